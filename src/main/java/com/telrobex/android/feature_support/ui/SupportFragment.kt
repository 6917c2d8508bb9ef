/*
 * Shows the support screen. It binds the support view model and an idle UI state into the layout,
 * wires the retry button to start a conversation, and observes the view model's result. The
 * binding is lateinit and is assigned in onCreateView, so onViewCreated can read
 * binding.retryButton safely, but any earlier access would throw.
 */
package com.telrobex.android.feature_support.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import support.binding.SupportFragmentBinding
import app.support.ui.NavigateBackOnReadyObserver
import app.support.ui.StartConversationClickListener
import app.support.ui.SupportEvent
import app.support.ui.SupportFragmentHiltBase

class SupportFragment : SupportFragmentHiltBase() {
    private lateinit var binding: SupportFragmentBinding
    private val supportViewModelDelegate by viewModels<SupportViewModel>()

    val viewModel: SupportViewModel
        get() = supportViewModelDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SupportFragmentBinding.inflate(inflater).apply {
            viewModel = this@SupportFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            uiState = SupportEvent.SupportIdleState
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.retryButton.setOnClickListener(StartConversationClickListener(this))
        // The observer is tied to viewLifecycleOwner, so it goes away with the view and a
        // recreated view does not add a duplicate.
        viewModel.result.observe(
            viewLifecycleOwner,
            NavigateBackOnReadyObserver(this)
        )
    }

}
