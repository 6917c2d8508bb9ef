/*
 * Shows learning content in a JavaScript-enabled WebView and turns in-page links that use the mula
 * scheme into app navigation. The binding and its WebView are built once and kept across view
 * recreation, so each onCreateView call only rebinds the lifecycle owner. On a fresh start with no
 * restored web history, the view model is asked for the URL, and its result is passed to
 * LearningUrlObserver. WebView history and loadedUrl are written to the saved-state bundle and
 * read back on restore. Rotation is unlocked while the screen is resumed and forced to portrait on
 * pause.
 */
package com.telrobex.android.feature_learning.ui

import android.annotation.TargetApi
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebBackForwardList
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import app.core.util.setFadeAnimation
import app.core.util.navigateDeepLink
import app.learning.LearningFragmentBase
import app.learning.LearningInsetsListener
import app.learning.LearningUrlObserver
import app.learning.RequestState
import app.learning.binding.LearningBinding
import app.ui.state.toUri

class LearningFragment : LearningFragmentBase() {
    val viewModel: LearningViewModel by viewModels()
    /**
     * Not cleared in onDestroyView, so a recreated view reuses the same WebView and the page it
     * has loaded.
     */
    @JvmField var binding: LearningBinding? = null
    /**
     * Stored under the "url" key when state is saved; it becomes empty when a restored bundle has
     * no such key.
     */
    @JvmField var loadedUrl = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (binding == null) {
            val learningBinding = LearningBinding.inflate(inflater, container, false)
            learningBinding.lifecycleOwner = viewLifecycleOwner
            learningBinding.viewModel = viewModel
            learningBinding.intent = RequestState.Pending
            learningBinding.webView.webViewClient = object : WebViewClient() {
                @Suppress("OverridingDeprecatedMember")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // This older callback is the one the WebView calls before API 24; returning
                    // true for a handled URL stops the WebView from loading it.
                    return if (handleUrl(url ?: "")) true else super.shouldOverrideUrlLoading(view, url)
                }

                @TargetApi(Build.VERSION_CODES.N)
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // A null request turns into the string "null", which matches no case in
                    // handleUrl and so falls through to the default handling.
                    return if (handleUrl(request?.url.toString())) true else super.shouldOverrideUrlLoading(view, request)
                }
            }

            val webSettings = learningBinding.webView.settings
            webSettings.javaScriptEnabled = true
            binding = learningBinding
        }
        // Runs on every call so that a reused binding follows the new view lifecycle rather than
        // one that has been destroyed.
        binding?.lifecycleOwner = viewLifecycleOwner

        var webState: WebBackForwardList? = null
        savedInstanceState?.let {
            loadedUrl = it.get("url")?.toString() ?: ""
            // restoreState returns null when the bundle holds no WebView state, which lets the URL
            // load below still run.
            webState = binding?.webView?.restoreState(it)
        }

        // The URL is fetched only when no history was restored, so rotation keeps the current page
        // instead of reloading the start page.
        webState ?: viewModel.loadUrl()

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()

        // Portrait is forced on leaving; onResume unlocks full sensor rotation only while this
        // screen is in front.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onResume() {
        super.onResume()

        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding?.webView?.saveState(outState)
        outState.putString("url", loadedUrl)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.result.observe(viewLifecycleOwner, LearningUrlObserver(this))
        view.setOnApplyWindowInsetsListener(LearningInsetsListener(this))
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            loadedUrl = it.get("url")?.toString() ?: ""
            // This restore runs after onCreateView and reads the same bundle, so the WebView state
            // and loadedUrl are applied a second time.
            binding?.webView?.restoreState(it)
        }
    }

    // Navigates for app deep links; returns false for any other URL.
    private fun handleUrl(it: String) = when {
        // A logged-out user gets home and then the login screen with a fade animation; a logged-in
        // user gets home and then the survey.
        it == "mula://ia" -> {
            if (!viewModel.isLoggedIn) {
                navController.navigateDeepLink("mula://home".toUri())
                val navOptions = NavOptions.Builder().setFadeAnimation().build()
                navController.navigateDeepLink("mula://loginFragment".toUri(), navOptions)
            } else {
                navController.navigateDeepLink("mula://home".toUri())
                navController.navigateDeepLink("mula://iaSurveyFragment".toUri())
            }
            true
        }
        // Home is always opened first, followed by the login screen or the ekyc landing screen,
        // depending on whether token details exist.
        it == "mula://open_wallet" -> {
            navController.navigateDeepLink("mula://home".toUri())
            if (!viewModel.isLoggedIn) {
                navController.navigateDeepLink("mula://mulaLoginFragment".toUri())
            } else {
                navController.navigateDeepLink("mula://ekycLandingFragment".toUri())
            }
            true
        }
        it == "mula://login" -> {
            navController.navigateDeepLink("mula://home".toUri())
            // When the user is already logged in, this link only returns to home.
            if (!viewModel.isLoggedIn) {
                navController.navigateDeepLink("mula://mulaLoginFragment".toUri())
            }
            true
        }
        it.startsWith("mula://") -> {
            if (it != "mula://home")
                navController.navigateDeepLink("mula://home".toUri())
            navController.navigateDeepLink(it.toUri())

            true
        }
        else -> false
    }
}
