/*
 * Shows the terms-and-conditions screen and wires its data-binding layout to
 * TermsAndConditionsViewModel. onCreateView stores four LanguageSelection values in binding
 * variables, the last carrying the saved language, and processIntent in the view model handles
 * each of these kinds. onViewCreated observes the message and result streams, builds the title
 * with a data-privacy span, requests the terms only when none are loaded, and flags the
 * about-terms entry.
 */
package com.telrobex.android.feature_terms_privacy.ui.terms

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.core.util.getSavedLanguage
import app.terms.binding.TermsAndConditionsFragmentBinding
import app.terms.conditions.DataPrivacyLinkSpan
import app.terms.conditions.FetchTermsTask
import app.terms.conditions.HiltTermsAndConditionsFragment
import app.terms.conditions.LanguageSelection
import app.terms.conditions.TermsAndConditionsFragmentArgs
import app.terms.conditions.TermsContentObserver
import app.terms.conditions.TermsNavigationObserver
import com.telrobex.android.R
import com.telrobex.android.library_base.constants.TermAction
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TermsAndConditionsFragment : HiltTermsAndConditionsFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val viewModel by viewModels<TermsAndConditionsViewModel>()

    private val navArgs: TermsAndConditionsFragmentArgs by navArgs()

    fun getArgs() = navArgs

    lateinit var binding: TermsAndConditionsFragmentBinding

    private val viewCache = mutableMapOf<Int, View>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TermsAndConditionsFragmentBinding.inflate(inflater, container, false)
        // Data binding needs a lifecycle owner to observe LiveData used in the layout; the view's
        // owner stops that when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.termsAction = LanguageSelection.SystemLanguage
        binding.privacyToggle = LanguageSelection.EnglishLanguage
        binding.actionEvent = LanguageSelection.IndonesianLanguage
        // Built from the saved language, the same value the first fetch below passes to
        // FetchTermsTask.
        binding.navigateEvent =
            LanguageSelection.SelectedLanguage(requireContext().getSavedLanguage())

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.messages.observe(viewLifecycleOwner, TermsNavigationObserver(this))
        viewModel.result.observe(viewLifecycleOwner, TermsContentObserver(this))
        val title =
            resources.getString(R.string.label_terms_screen_i_accept_the_mula_app_terms_and_conditions)

        val spannableTitle = SpannableString(title)
        val substring = resources.getString(R.string.label_data_privacy)

        // The title must contain the data-privacy label, since indexOf gives -1 otherwise and
        // setSpan rejects a negative start; for a label found at index 25 of a 40-character title,
        // both spans cover 25 to 40.
        val start = title.indexOf(substring)
        spannableTitle.setSpan(
            DataPrivacyLinkSpan(this),
            start,
            title.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Bold covers exactly the same range as the link span.
        val styleSpan = StyleSpan(Typeface.BOLD)
        spannableTitle.setSpan(
            styleSpan,
            start,
            title.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.titleView.setText(spannableTitle)
        // LinkMovementMethod lets the TextView pass taps to clickable spans in its text.
        binding.titleView.movementMethod = LinkMovementMethod.getInstance()

        // The view model outlives the view, so a recreated view with terms already loaded makes no
        // second request.
        val content = viewModel.result.value?.data?.termsAndCondition
        if (content == null) {
            viewModel.launchRequest(
                FetchTermsTask(viewModel, requireContext().getSavedLanguage(), null)
            )
        }

        // This sets the flag but never clears it, so once true it stays true for this view model.
        if (navArgs.termAction == TermAction.NAVIGATE_FROM_ABOUT_TERM) {
            viewModel.fromAboutTerm = true
        }

    }
}
