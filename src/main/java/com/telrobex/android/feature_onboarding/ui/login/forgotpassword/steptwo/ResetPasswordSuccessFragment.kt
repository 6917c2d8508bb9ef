package com.telrobex.android.feature_onboarding.ui.login.forgotpassword.steptwo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import app.onboarding.binding.ResetPasswordSuccessBinding
import app.login.resetpassword.steptwo.HiltResetPasswordSuccessFragment
import app.login.resetpassword.steptwo.ViewState
import app.login.resetpassword.steptwo.ResetPasswordStatusObserver as ResetPasswordSignInObserver
import com.telrobex.android.R

/**
 * Final screen of the password reset flow; the layout's intent callback is always
 * ViewState.Proceed.
 */
class ResetPasswordSuccessFragment : HiltResetPasswordSuccessFragment() {
    private lateinit var binding: ResetPasswordSuccessBinding
    private val viewModel: ResetPasswordSuccessViewModel by viewModels<ResetPasswordSuccessViewModel>()
    @JvmField var sessionStorage: SavedStateHandle? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.reset_password_success_fragment, container,
            false
        )
        binding.apply {
            // Scopes LiveData bindings to the view, so updates stop when the view is destroyed
            // while the fragment stays on the back stack.
            lifecycleOwner = viewLifecycleOwner
            intentCallback = ViewState.Proceed
            viewModel = this@ResetPasswordSuccessFragment.viewModel
        }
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
        // Observing with viewLifecycleOwner drops the old observer when the view is recreated, so
        // no duplicate observers pile up.
        viewModel.messages.observe(viewLifecycleOwner, ResetPasswordSignInObserver(this))
        // The login flag is stored on the previous back stack entry (the login hub, which the way
        // here pops up to); with no entry the handle is null and nothing is written.
        sessionStorage = navController.previousBackStackEntry?.savedStateHandle
        sessionStorage?.set<Boolean>("MULA_LOGIN_STATUS", false)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
