/*
 * Outcomes of changing mobile; onConfirm posts Failed for invalid numbers and Done otherwise.
 */
package app.profile.change_mobile.state

sealed class ChangeMobileState {

    object ChangeMobileStateIdle : ChangeMobileState()
    object ChangeMobileStateDone : ChangeMobileState()
    object ChangeMobileStateFailed: ChangeMobileState()
}
