/*
 * Shows a full-width confirmation dialog with a transparent background and hands the user's choice
 * back to the screen beneath it on the navigation back stack. onViewCreated captures that screen's
 * SavedStateHandle and wires two click listeners. Either click writes a Boolean under
 * "sign_out_confirmation" and pops the dialog. The handle has to be captured before
 * navigateBackWithResult runs, or the result is not delivered.
 */
package com.telrobex.android.feature_more.ui.signout

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import com.telrobex.android.R
import app.ui.binding3.AbstractActionTextBinding as SignOutConfirmationDialogBinding

class SignOutConfirmationDialog : DialogFragment() {

    private lateinit var binding: SignOutConfirmationDialogBinding
    /**
     * Stays null until onViewCreated, and also when there is no previous entry; in that case set
     * is skipped but the dialog still pops.
     */
    private var savedStateHandle: SavedStateHandle? = null

    fun navigateBackWithResult(result: Boolean) {
        savedStateHandle?.set("sign_out_confirmation", result)
        findNavController().popBackStack()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        binding =
                SignOutConfirmationDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        // Done in onStart, when the dialog's window exists: the width stretches to the screen and
        // the height follows the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        savedStateHandle = findNavController().previousBackStackEntry?.savedStateHandle
        // The action button reports true (confirm); a click on the title text reports false.
        binding.actionButton.setOnClickListener { navigateBackWithResult(true) }
        binding.titleText.setOnClickListener { navigateBackWithResult(false) }
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
