/*
 * Turns ExportStatementEvent intents from the request-statement screen into posted messages or a
 * background export. It starts with all three flags false and posts a success Resource with a
 * default view state into mutableResult. The reset, dismiss and retry events each post one
 * SaveExportState to mutableMessages, and the month event launches the export with the
 * comma-separated month filter.
 */
package com.telrobex.android.feature_vendor_home.ui.request_statement

import androidx.hilt.lifecycle.ViewModelInject
import app.data.state.Resource
import app.base.viewmodel.BaseViewModel
import com.telrobex.android.feature_vendor_home.domain.usecase.ShopRepositoryUseCase
import app.vendor.home.ui.requeststatement.listeners.ExportStatementEvent
import app.vendor.home.ui.requeststatement.listeners.ExportStatementEvent.ExportStatementDismissEvent
import app.vendor.home.ui.requeststatement.listeners.ExportStatementEvent.ExportStatementMonthEvent
import app.vendor.home.ui.requeststatement.listeners.ExportStatementEvent.ExportStatementResetEvent
import app.vendor.home.ui.requeststatement.listeners.ExportStatementEvent.ExportStatementRetryEvent
import app.vendor.home.ui.requeststatement.listeners.RequestStatementViewState
import app.vendor.home.ui.requeststatement.listeners.SaveExportState
import app.vendor.home.ui.requeststatement.listeners.ExportStatementMonthCoroutine
import androidx.lifecycle.MediatorLiveData

class RequestStatementViewModel @ViewModelInject constructor(
    val exportStatementMonthUseCase: ShopRepositoryUseCase
) : BaseViewModel<RequestStatementViewState, SaveExportState>() {

    @JvmField
    val isLoading = MediatorLiveData<Boolean>()
    @JvmField
    val isSuccess = MediatorLiveData<Boolean>()
    @JvmField
    val isError = MediatorLiveData<Boolean>()

    init {
        // setValue sets the value at once and needs the main thread, while the postValue below is
        // delivered later on the main thread.
        isLoading.setValue(false)
        isSuccess.setValue(false)
        isError.setValue(false)
        mutableResult.postValue(Resource.Success(RequestStatementViewState()))
    }

    fun handleIntent(intent: ExportStatementEvent) {
        when (intent) {
            is ExportStatementResetEvent -> {
                mutableMessages.postValue(SaveExportState.SelectAllState)
            }
            is ExportStatementDismissEvent -> {
                mutableMessages.postValue(SaveExportState.ShowLoadingState)
            }
            is ExportStatementMonthEvent -> {
                val filterMonths = intent.filterMonths
                // The filter is copied to a local first, and the coroutine object is created and
                // invoked inside the block given to launchRequest.
                launchRequest { ExportStatementMonthCoroutine(this, filterMonths)() }
            }
            // This branch compares the intent with equals instead of a type check.
            ExportStatementRetryEvent -> {
                mutableMessages.postValue(SaveExportState.BackNavigationState)
            }
        }
    }
}
