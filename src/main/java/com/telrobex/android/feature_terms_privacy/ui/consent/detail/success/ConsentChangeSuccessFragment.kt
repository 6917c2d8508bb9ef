/*
 * Shows the screen after a consent change and passes its view model's messages to
 * ConsentChangeObserver. onCreateView binds the view model with TermsEvent.Reset as the consent
 * item. onViewCreated stores the previous back stack entry's SavedStateHandle in a public field
 * before it starts observing, so the observer, which is given this fragment, can read that handle.
 */
package com.telrobex.android.feature_terms_privacy.ui.consent.detail.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import app.terms.binding.ConsentChangeSuccessBindingBase as ConsentChangeSuccessFragmentBinding
import app.terms.consent.success.ConsentChangeObserver
import app.terms.consent.success.HiltConsentChangeSuccessFragment
import app.terms.consent.success.TermsEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConsentChangeSuccessFragment : HiltConsentChangeSuccessFragment() {
  private lateinit var binding: ConsentChangeSuccessFragmentBinding
  private val viewModel: ConsentChangeSuccessViewModel by viewModels()
  @JvmField var savedStateHandle: SavedStateHandle? = null


  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = ConsentChangeSuccessFragmentBinding.inflate(
      inflater,
      container,
      false
    ).apply {
      lifecycleOwner = viewLifecycleOwner
      consentItem = TermsEvent.Reset
      viewModel = this@ConsentChangeSuccessFragment.viewModel
    }
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val navController = findNavController()
    savedStateHandle = navController.previousBackStackEntry?.savedStateHandle

    viewModel.messages.observe(viewLifecycleOwner, ConsentChangeObserver(this))

  }

  companion object {
    const val DEFAULT_VALUE = 0
  }
}
