package com.telrobex.android.feature_home.ui.webview

import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import app.core.util.setFadeAnimation
import app.core.util.getSavedLanguage
import app.core.util.navigateDeepLink
import app.ui.state.appendQueryParams
import app.ui.state.toUri
import app.home.binding.WebViewBinding
import app.home.webview.LoadState
import app.home.webview.WebViewFragmentArgs
import app.home.webview.WebViewFragmentBase
import app.home.webview.WebViewStateObserver

class WebViewFragment : WebViewFragmentBase() {

    private val viewModel: WebViewViewModel by viewModels()

    private val args: WebViewFragmentArgs by navArgs()

    private lateinit var binding: WebViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =
            WebViewBinding.inflate(inflater, container, false)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        // The binding starts in the Idle state before any page loads.
        binding.state = LoadState.Idle
        val client = object : WebViewClient() {

            // In this older String overload, a null url becomes the empty string, which matches no
            // branch in handleUrl, so the WebView handles the load itself.
            @Suppress("OverridingDeprecatedMember")
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                return if (handleUrl(url ?: "")) {
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, url)
                }
            }

            // When request is null, toString on the null Uri gives "null", which handleUrl
            // rejects, so super decides.
            @TargetApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
                val url = request?.url.toString()
                return if (handleUrl(url)) {
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, request)
                }
            }
        }
        binding.webView.webViewClient = client
        binding.webView.settings.javaScriptEnabled = true
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is tied to the view lifecycle and is registered before the load starts, so
        // it is in place for every message.
        viewModel.messages.observe(viewLifecycleOwner, WebViewStateObserver(this))

        // isGuest is true whenever the repository holds no token details.
        binding.webView.loadUrl(
            args.url
                .appendQueryParams(
                    context = requireContext(),
                    companyId = viewModel.userRepository.getCompanyId(),
                    isGuest = !viewModel.isLoggedIn(),
                    language = requireContext().getSavedLanguage()
                )
        )
    }

    // Handles in-app deep links; returns false for links the WebView should load itself
    private fun handleUrl(url: String): Boolean {
        return when {
            // A logged-out user goes to login with a fade animation, and a logged-in user goes to
            // the survey; in both cases this screen is popped first.
            url == "mula://ia" -> {
                if (!viewModel.isLoggedIn()) {
                    navController.navigateUp()
                    navController.navigateDeepLink("mula://loginFragment".toUri(), NavOptions.Builder().setFadeAnimation().build())
                } else {
                    navController.navigateUp()
                    navController.navigateDeepLink("mula://iaSurveyFragment".toUri())
                }
                true
            }
            url == "mula://open_wallet" -> {
                navController.navigateUp()
                if (!viewModel.isLoggedIn()) {
                    navController.navigateDeepLink("mula://mulaLoginFragment".toUri())
                } else {
                    navController.navigateDeepLink("mula://ekycLandingFragment".toUri())
                }
                true
            }
            // A logged-in user is only sent back, with no further navigation.
            url == "mula://login" -> {
                navController.navigateUp()
                if (!viewModel.isLoggedIn()) {
                    navController.navigateDeepLink("mula://mulaLoginFragment".toUri())
                }
                true
            }
            url.startsWith("mula://") -> {
                if (url != "mula://home") {
                    navController.navigateUp()
                }
                navController.navigateDeepLink(url.toUri())
                true
            }
            else -> false
        }
    }

}
