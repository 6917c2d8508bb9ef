/*
 * The payment slip screen's single navigation event: go back.
 */
package app.ui.employee.paymentslip

sealed class PaymentSlipNavEvent {
    object PaymentSlipNavBackEvent : PaymentSlipNavEvent()
}
