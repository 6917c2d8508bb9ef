/*
 * Shows the fees and interest page in a WebView inside a data-bound layout. onCreateView binds
 * FeesAndInterestViewModel and a starting AboutEvent.Idle. It then loads a fixed page address with
 * query parameters built from the context, the company ID, whether token details are missing, and
 * the saved language. onViewCreated only observes the view model's messages; unlike the About
 * screen, there is no result observer.
 */
package com.telrobex.android.feature_more.ui.about.fees_and_interest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import app.core.util.getSavedLanguage
import app.ui.state.appendQueryParams
import app.ui.binding3.FeesAndInterestBinding
import app.about.state.AboutEvent
import app.about.state.FeesAndInterestFragmentBase
import app.about.state.FeesAndInterestObserver

class FeesAndInterestFragment : FeesAndInterestFragmentBase() {

    private val viewModel: FeesAndInterestViewModel by viewModels()


    private lateinit var binding: FeesAndInterestBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FeesAndInterestBinding.inflate(inflater, container, false)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            feesViewModel = this@FeesAndInterestFragment.viewModel
            feeState = AboutEvent.Idle

            val webViewClient: WebViewClient = WebViewClient()
            // Because this WebView has its own WebViewClient, links the page follows open inside
            // it instead of going to another app.
            feesWebView.webViewClient = webViewClient
            feesWebView.settings.javaScriptEnabled = true
            feesWebView.loadUrl(
                "https://finance-app.example/fees_and_interest/latest".appendQueryParams(
                    requireContext(),
                    viewModel.userRepository.getCompanyId(),
                    !viewModel.userRepository.hasTokenDetails(),
                    requireContext().getSavedLanguage()
                )
            )


        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.messages.observe(viewLifecycleOwner, FeesAndInterestObserver(this))

    }

    companion object {
        @JvmField
        val ZERO = 0
    }
}
