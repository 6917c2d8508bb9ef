/*
 * Displays the About screen from a data-bound layout backed by AboutViewModel. onCreateView
 * inflates the binding and gives it the view model plus one fixed UiEvent per row variable.
 * onViewCreated then attaches a state observer to the view model's messages and a version observer
 * to its result.
 */
package com.telrobex.android.feature_more.ui.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.binding3.AbstractAboutBinding
import about.ui.AboutFragmentBase
import about.ui.AboutStateObserver
import about.ui.AboutVersionObserver
import about.ui.UiEvent

class AboutFragment : AboutFragmentBase() {
    private val viewModel: AboutViewModel by viewModels()


    private lateinit var binding: AbstractAboutBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = AbstractAboutBinding.inflate(inflater)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@AboutFragment.viewModel
            // All seven UiEvent constants that AboutViewModel.handleIntent handles are assigned
            // here, one per variable.
            rowOneHandler = UiEvent.Idle
            rowTwoItem = UiEvent.Success
            rowThreeItem = UiEvent.Failed
            rowFourItem = UiEvent.Refreshing
            profileItem = UiEvent.Loading
            logoutItem = UiEvent.Empty
            deviceItem = UiEvent.Closed

        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed.
        viewModel.messages.observe(viewLifecycleOwner, AboutStateObserver(this))
        viewModel.result.observe(viewLifecycleOwner, AboutVersionObserver(this))

    }

    companion object {
        @JvmField
        val ZERO = 0
    }
}
