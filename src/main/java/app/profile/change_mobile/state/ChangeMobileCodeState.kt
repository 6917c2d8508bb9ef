/*
 * The only state for the mobile code screen is idle.
 */
package app.profile.change_mobile.state

sealed class ChangeMobileCodeState {
    object ChangeMobileCodeStateIdle : ChangeMobileCodeState()
}
