/*
 * A sealed effect type with one object, GeneralEvent.
 */
package app.more.security.general

sealed class ChangePasswordEffect {
    object GeneralEvent : ChangePasswordEffect()
}
