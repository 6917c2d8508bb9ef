/*
 * Asks the user to confirm removing a device whose name arrives in the navigation arguments. When
 * the view is created, the dialog takes the SavedStateHandle of the previous back stack entry,
 * which is the screen that opened it. Both buttons lead to returnResultAndClose, which stores the
 * boolean answer there under "remove_confirmation" and pops the dialog. The opening fragment
 * observes that key. In onStart the window is widened to full width and given a transparent
 * background.
 */
package com.telrobex.android.feature_more.ui.device_management

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.device.management.CancelRemoveClickListener
import app.device.management.ConfirmRemoveClickListener
import app.device.management.RemoveDeviceConfirmationDialogArgs
import app.ui.binding3.BaseSettingsBinding as RemoveDeviceConfirmationDialogBinding

class RemoveDeviceConfirmationDialog: DialogFragment() {

    private lateinit var binding: RemoveDeviceConfirmationDialogBinding
    private val navArgs: RemoveDeviceConfirmationDialogArgs by navArgs()
    /**
     * This stays null when there is no previous back stack entry, and then returnResultAndClose
     * stores nothing and only closes the dialog.
     */
    private var savedStateHandle: SavedStateHandle? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RemoveDeviceConfirmationDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart because the dialog's window exists by then. The width fills the
        // screen and the height wraps the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun returnResultAndClose(confirmRemove: Boolean) {
        // The value is set before popping, so the opening screen finds it in its saved state once
        // it becomes active again.
        savedStateHandle?.set("remove_confirmation", confirmRemove)
        findNavController().popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result is stored on the screen that opened this dialog
        val previousBackStackEntry = findNavController().previousBackStackEntry
        savedStateHandle = previousBackStackEntry?.savedStateHandle
        binding.apply {
            helperText.text = navArgs.name
            // resendButton confirms the removal and actionLabel cancels it. Each listener receives
            // this dialog.
            resendButton.setOnClickListener(ConfirmRemoveClickListener(this@RemoveDeviceConfirmationDialog))
            actionLabel.setOnClickListener(CancelRemoveClickListener(this@RemoveDeviceConfirmationDialog))
        }
    }

    companion object {
        @JvmField
        val defaultCode = 0
    }
}
