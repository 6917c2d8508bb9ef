package com.telrobex.android.feature_onboarding.ui.login.accountlocked

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.onboarding.binding.AccountLockedBindingBase
import app.onboarding.accountlocked.AccountLockedDialogFragmentArgs
import app.onboarding.accountlocked.AccountLockedFragmentBase
import app.onboarding.accountlocked.AccountLockedNavigation as AccountLockedListener
import app.onboarding.accountlocked.AccountLockedObserver
import com.telrobex.android.R

class AccountLockedDialogFragment : AccountLockedFragmentBase() {

    companion object {
        const val defaultCode = 0
    }

    private lateinit var binding: AccountLockedBindingBase

    val viewModel: AccountLockedViewModel by viewModels()

    val sharedViewModel: AccountLockedDialogFragmentArgs by navArgs()

    /**
     * Builds a non-cancelable alert dialog around the inflated account locked layout.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        // Pass null as the parent view because it's going in the dialog layout
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.account_locked_dialog, null, false)
        binding.viewModel = viewModel
        // ExitAccountLocked is posted as Retried and ContactSupport as Dismissed by the view
        // model.
        binding.listenerA = AccountLockedListener.ExitAccountLocked
        binding.listenerB = AccountLockedListener.ContactSupport
        builder.setCancelable(false)
        builder.setView(binding.root)
        return builder.create()
    }

    /**
     * Returns the view already inflated for the dialog.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel.messages.observe(viewLifecycleOwner, AccountLockedObserver(this))
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The view was set on the dialog in onCreateDialog; it leaves that parent, as DialogFragment sets it as the content.
        (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
