/*
 * Shows the screen after a password change. It inflates the layout, gives the binding the
 * PasswordFieldState.Confirm action and its own view model, and once the view exists sends that
 * view model's messages to ChangePasswordSuccessObserver for as long as the view lives.
 */
package com.telrobex.android.feature_more.ui.security_settings.change_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.binding3.ChangePasswordSuccessBinding
import app.more.securitysettings.changepassword.ChangePasswordSuccessFragmentBase
import app.more.securitysettings.changepassword.ChangePasswordSuccessObserver
import app.more.securitysettings.changepassword.PasswordFieldState

/**
 * Screen shown after the password was changed [ChangePasswordSuccessFragment].
 *
 */
class ChangePasswordSuccessFragment : ChangePasswordSuccessFragmentBase() {
    companion object {
        const val defaultIndex = 0
    }

    private val viewModel by viewModels<ChangePasswordSuccessViewModel>()
    lateinit var binding: ChangePasswordSuccessBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // lifecycleOwner is viewLifecycleOwner, so the layout's bindings stop observing when this
        // view is destroyed rather than when the fragment is.
        binding = ChangePasswordSuccessBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            successActions = PasswordFieldState.Confirm
            viewModel = this@ChangePasswordSuccessFragment.viewModel
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Observers are added here, after onCreateView has returned, so viewLifecycleOwner already
     * refers to the created view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Model state observers.
        viewModel.messages.observe(
            viewLifecycleOwner,
            ChangePasswordSuccessObserver(this)
        )
    }
}
