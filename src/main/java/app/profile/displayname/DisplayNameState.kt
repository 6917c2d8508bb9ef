/*
 * Sealed state type whose only value, Idle, is set after a save.
 */
package app.profile.displayname

sealed class DisplayNameState {
    object Idle: DisplayNameState()
}
