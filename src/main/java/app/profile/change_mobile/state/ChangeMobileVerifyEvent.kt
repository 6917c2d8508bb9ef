/*
 * Events for the verification screen: submit, cancel, and back and next navigation.
 */
package app.profile.change_mobile.state

sealed class ChangeMobileVerifyEvent{
    object ChangeMobileVerifyEventSubmit : ChangeMobileVerifyEvent()
    object ChangeMobileVerifyEventCancel : ChangeMobileVerifyEvent()
    object Back : ChangeMobileVerifyEvent()
    object Next : ChangeMobileVerifyEvent()
}
