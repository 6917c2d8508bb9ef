/*
 * Shows a confirmation dialog for closing the account and passes the answer back to the screen
 * below it. onViewCreated fetches the previous back stack entry's SavedStateHandle and gives each
 * button a listener built on this dialog. returnResult writes the boolean under
 * "close_account_confirmation" and pops the dialog, so the handle must be fetched before it runs
 * or nothing is stored.
 */
package com.telrobex.android.feature_more.ui.security_settings.close_account

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding3.CloseAccountBaseBinding
import app.more.security.closeaccount.CloseAccountNoListener
import app.more.security.closeaccount.CloseAccountYesListener
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.SavedStateHandle

class CloseAccountConfirmationDialog : DialogFragment() {

    lateinit var binding: CloseAccountBaseBinding
    var savedStateHandle: SavedStateHandle? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CloseAccountBaseBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and a height that fits
        // the content; the zero-color drawable makes the window background transparent.
        dialog?.window?.setLayout(-1, -2)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is null when the dialog is the first back stack entry; returnResult then stores
        // nothing but still pops.
        savedStateHandle = NavHostFragment.findNavController(this).previousBackStackEntry?.savedStateHandle
        binding.closeAccountButton.setOnClickListener(CloseAccountYesListener(this))
        binding.cancelButton.setOnClickListener(CloseAccountNoListener(this))
    }

    // Stores the user's choice in the saved state handle, then leaves the dialog.
    fun returnResult(success: Boolean) {
        savedStateHandle?.set("close_account_confirmation", success)
        NavHostFragment.findNavController(this).popBackStack()
    }

    companion object {
        @JvmField
        val INITIAL_VALUE = CODE
        const val CODE = 0
    }
}
