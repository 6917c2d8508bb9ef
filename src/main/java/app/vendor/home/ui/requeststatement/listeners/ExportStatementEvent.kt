/*
 * Events the statement export screen reacts to; only the month event carries data, the filter
 * months string.
 */
package app.vendor.home.ui.requeststatement.listeners

sealed class ExportStatementEvent {
    data class ExportStatementMonthEvent(val filterMonths: String) : ExportStatementEvent()
    object ExportStatementRetryEvent : ExportStatementEvent()
    object ExportStatementDismissEvent : ExportStatementEvent()
    object ExportStatementResetEvent : ExportStatementEvent()
}
