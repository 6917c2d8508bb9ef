/*
 * Inflates the change-password layout and hands the binding its view model and two
 * ChangePasswordResult handlers. Once the view exists, it attaches three observers to view model
 * data: messages, result and the mismatch rule's intResult. Each observer is tied to
 * viewLifecycleOwner, so it stops when the view is destroyed and is added again for a new view.
 */
package com.telrobex.android.feature_more.ui.security_settings.change_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.binding3.ChangePasswordBinding
import app.more.securitysettings.changepassword.ChangePasswordErrorObserver
import app.more.securitysettings.changepassword.ChangePasswordFragmentBase
import app.more.securitysettings.changepassword.ChangePasswordIconObserver
import app.more.securitysettings.changepassword.ChangePasswordResult
import app.more.securitysettings.changepassword.ChangePasswordStateObserver

/**
 * Change password screen [ChangePasswordFragment].
 *
 */
class ChangePasswordFragment : ChangePasswordFragmentBase() {
    companion object {
        const val defaultIndex = 0
    }

    val viewModel by viewModels<ChangePasswordViewModel>()

    lateinit var binding: ChangePasswordBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing container with attachToParent false lets the layout use the parent's layout
        // params while the fragment manager adds the view itself.
        binding = ChangePasswordBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ChangePasswordFragment.viewModel
            // View bindings.
            backHandler = ChangePasswordResult.CancelAction
            submitHandler = ChangePasswordResult.ChangePasswordSubmitHandler
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Model state observers.
        viewModel.messages.observe(
            viewLifecycleOwner,
            ChangePasswordStateObserver(this)
        )

        viewModel.result.observe(
            viewLifecycleOwner,
            ChangePasswordErrorObserver(this)
        )

        // mismatchRule is the RuleChain over confirmInput in ChangePasswordViewModel, so this
        // observer follows whether the confirmation differs from passwordStrengthInput.
        viewModel.mismatchRule.intResult.observe(
            viewLifecycleOwner,
            ChangePasswordIconObserver(this)
        )
    }
}
