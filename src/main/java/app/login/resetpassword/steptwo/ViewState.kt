/*
 * States of the second password-reset step: loading or ready to proceed.
 */
package app.login.resetpassword.steptwo

sealed class ViewState {
    object Loading : ViewState()
    object Proceed : ViewState()
}
