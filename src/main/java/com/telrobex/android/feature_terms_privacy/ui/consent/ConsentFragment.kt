/*
 * Shows the list of consent items, lets the user tick them, and opens a detail screen when a title
 * is tapped. The fragment builds one ConsentListAdapter, binds it and the view model to the
 * layout, and forwards checkbox changes to ConsentViewModel.handleIntent with the adapter's
 * selected ids. State and message LiveData from the view model, and results posted by the detail
 * screen into this back stack entry's saved state, are observed with the view lifecycle. Items are
 * fetched only when the view model holds none yet.
 */
package com.telrobex.android.feature_terms_privacy.ui.consent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.terms.binding.ConsentFragmentBinding
import app.terms.consent.ui.ConsentEnabledObserver
import app.terms.consent.ui.ConsentEvent
import app.terms.consent.ui.ConsentFragmentArgs
import app.terms.consent.ui.ConsentFragmentBase
import app.terms.consent.ui.ConsentIdObserver
import app.terms.consent.ui.ConsentListAdapter
import app.terms.consent.ui.ConsentLoadObserver
import app.terms.consent.ui.ConsentStateObserver
import com.telrobex.android.R
import com.telrobex.android.library_base.constants.TermAction

class ConsentFragment : ConsentFragmentBase() {

    val viewModel: ConsentViewModel by viewModels()
    lateinit var adapter: ConsentListAdapter
    lateinit var binding: ConsentFragmentBinding
    private val args by navArgs<ConsentFragmentArgs>()

    @JvmField var savedNavEntry: SavedStateHandle? = null
    /**
     * Lives on the fragment, not the view, so the adapter and its selected ids are built once and
     * reused when onCreateView runs again after returning from the back stack.
     */
    private var adapterInitialized: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (!adapterInitialized) {
            adapterInitialized = true
            adapter = ConsentListAdapter(
                isThai = viewModel.userCache.isThaiLanguage(),
                onTitleClick = { consent ->
                    navController.navigate(
                        R.id.action_consentFragment_to_consentDetailFragment,
                        bundleOf(
                            "title" to (consent.attributes?.title(viewModel.userCache.isThaiLanguage()) ?: ""),
                            "enUrl" to (consent.attributes?.contentEnUrl ?: ""),
                            "thUrl" to (consent.attributes?.contentThUrl ?: ""),
                            "consentId" to (consent.id ?: ""),
                            "isFromMoreMenu" to viewModel.isFromMoreMenu,
                            "agreed" to (consent.attributes?.currentApproval ?: false),
                            "required" to (consent.attributes?.required ?: false),
                        ),
                        null
                    )
                },
                onCheckBoxClick = {
                    viewModel.handleIntent(
                        ConsentEvent.OnToggleConsentItemEvent(adapter.selectedIds)
                    )
                }
            )
        }

        binding = ConsentFragmentBinding.inflate(inflater, container, false)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ConsentFragment.viewModel
            item = adapter
            acceptHandler = ConsentEvent.OnAgreeEvent(adapter.selectedIds)
            declineHandler = ConsentEvent.OnRetryEvent
            linkHandler = ConsentEvent.OnDismissEvent
            otherHandler = ConsentEvent.OnCloseEvent
            // Set before hideCheckBox reads it, so arriving from consent management hides the
            // checkboxes; the same flag is passed to the detail screen as isFromMoreMenu.
            this@ConsentFragment.viewModel.isFromMoreMenu = (args.termAction == TermAction.NAVIGATE_FROM_CONSENT_MANAGEMENT)
            adapter.hideCheckBox = this@ConsentFragment.viewModel.isFromMoreMenu
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter because it outlives the view; otherwise the list would stay
        // referenced through it after the view is destroyed.
        binding.consentList.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.messages.observe(viewLifecycleOwner, ConsentStateObserver(this))
        viewModel.result.observe(viewLifecycleOwner, ConsentLoadObserver(this))

        // Results from the detail screen come back through this entry's savedStateHandle. Using
        // the view lifecycle as owner means a posted value is only delivered while this
        // view is at least started.
        navController.currentBackStackEntry?.savedStateHandle?.let {
            it.getLiveData<String>("CONSENT_ID")
                .observe(viewLifecycleOwner, ConsentIdObserver(this))
        }

        // Public field holding the previous entry's savedStateHandle, or null when there is no
        // previous entry on the back stack.
        savedNavEntry = findNavController().previousBackStackEntry?.savedStateHandle
        navController.currentBackStackEntry?.savedStateHandle?.let {
            it.getLiveData<Boolean>("change_status_success")
                .observe(viewLifecycleOwner, ConsentEnabledObserver(this))
        }
        // Fetches only when no items are loaded, so coming back from the detail screen keeps the
        // list the view model already holds instead of reloading it.
        if (viewModel.result.value?.data?.consentItems.isNullOrEmpty())
            viewModel.fetchConsentItems()
    }
}
