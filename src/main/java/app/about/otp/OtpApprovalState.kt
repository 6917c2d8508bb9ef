/*
 * Approval outcomes; approveOtp posts Approved once its request has returned.
 */
package app.about.otp

sealed class OtpApprovalState {
    object Pending : OtpApprovalState()
    object Approved : OtpApprovalState()
}
