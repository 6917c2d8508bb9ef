/*
 * The payment slip screen's single event: a request to close it.
 */
package app.ui.employee.paymentslip

sealed class PaymentSlipEvent {
    object PaymentSlipCloseEvent : PaymentSlipEvent()
}
