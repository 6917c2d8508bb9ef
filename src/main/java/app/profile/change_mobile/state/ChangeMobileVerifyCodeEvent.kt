/*
 * Events for the verify-code screen: confirm with a type and a password, or dismiss.
 */
package app.profile.change_mobile.state

sealed class ChangeMobileVerifyCodeEvent {
    data class ChangeMobileVerifyCodeEventConfirm(val type: Int, val password: String) : ChangeMobileVerifyCodeEvent()
    object ChangeMobileVerifyCodeEventDismiss : ChangeMobileVerifyCodeEvent()

}
