/*
 * Closed set of two data-free outcomes for a display-name change, each a singleton.
 */
package app.profile.displayname

sealed class DisplayNameEffect {
    object Success: DisplayNameEffect()
    object Failure: DisplayNameEffect()
}
