/*
 * Shows the privacy policy in an in-app WebView with JavaScript on. It loads a fixed policy
 * address after appendQueryParams adds the context, the company id, a flag that is true when the
 * repository has no token details, and the saved language. The layout gets the view model and
 * PolicyHandler.Close, and view model messages go to a DataPrivacyObserver.
 */
package com.telrobex.android.feature_terms_privacy.ui.terms.dataPrivacy

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import app.core.util.getSavedLanguage
import app.ui.state.appendQueryParams
import app.terms.binding.DataPrivacyBinding as DataPrivacyFragmentBinding
import app.terms.privacy.datapolicy.DataPrivacyFragmentBase
import app.terms.privacy.datapolicy.DataPrivacyObserver
import app.terms.privacy.datapolicy.PolicyHandler
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DataPrivacyFragment : DataPrivacyFragmentBase() {
    private val viewModel by viewModels<DataPrivacyViewModel>()

    private lateinit var binding: DataPrivacyFragmentBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataPrivacyFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.privacyHandler = PolicyHandler.Close
        // Using the view's lifecycle rather than the fragment's stops layout bindings from
        // updating a view that has been destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        val webViewClient = WebViewClient()

        // A plain WebViewClient makes links open inside this WebView instead of being handed to
        // another app.
        binding.webView.webViewClient = webViewClient
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.loadUrl(
            "https://policies.example/privacy_policy/latest".appendQueryParams(
                requireContext(),
                viewModel.userRepository.getCompanyId(),
                !viewModel.userRepository.hasTokenDetails(),
                requireContext().getSavedLanguage(),
            )
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so the observer is removed with the view and a recreated
        // view does not get a second one.
        viewModel.messages.observe(viewLifecycleOwner, DataPrivacyObserver(this))
    }
}
