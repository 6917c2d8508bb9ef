package com.telrobex.android.feature_onboarding.ui.login.forgotusername

import android.annotation.SuppressLint
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import app.onboarding.binding.ForgotUsernameBinding
import app.login.forgotusername.ForgotUsernameNavigationObserver as ForgotUsernameNavObserver
import app.login.forgotusername.ForgotUsernameResultObserver
import app.login.forgotusername.HiltForgotUsernameFragment
import app.login.forgotusername.SignInEvent
import com.telrobex.android.R

/**
 * Lets the user recover a username; sign-in requests carry this device's ANDROID_ID.
 */
class ForgotUsernameFragment : HiltForgotUsernameFragment() {
    private lateinit var binding: ForgotUsernameBinding
    val viewModel: ForgotUsernameViewModel by viewModels()
    private var sessionStorage:SavedStateHandle? = null
    /**
     * Called to have the fragment instantiate its user interface view.
     * @param inflater The LayoutInflater object that can be used to inflate
     * any views in the fragment,
     * @param container If non-null, this is the parent view that the fragment's
     * UI should be attached to. The fragment should not add the view itself,
     * but this can be used to generate the LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     * @return Return the View for the fragment's UI.
     */
    @SuppressLint("HardwareIds")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.forgot_username_fragment, container,
            false
        )
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ForgotUsernameFragment.viewModel
            // ANDROID_ID is read once at view creation and fixed into the event, so every sign-in
            // tap from this view sends the same value.
            phoneHandler = SignInEvent.OnSignIn(
                Settings.Secure.getString(
                    requireContext().contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            )
            emailHandler = SignInEvent.OnSignInCancel
            usernameHandler = SignInEvent.OnSignInStart
        }
        // Must be set before anything reads the lateinit deviceId, or Kotlin throws
        // UninitializedPropertyAccessException.
        viewModel.deviceId = Settings.Secure.getString(
            requireContext().contentResolver,
            Settings.Secure.ANDROID_ID
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Invoked immediately after [onCreateView]
     * @param view The View returned by [onCreateView].
     * @param savedInstanceState If non-null, this fragment is being re-constructed
     * from a previous saved state as given here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resets MULA_LOGIN_STATUS to false on this screen's back stack entry; skipped when no
        // entry exists.
        sessionStorage = navController.currentBackStackEntry?.savedStateHandle
        sessionStorage?.set<Boolean>("MULA_LOGIN_STATUS", false)
        // Navigation messages and results are separate streams, each with its own observer tied to
        // the view lifecycle.
        viewModel.messages.observe(viewLifecycleOwner, ForgotUsernameNavObserver(this))
        viewModel.result.observe(viewLifecycleOwner, ForgotUsernameResultObserver(this))
    }
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
