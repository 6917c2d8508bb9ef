package com.telrobex.android.feature_more.ui.security_settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.binding3.SecuritySettingsBinding
import app.more.securitysettings.CloseAccountObserver
import app.more.securitysettings.SecuritySettingsEvent
import app.more.securitysettings.SecuritySettingsFragmentBase
import app.more.securitysettings.SecuritySettingsNavObserver

/**
 * Security settings screen [SecuritySettingsFragment].
 *
 */
class SecuritySettingsFragment : SecuritySettingsFragmentBase() {

    companion object {
        const val defaultIndex = 0
    }

    private val viewModel by viewModels<SecuritySettingsViewModel>()
    lateinit var binding: SecuritySettingsBinding

    /**
     * The view model comes from viewModels(), so it is scoped to this fragment and outlives view
     * recreation such as rotation.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SecuritySettingsBinding.inflate(inflater).apply {
            // Ties binding LiveData updates to the view's lifecycle, so the layout stops observing
            // once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SecuritySettingsFragment.viewModel
            // View bindings.
            setActionB(SecuritySettingsEvent.SecurityToggleItem)
            setActionD(SecuritySettingsEvent.SecurityBiometricItem)
            setActionC(SecuritySettingsEvent.SecurityPinItem)
            setActionA(SecuritySettingsEvent.SecurityOptionItem)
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
            SecuritySettingsNavObserver(this)
        )

        // Result of the close account confirmation, delivered through the current back stack entry
        navController.currentBackStackEntry?.run {
            // The owner is viewLifecycleOwner, not the back stack entry, so this observer's
            // lifetime is tied to this view. If there is no current entry, no observer is
            // added. The key must match the one the confirmation screen writes.
            savedStateHandle.getLiveData<Any>("close_account_confirmation").observe(
                viewLifecycleOwner,
                CloseAccountObserver(this@SecuritySettingsFragment, savedStateHandle)
            )
        }
    }
}
