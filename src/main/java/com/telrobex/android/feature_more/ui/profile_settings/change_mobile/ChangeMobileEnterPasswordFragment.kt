/*
 * Inflates the enter-password step of the mobile-number change and binds the layout to its view
 * model. It hands the layout two password states, which the view model's handleIntent turns into
 * Next or Back events. Once the view exists, the view model's messages and result LiveData are
 * watched for the view's lifetime by two observers that each receive this fragment.
 */
package com.telrobex.android.feature_more.ui.profile_settings.change_mobile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.binding3.ChangeMobileEnterPasswordBinding
import app.profile.change_mobile.state.ChangeMobileEnterPasswordFragmentArgs
import app.profile.change_mobile.state.ChangeMobilePasswordState
import app.profile.change_mobile.state.EnterPasswordErrorObserver
import app.profile.change_mobile.state.EnterPasswordStateObserver
import app.profile.change_mobile.state.HiltEnterPasswordFragmentBase
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeMobileEnterPasswordFragment : HiltEnterPasswordFragmentBase() {

    companion object {
        private const val DEFAULT_STATE = 0
    }

    /**
     * Assigned in onCreateView, so touching it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ChangeMobileEnterPasswordBinding
    /**
     * viewModels() scopes the view model to this fragment, so the typed password survives
     * configuration changes.
     */
    val viewModel: ChangeMobileEnterPasswordViewModel by viewModels()
    val args: ChangeMobileEnterPasswordFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ChangeMobileEnterPasswordBinding.inflate(
            inflater, container, false
        )

        // Using the view lifecycle rather than the fragment's makes bound LiveData stop updating
        // once the view is destroyed, even while the fragment stays on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // handleIntent maps Done (confirm button) to Next and Idle (back icon) to Back.
        binding.setPasswordUi(ChangeMobilePasswordState.ChangeMobilePasswordStateDone)
        binding.setConfirmUi(ChangeMobilePasswordState.ChangeMobilePasswordStateIdle)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers tied to viewLifecycleOwner are removed in onDestroyView, so a view recreated
        // from the back stack does not get duplicate observers.
        viewModel.messages
            .observe(viewLifecycleOwner, EnterPasswordStateObserver(this))
        viewModel.result
            .observe(viewLifecycleOwner, EnterPasswordErrorObserver(this))
    }
}
