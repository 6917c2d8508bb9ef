/*
 * Lets the user switch the app language between Thai and English with two radio buttons. The view
 * model is scoped to the activity, so other fragments in the same activity share it. On view
 * creation the fragment checks the button that matches activityKey and attaches the click
 * listeners. onLanguageClicked works out the chosen code, applies it locally, syncs both buttons,
 * and sends an UpdateLanguageRequest through the view model.
 */
package com.telrobex.android.feature_more.ui.language

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.activityViewModels
import app.more.language.LanguageSettingClickListener
import app.more.language.LanguageSettingItemClickListener
import app.more.language.NavigateBackClickListener
import app.ui.base.BaseFragment
import app.ui.binding3.FragmentLanguageBaseBinding
import com.telrobex.android.R
import com.telrobex.android.feature_more.domain.model.UpdateLanguageRequest
import com.telrobex.android.library_base.extension.Language

class LanguageSettingFragment : BaseFragment() {

    private lateinit var binding: FragmentLanguageBaseBinding
    private val viewModel: LanguageSettingViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLanguageBaseBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If activityKey is neither the Thai nor the English code, checkLanguageButton matches no
        // branch and both buttons stay unchecked.
        checkLanguageButton(activityKey)
        binding.apply {
            thaiRadioButton.setOnClickListener(LanguageSettingItemClickListener(this@LanguageSettingFragment))
            engRadioButton.setOnClickListener(LanguageSettingClickListener(this@LanguageSettingFragment))
            backButton.setOnClickListener(NavigateBackClickListener(this@LanguageSettingFragment))
        }
    }

    fun onLanguageClicked(view: View) {
        // Clicks from any view other than a RadioButton are ignored.
        if (view is RadioButton) {
            // Is the button now checked?
            val checked = view.isChecked
            // Check which radio button was clicked
            val language = when {
                view.id == R.id.thaiRadioButton && checked -> {
                    Language.TH.value
                }
                view.id == R.id.engRadioButton && checked -> {
                    Language.EN.value
                }
                else -> {
                    Language.TH.value
                }
            }
            // The language is applied and the buttons are updated before the request is sent, so
            // the screen changes right away, whatever the request's result.
            applyLanguage(language)
            checkLanguageButton(language)
            viewModel.updateProfile(UpdateLanguageRequest(language))
        }
    }

    /**
     * Sets both buttons explicitly, so only the chosen one is checked. An unknown code leaves both
     * buttons as they were.
     */
    private fun checkLanguageButton(language: String) {
        when (language) {
            Language.TH.value -> {
                binding.thaiRadioButton.isChecked = true
                binding.engRadioButton.isChecked = false
            }
            Language.EN.value -> {
                binding.engRadioButton.isChecked = true
                binding.thaiRadioButton.isChecked = false
            }
        }
    }

    companion object {
        @JvmField
        val defaultCode = 0
    }
}
