/*
 * Shows a yes/no confirmation as a dialog and sends the boolean answer back to the screen that
 * opened it, through that screen's SavedStateHandle under the key
 * "return_lunch_card_confirmation". onViewCreated takes the handle from the previous back stack
 * entry and gives this fragment to the listeners on actionButton and headerText.
 * onConfirmationResult stores the answer and pops the dialog.
 */
package com.telrobex.android.feature_home.ui.transactionhistory.returnLunchCardConfirmation

import app.home.returnlunch.listeners.ReturnCardNoListener
import app.home.returnlunch.listeners.ReturnCardYesListener
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import app.ui.base.UserNavFragment
import app.home.binding.UserActionBinding

class ReturnLunchCardConfirmationDialog : UserNavFragment() {

    /**
     * Null when there is no previous back stack entry; onConfirmationResult then only pops and
     * stores no answer.
     */
    private var resultSender: SavedStateHandle? = null

    private lateinit var binding: UserActionBinding

    // Hands the answer to the previous back stack entry and closes the dialog
    fun onConfirmationResult(result: Boolean) {
        resultSender?.let { handle ->
            handle.set("return_lunch_card_confirmation", result)
        }
        findNavController().popBackStack()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding =
            UserActionBinding.inflate(inflater)
        binding.viewModel = userViewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onStart() {
        super.onStart()
        // Full width with content height, and a transparent window background so only the inflated
        // layout is drawn.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view,savedInstanceState)

        // Read before any listener is attached, so the handle is already set when an answer
        // arrives.
        val navBackStackEntry = findNavController().previousBackStackEntry
        resultSender = navBackStackEntry?.savedStateHandle

        binding.actionButton.setOnClickListener(ReturnCardYesListener(this))
        binding.headerText.setOnClickListener(ReturnCardNoListener(this))

    }

}
