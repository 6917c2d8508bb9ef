/*
 * Shows the transfer confirmation screen: it binds the navigation arguments as the summary, gives
 * the layout three event objects, checks the wallet balance, and then connects the ViewModel's
 * messages and result to their observers. The layout gets the ViewModel and the events in
 * onCreateView. The balance check, observer registration and initResult all run in onViewCreated,
 * after the view exists.
 */
package com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.confirmtransfer

import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.core.util.getSavedLanguage
import app.scanqr.binding.BaseConfirmTransferBinding
import app.ui.employee.confirmtransfer.BaseConfirmTransferFragment
import app.ui.employee.confirmtransfer.ConfirmTransferErrorObserver
import app.ui.employee.confirmtransfer.ConfirmTransferEvent
import app.ui.employee.confirmtransfer.ConfirmTransferFragmentArgs
import app.ui.employee.confirmtransfer.ConfirmTransferStateObserver
import com.telrobex.android.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfirmTransferFragment : BaseConfirmTransferFragment() {

    private lateinit var binding: BaseConfirmTransferBinding
    private val viewModel: ConfirmTransferViewModel by viewModels()
    private val args: ConfirmTransferFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate Layout Data binding
        binding = BaseConfirmTransferBinding.inflate(inflater, container , false)
        // Set layout binding instance fields
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ConfirmTransferFragment.viewModel
            summary = args
            // The confirm event is built once per view, so it holds the argument values and this
            // device's ANDROID_ID as the payer device ID from the time the view is created.
            feeState = ConfirmTransferEvent.OnConfirmEvent(
                args.payeeUid,
                args.amount,
                Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID),
                args.payeeName,
                args.reference
            )
            // handleIntent turns both of these events into the same NavigateBackEvent.
            payeeState = ConfirmTransferEvent.OnCancel
            balanceState = ConfirmTransferEvent.OnDismiss
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Verfiy has sufficient wallet balance
        if (userViewModel.isVerified() &&
            userViewModel.repository.getPoints() < args.amount
        ) {
            // Only verified users are checked. With 50 points and an amount of 80 the dialog
            // opens, and the code below still registers the observers and runs initResult.
            navController.navigate(
                R.id.action_confirmTransferFragment_to_insufficientWalletBalanceDialogFragment,
                null
            )
        }

        // The usual JetPack way to observe LiveData
        viewModel.messages.observe(
            viewLifecycleOwner,
            ConfirmTransferStateObserver(this)
        )

        // The usual JetPack way to observe Result listener of the Live data
        viewModel.result.observe(
            viewLifecycleOwner,
            ConfirmTransferErrorObserver(this)
        )

        viewModel.initResult(requireContext().getSavedLanguage())
    }

    companion object{

        const val ZERO_FLAG = 0

    }

}
