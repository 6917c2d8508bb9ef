/*
 * States of the password step for changing mobile: idle or done.
 */
package app.profile.change_mobile.state

sealed class ChangeMobilePasswordState {

    object ChangeMobilePasswordStateIdle : ChangeMobilePasswordState()
    object ChangeMobilePasswordStateDone : ChangeMobilePasswordState()
}
