/*
 * Results of the verify-code screen: an idle value and a done value.
 */
package app.profile.change_mobile.state

sealed class ChangeMobileVerifyCodeResult {
    object ChangeMobileVerifyCodeResultIdle : ChangeMobileVerifyCodeResult()

    object ChangeMobileVerifyCodeResultDone : ChangeMobileVerifyCodeResult()
}
