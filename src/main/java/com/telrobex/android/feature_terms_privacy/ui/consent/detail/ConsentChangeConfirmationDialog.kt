/*
 * Shows a confirmation dialog and hands the user's choice back to the screen below it through
 * navigation saved state. onViewCreated captures the previous back stack entry's SavedStateHandle
 * and wires the confirm and cancel buttons to listeners that receive this dialog.
 * popBackWithResult then pops the dialog and writes a Boolean under "consent_change_confirmation",
 * the key ConsentDetailFragment observes. onStart widens the window to full width and clears its
 * background.
 */
package com.telrobex.android.feature_terms_privacy.ui.consent.detail

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import app.terms.binding.ConsentSuccessBindingBase as ConsentChangeConfirmationDialogBinding
import app.terms.consent.nav.ConsentChangeCancelListener
import app.terms.consent.nav.ConsentChangeConfirmListener

class ConsentChangeConfirmationDialog : DialogFragment() {

  private lateinit var binding: ConsentChangeConfirmationDialogBinding
  /**
   * Null until onViewCreated runs, or when there is no previous entry; in that case
   * popBackWithResult pops without storing a result.
   */
  private var savedStateHandle: SavedStateHandle? = null


  fun popBackWithResult(hasChanged: Boolean) {
    val navController = findNavController()
    // The handle was captured before this pop, so the result still reaches the entry that opened
    // the dialog even though previousBackStackEntry changes afterwards.
    navController.popBackStack()

    // Set the result as a saved state in the back stack entry
    savedStateHandle?.set("consent_change_confirmation", hasChanged)
  }


  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = ConsentChangeConfirmationDialogBinding.inflate(
      inflater,
      null,
      false
    )
    return binding.root
  }

  override fun onStart() {
    super.onStart()
    dialog?.window?.setLayout(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )

    dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val navController = findNavController()
    savedStateHandle = navController.previousBackStackEntry?.savedStateHandle
    binding.confirmButton.setOnClickListener(ConsentChangeConfirmListener(this))
    binding.cancelButton.setOnClickListener(ConsentChangeCancelListener(this))
  }
}
