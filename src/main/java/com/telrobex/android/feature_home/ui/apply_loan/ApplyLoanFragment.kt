/*
 * Shows a remote board page in a WebView and turns the page's links in the app's own scheme into
 * in-app navigation. Each intercepted link first puts home on the stack. The chosen screen then
 * depends on whether the user holds token details: unverified users go to a login screen and
 * verified users go to the target. The view model supplies that check and the company id used in
 * the page address. Its messages are observed through ApplyLoanStateObserver while the view
 * exists, and for the course link a second observer is attached to home's back-stack entry.
 */
package com.telrobex.android.feature_home.ui.apply_loan

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import app.core.util.setFadeAnimation
import app.core.util.getSavedLanguage
import app.core.util.navigateDeepLink
import app.ui.state.appendQueryParams
import app.ui.state.toUri
import app.home.binding.ApplyLoanBinding
import app.home.applyloan.ApplyLoanFragmentBase
import app.home.applyloan.NavAction
import app.home.applyloan.NavEvent
import app.home.applyloan.ApplyLoanOpenCourseContinuation
import app.home.applyloan.ApplyLoanStateObserver
import com.telrobex.android.R

class ApplyLoanFragment : ApplyLoanFragmentBase() {
    val viewModel: ApplyLoanViewModel by viewModels()

    lateinit var binding: ApplyLoanBinding

    // Handles app deep links opened from the web page; returns true when the link was handled.
    fun handleUrl(it: String): Boolean {
        // Survey link: home is pushed first, so going back from login or the survey lands on home
        // rather than this page. Unverified users get the login screen with a fade, and verified
        // users get the survey.
        if (it == "mula://ia") {
            navController.navigateDeepLink("mula://home".toUri())

            if (!viewModel.isVerified()) {
                var navOptions = NavOptions.Builder().setFadeAnimation().build()
                navController.navigateDeepLink("mula://loginFragment".toUri(), navOptions)
            } else {
                navController.navigateDeepLink("mula://iaSurveyFragment".toUri())
            }

            return true
        } else if (it == "mula://mandatory-course") {
            navController.navigateDeepLink("mula://home".toUri())
            if (viewModel.isVerified()) {
                // The board's view (and its observer) is gone once home is open, so home's entry
                // takes the course address and opens it as home opens its own SSO pages.
                viewModel.messages.observe(navController.currentBackStackEntry!!) { action ->
                    if (action is NavAction.NavigateToWebView)
                        // Every action other than NavigateToWebView is ignored. The action's url
                        // is passed under the key url to the web view screen, navigating from
                        // home.
                        navController.navigate(R.id.action_homeFragment_to_webViewFragment, bundleOf("url" to action.url))
                }
                viewModel.launchRequest(
                    ApplyLoanOpenCourseContinuation(
                    viewModel,
                    null
                )
                )
            } else {
                var navOptions = NavOptions.Builder().setFadeAnimation().build()
                navController.navigateDeepLink("mula://loginFragment".toUri(), navOptions)
            }

            return true
        } else if (it == "mula://open_wallet") {
            // Wallet link: unverified users go to the other login screen rather than the faded
            // one, and verified users go to the ekyc landing screen.
            navController.navigateDeepLink("mula://home".toUri())
            if (!viewModel.isVerified()) {
                navController.navigateDeepLink("mula://mulaLoginFragment".toUri())
            } else {
               navController.navigateDeepLink("mula://ekycLandingFragment".toUri())
            }
            return true
        } else if (it == "mula://login") {
            // Login link: a verified user just stays on home, since only the unverified case
            // navigates further.
            navController.navigateDeepLink("mula://home".toUri())
            if (!viewModel.isVerified()) {
                navController.navigateDeepLink("mula://mulaLoginFragment".toUri())
            }

            return true
        }

        // Any other link in the scheme opens home first, except when the link is home itself,
        // which would otherwise be stacked twice. The link is opened after that. Links in any
        // other scheme return false, and the WebView loads them itself.
        if (it.startsWith("mula://")) {
            if (it != "mula://home") {
                navController.navigateDeepLink("mula://home".toUri())
            }
            navController.navigateDeepLink(it.toUri())

            return true
        }

        return false
    }

    /**
     * Uses the same faded login navigation as the unverified branches of handleUrl.
     */
    override fun navigateToLogin() {
        var navOptions = NavOptions.Builder().setFadeAnimation().build()
        navController.navigateDeepLink("mula://loginFragment".toUri(), navOptions)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ApplyLoanBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The intent variable starts as NavEventNone, so the layout has a non-null event before
        // any click.
        binding.intent = NavEvent.NavEventNone
        binding.webView.webViewClient = object: WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?,
            ): Boolean {
                // This older overload gets a nullable url. Null is passed as an empty string,
                // which matches no branch in handleUrl and falls back to default loading.
                return if  (handleUrl(url ?: "")) {
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, url)
                }
            }

            @RequiresApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                // A null request gives the string null here, since toString on a null Uri yields
                // that text. It matches no link, and super handles it. Both overloads route
                // through handleUrl, so links behave the same on old and new platforms.
                val url = request?.url.toString()
                return if  (handleUrl(url)) {
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, request)
                }
            }
        }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // The page address gets query parameters built from the context, the company id, a flag
        // that is true when the user is not verified, and the saved language.
        binding.webView.loadUrl("https://content.example/board/index.html".appendQueryParams(
            requireContext(),
            viewModel.userRepository.getCompanyId(),
            !viewModel.isVerified(),
            requireContext().getSavedLanguage()
        ))

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner removes this observer when the view is destroyed. That
        // is why the course link needs its own observer on home's entry.
        viewModel.messages.observe(viewLifecycleOwner, ApplyLoanStateObserver(this))
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
