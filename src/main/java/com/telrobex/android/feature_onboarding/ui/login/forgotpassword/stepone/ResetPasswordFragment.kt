/*
 * Shows the password reset screen: onCreateView inflates a data-binding layout and hands it the
 * view model plus two event objects, then onViewCreated pre-fills the username and attaches
 * observers to the view model's messages, result and confirm-password validator output. The
 * binding must exist before onViewCreated runs, which the fragment lifecycle guarantees. Each
 * observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. The view model
 * is fragment-scoped, so it survives view recreation while the binding is rebuilt.
 */
package com.telrobex.android.feature_onboarding.ui.login.forgotpassword.stepone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.onboarding.binding.ResetPasswordBinding
import app.onboarding.resetpassword.HiltResetPasswordFragmentBase
import app.onboarding.resetpassword.ResetPasswordErrorObserver
import app.onboarding.resetpassword.ResetPasswordEvent
import app.onboarding.resetpassword.ResetPasswordFragmentArgs
import app.onboarding.resetpassword.ResetPasswordIconObserver
import app.onboarding.resetpassword.ResetPasswordNavObserver

class ResetPasswordFragment : HiltResetPasswordFragmentBase() {

    val viewModel: ResetPasswordViewModel by viewModels()
    lateinit var binding: ResetPasswordBinding

    private val navArgs: ResetPasswordFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ResetPasswordBinding.inflate(inflater, container, false).apply {
            // Lets LiveData-bound expressions in the layout update only while the view is alive.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ResetPasswordFragment.viewModel
            secondItem = ResetPasswordEvent.ResendOtpEvent
            firstItem = ResetPasswordEvent.BackEvent
        }
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pre-fill the username passed in through the navigation arguments
        if (navArgs.username.isNotEmpty()) {
            viewModel.usernameLiveData.value = navArgs.username.trim().toLowerCase()
        }

        viewModel.messages.observe(
            viewLifecycleOwner, ResetPasswordNavObserver(
                this
            )
        )
        viewModel.result.observe(
            viewLifecycleOwner, ResetPasswordErrorObserver(
                this
            )
        )
        viewModel.confirmPasswordValidator.intResult.observe(
            viewLifecycleOwner, ResetPasswordIconObserver(
                this
            )
        )
    }
}
