package com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.walletbalancecheck

import app.base.viewmodel.BaseViewModel
import app.scan.state2.ScanEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The insufficient-balance dialog's ViewModel: its OK button posts ScanEvent.Loading to messages,
 * which closes the dialog.
 */
@HiltViewModel
class InsufficientWalletBalanceDialogViewModel @Inject constructor() : BaseViewModel<Unit, ScanEvent>()
