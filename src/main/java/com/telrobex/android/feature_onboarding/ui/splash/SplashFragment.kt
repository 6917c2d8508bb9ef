/*
 * Splash screen that records the device's ANDROID_ID on its view model, observes that model's
 * message and result streams, and routes the user onward. Routing reads stored state: the OTP flag
 * preference, the user's verified status and an auto-populated username choose between login,
 * terms and home. The terms route applies any saved language first. Deep-link exits navigate with
 * a fade and pop the back stack to the root.
 */
package com.telrobex.android.feature_onboarding.ui.splash

import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.state.toUri
import app.core.util.navigateDeepLink
import app.core.util.setPopUpToRoot
import app.onboarding.splash.listeners.SplashFragmentBase
import app.onboarding.splash.listeners.VersionResultObserver
import app.onboarding.splash.listeners.VersionStateObserver
import app.util.MessageUtils
import com.telrobex.android.R
import com.telrobex.android.library_base.constants.TermAction
import dagger.hilt.android.AndroidEntryPoint
import java.util.LinkedHashMap

@AndroidEntryPoint
class SplashFragment : SplashFragmentBase() {

    /**
     * Plain fields tied to the fragment instance, so they persist across view recreation but not
     * across fragment recreation.
     */
    @JvmField var versionChecked = false
    @JvmField var versionCheckAttempts = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // This is the first access of the lazily created view model, so its init, which starts the
        // version check, runs before uid is assigned.
        viewModel.uid= Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
        return inflater.inflate(R.layout.splash_fragment, container, false)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray,
    ) {
        // Goes home whatever the request code or grant results are.
        navigateToHome()

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are bound to the view lifecycle, so they stop when the view is destroyed
        // and are added again on each onViewCreated.
        viewModel.messages.observe(viewLifecycleOwner, VersionStateObserver(this))
        viewModel.result.observe(viewLifecycleOwner, VersionResultObserver(this))
    }


    fun navigateNext(skipOptions: Boolean) {
        if (skipOptions) {
            // With skipOptions, a stored OTP flag sends the user to login; the flag defaults to
            // false, which means home.
            if (userViewModel.repository.cache.preferences.getValue("IS_OTP_VERIFIED", false)) {
                navigateToLogin()
            }else{
                navigateToHome()
            }

        } else {
            if (!userViewModel.isVerified()) {
                val autoPopulatedEmailOrUsername = viewModel.userRepository.getAutoPopulatedUsername()
                // A remembered username opens the login screen directly; without one an unverified
                // user starts at terms.
                if (autoPopulatedEmailOrUsername.isNotEmpty()) {
                    navController.navigateDeepLink("mula://mulaLoginFragment".toUri(), MessageUtils.newFadeBuilder().setPopUpToRoot(navController).build())


                } else {
                    navigateToTerms(true)
                }
            } else {
                navigateToHome()
            }
        }
    }

    val viewModel: SplashViewModel by viewModels()

    fun navigateToTerms(fromSplash: Boolean) {
        // The saved language is applied only when one is stored, before the terms screen opens.
        if (userViewModel.getLanguage().isNotEmpty()){
            applyLanguage(userViewModel.getLanguage())
        }
        MessageUtils.navigateToDeepLink(
            "mula://termsRouterDeepLink/",
            if (fromSplash) TermAction.NAVIGATE_FROM_SPLASH else TermAction.THEN_NAVIGATE_TO_HOME, navController,
            MessageUtils.newFadeBuilder().setPopUpToRoot(navController).build()
        )
    }

    /** After an error (true) or with no token / a complete profile (false): login, terms or home. */
    fun openLogin(afterError: Boolean) = navigateNext(afterError)

    /** A profile with missing terms or consents: the terms router, then home. */
    fun openHome(fromSplash: Boolean) = navigateToTerms(fromSplash)

    companion object {
        const val INITIAL_VALUE = 0
    }


    var viewCache: MutableMap<Int, View> = LinkedHashMap()


    override fun clearViewCache() {
        // Called from onDestroyView so cached views are not held after the view is gone.
        viewCache.clear()
    }
}
