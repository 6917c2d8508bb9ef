/*
 * Shows one consent's detail screen built from navigation arguments and collects the result of the
 * change confirmation dialog. onCreateView copies the arguments into viewModel.consentState before
 * inflating, then hands the binding the view model and two ConsentDetailAction values.
 * onViewCreated attaches three observers to the view lifecycle, each given this fragment: one for
 * view model messages, one for the consent state and one for the dialog's saved state result.
 */
package com.telrobex.android.feature_terms_privacy.ui.consent.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.terms.binding.ConsentDetailBindingBase as ConsentDetailFragmentBinding
import h.l.a.termsprivacy.model.ConsentDetail
import app.terms.consent.nav.ConsentDetailAction
import app.terms.consent.nav.ConsentDetailFragmentArgs
import app.terms.consent.nav.ConsentDetailFragmentBase
import app.terms.consent.nav.ConsentDetailNavObserver
import app.terms.consent.nav.ConsentDetailSaveObserver
import app.terms.consent.nav.ConsentDetailUrlObserver
import com.telrobex.android.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConsentDetailFragment : ConsentDetailFragmentBase() {
  lateinit var binding: ConsentDetailFragmentBinding
  val viewModel : ConsentDetailViewModel by viewModels ()
  val navArgs: ConsentDetailFragmentArgs by navArgs()

  fun getArgs() = navArgs


  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {

    // Runs on every view creation, so any value left from a previous view is replaced by the
    // arguments again.
    viewModel.consentState.value = ConsentDetail(
      navArgs.title,
      navArgs.enUrl,
      navArgs.thUrl,
      navArgs.consentId,
      navArgs.isFromMoreMenu,
      navArgs.agreed,
      navArgs.required
    )

    binding = ConsentDetailFragmentBinding
      .inflate(
        inflater,
        container,
        false
      ).apply {
        viewModel = this@ConsentDetailFragment.viewModel
        // ConsentDetailViewModel.handleIntent turns Reload into NavigateBack(true) and Dismiss
        // into NavigateBack(false).
        selectedOption = ConsentDetailAction.Reload
        pendingOption = ConsentDetailAction.Dismiss
        lifecycleOwner = viewLifecycleOwner
      }
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewModel.messages.observe(viewLifecycleOwner, ConsentDetailNavObserver(this))

    // The confirmation result below is observed against the view's lifecycle, so each view adds one
    // observer. The key must match ConsentChangeConfirmationDialog.
    viewModel.consentState.observe(viewLifecycleOwner, ConsentDetailUrlObserver(this))

    // Result set by the consent change confirmation dialog
    findNavController().currentBackStackEntry?.let { entry ->
      entry.savedStateHandle.getLiveData<Boolean>("consent_change_confirmation")
        .observe(viewLifecycleOwner, ConsentDetailSaveObserver(this))
    }

    // Only the more menu entry preselects a radio button: agreed checks accept, otherwise decline,
    // while other entries leave the group as inflated.
    if(navArgs.isFromMoreMenu){
      binding.optionGroup.check(if(navArgs.agreed) R.id.acceptRadioButton else R.id.declineRadioButton)
    }
  }
}
