/*
 * Chooses the first terms screen to show and publishes that choice through the view model's
 * messages. The termAction ordinal selects a TermsDestination directly, and any other ordinal
 * falls back to the saved profile. The observer gets this fragment and the pop-up options, and it
 * is attached only after the value is set. It still receives that value, because observed LiveData
 * hands its latest value to new observers.
 */
package com.telrobex.android.feature_terms_privacy.ui.router

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import app.terms.binding.SingleViewBinding as FragmentTermsRouterBinding
import app.terms.router.HiltTermsRouterFragment
import app.terms.router.TermsDestination
import app.terms.router.TermsRouterFragmentArgs
import app.terms.router.TermsRouterObserver
import com.telrobex.android.R
import com.telrobex.android.library_auth.domain.model.UserProfile
import dagger.hilt.android.AndroidEntryPoint
import java.lang.reflect.Type

@AndroidEntryPoint
class TermsRouterFragment : HiltTermsRouterFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Set in onCreateView; being lateinit, any read before that throws.
     */
    private lateinit var binding: FragmentTermsRouterBinding

    private val navArgs: TermsRouterFragmentArgs by navArgs()

    fun getArgs() = navArgs

    private val viewModel by viewModels<TermsRouterViewModel>()

    private val viewCache = mutableMapOf<Int, View>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTermsRouterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.apply {

            // Branches follow the declaration order of TermAction
            when (navArgs.termAction.ordinal) {
                // Ordinals 1 and 4 both give Home, and 2 and 5 both give Terms; postValue hands
                // the value to the main thread later, unlike setValue in the fallback.
                1 -> mutableMessages.postValue(TermsDestination.Home)
                2 -> mutableMessages.postValue(TermsDestination.Terms)
                3 -> mutableMessages.postValue(TermsDestination.DataPrivacy)
                4 -> mutableMessages.postValue(TermsDestination.Home)
                5 -> mutableMessages.postValue(TermsDestination.Terms)
                else -> {

                    // Fallback for ordinal 0 or any ordinal above 5: the stored PROFILE string is
                    // parsed by the store's Gson into a UserProfile.
                    val preferences = userCache.preferences
                    val profile = preferences.gson.fromJson<UserProfile>(
                        preferences.get<String>("PROFILE"),
                        UserProfile::class.java as Type
                    )
                    val userProfile = profile?.data?.meta?.missingType()
                    // Only consents leads to Home; terms_and_condition, a null from the safe calls
                    // above, or any other value leads to Terms.
                    val value = when {
                        userProfile == "terms_and_condition" -> TermsDestination.Terms
                        userProfile == "consents" -> TermsDestination.Home
                        else -> TermsDestination.Terms
                    }
                    mutableMessages.setValue(value)
                }
            }

        }

        // Inclusive is true, so applying these options also pops the termsRouterFragment entry
        // itself.
        val popUpTo =
            NavOptions.Builder().setPopUpTo(R.id.termsRouterFragment, true).build()


        viewModel.messages.observe(viewLifecycleOwner, TermsRouterObserver(this, popUpTo))

    }
}
