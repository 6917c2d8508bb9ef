/*
 * Holds the details of a scanned QR and decides what to do with them. validateLunchCard checks
 * that the scan's userId matches the stored company id and that the stored lunch-card expiry is
 * today or later; if both hold, it dispatches a Confirm intent. Otherwise it posts Unsupported or
 * Back to mutableMessages, which the fragment observes. handleIntent runs each intent's coroutine
 * helper through launchRequest.
 */
package com.telrobex.android.feature_scan_qr.ui.scan

import android.annotation.SuppressLint
import app.auth.data.UserRepository
import app.base.viewmodel.BaseViewModel
import app.scan.usecase.GetLunchCardStatusUseCase
import app.scan.navigation.NavigationAction
import app.scan.navigation.ScanQrIntent
import app.scan.navigation.ScanQrIntent.Confirm
import app.scan.navigation.ScanQrIntent.Validate
import app.scan.navigation.lunchCardStatusCoroutine
import app.scan.navigation.confirmTransferCoroutine
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import javax.inject.Inject

/**
 * ViewModel for the ScanQrFragment.
 */
class ScanQrViewModel @Inject constructor(
    val getLunchCardStatusUseCase: GetLunchCardStatusUseCase,
    val userRepository: UserRepository
) : BaseViewModel<Unit, NavigationAction>() {

    fun handleIntent(intent: ScanQrIntent) {
        when (intent) {
            is Validate -> launchRequest {
                lunchCardStatusCoroutine(
                    this
                )
            }
            is Confirm -> launchRequest {
                confirmTransferCoroutine(
                    viewModel = this,
                    payeeUid = intent.payeeUid,
                    amount = intent.amount,
                    payeeName = intent.payeeName,
                    reference = intent.reference
                )
            }
        }
    }

    /**
     * Set from outside before validateLunchCard runs; while userId is still empty the company
     * check fails, since %d yields at least one digit.
     */
    var isReady: Boolean = true
    var userId: String = ""
    var qrPayload: String = ""
    var cardNumber: String = ""
    var checkpoint = ""
    var location = ""

    @SuppressLint("SimpleDateFormat")
    fun validateLunchCard(){
        // The company id is formatted as a plain decimal string with ASCII digits, as the sale's QR
        // writes it, so it can be compared to the text userId; any mismatch ends as Unsupported.
        if((userId!= String.format(Locale.ROOT, "%d", userRepository.getCompanyId()))){
            mutableMessages.value = NavigationAction.Unsupported
        }else{
            if ((userRepository.getLunchCardExpiryDate().isNotEmpty())) {
                val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                // Forces the Gregorian calendar, so today is written as a Gregorian yyyy-MM-dd
                // string in the default time zone.
                dateFormat.calendar = GregorianCalendar()
                val currentDateTime = dateFormat.format(Date())
                val date = userRepository.getLunchCardExpiryDate()
                // A plain string comparison: zero-padded yyyy-MM-dd text orders like dates, and an
                // expiry equal to today still passes because the test is >= 0.
                if (date.compareTo(currentDateTime) >= 0) {
                    // cardNumber must parse as an Int here; toInt throws on empty or non-numeric
                    // text.
                    handleIntent(Confirm(qrPayload, cardNumber.toInt(), checkpoint, location))
                }else{
                    mutableMessages.value = NavigationAction.Back
                }
            } else {
                mutableMessages.value = NavigationAction.Back
            }
        }
    }
}
