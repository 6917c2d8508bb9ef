/*
 * Shows the survey page in a WebView and pops back to the previous screen when the page opens the
 * app's home link. The binding gets the view model and the two survey events the layout can hand
 * back to it. Once the view exists, the result and message streams are observed first, and then
 * the survey token request is launched.
 */
package com.telrobex.android.feature_home.ui.ia_survey

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import androidx.fragment.app.viewModels
import app.home.binding.IaSurveyBinding
import app.home.iasurvey.IaSurveyFragmentBase
import app.home.iasurvey.IaSurveyStateObserver
import app.home.iasurvey.IaSurveyTokenContinuation
import app.home.iasurvey.QuestionnaireObserver
import app.home.iasurvey.SurveyEvent

class IaSurveyFragment : IaSurveyFragmentBase() {
    val viewModel: IaSurveyViewModel by viewModels()

    lateinit var binding: IaSurveyBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = IaSurveyBinding.inflate(inflater,container,false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The question variable carries SurveyCancelled and the answer variable carries
        // SurveyFinished, the two events IaSurveyViewModel.handleIntent accepts.
        binding.question = SurveyEvent.SurveyCancelled

        binding.answer = SurveyEvent.SurveyFinished

        binding.webView.webViewClient = object : WebViewClient() {
            @RequiresApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                val url = request?.url
                // The comparison is exact, so a home link with extra path or query text does not
                // match and falls through to default loading.
                if (url.toString() == "mula://home") {
                    navController.popBackStack()
                    return false
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?,
            ): Boolean {
                // This is the same home check for the older String overload, which receives no
                // request object.
                if (url == "mula://home") {
                    navController.popBackStack()
                    return false
                }
                return super.shouldOverrideUrlLoading(view, url)
            }
        };
        // Only JavaScript is enabled here; unlike the board page, DOM storage is left at its
        // default.
        binding.webView.settings.javaScriptEnabled = true
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // result carries the CreateQuestionnaireResponse for QuestionnaireObserver, and messages
        // carry SurveyState values for IaSurveyStateObserver.
        viewModel.result.observe(viewLifecycleOwner, QuestionnaireObserver(this))
        viewModel.messages.observe(viewLifecycleOwner, IaSurveyStateObserver(this))
        // This runs on every view creation, so returning to this screen requests the token again.
        viewModel.launchRequest(
            IaSurveyTokenContinuation(
            viewModel,
            null
        ))
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
