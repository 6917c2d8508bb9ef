/*
 * Shows the final success screen of the mobile change and binds its layout to the view model. It
 * gives the layout a fixed dismiss event as successIntent. After the view is created, the view
 * model's messages are observed for the view's lifetime by a SuccessNavigationObserver that
 * receives this fragment.
 */
package com.telrobex.android.feature_more.ui.profile_settings.change_mobile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.binding3.ChangeMobileSuccessBinding
import app.profile.change_mobile.state.ChangeMobileCodeEvent
import app.profile.change_mobile.state.HiltSuccessFragmentBase
import app.profile.change_mobile.state.SuccessNavigationObserver
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangeMobileSuccessFragment : HiltSuccessFragmentBase() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    private lateinit var binding: ChangeMobileSuccessBinding
    private val viewModel: ChangeMobileSuccessViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        binding = ChangeMobileSuccessBinding.inflate(
            inflater, container, false
        )

        binding.lifecycleOwner = viewLifecycleOwner
        // The layout always gets this dismiss event; it is not taken from the view model.
        binding.successIntent = ChangeMobileCodeEvent.ChangeMobileCodeEventDismiss
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Because this is tied to the view lifecycle, the observer is dropped when the view is
        // destroyed.
        viewModel.messages.observe(viewLifecycleOwner, SuccessNavigationObserver(this))
    }
}
