/*
 * Two result objects for the change-password screen, one for submit and one for cancel.
 */
package app.more.securitysettings.changepassword

sealed class ChangePasswordResult {
    object ChangePasswordSubmitHandler : ChangePasswordResult()
    object CancelAction : ChangePasswordResult()
}
