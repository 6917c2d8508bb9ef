/*
 * Four events that carry no arguments, one for each security settings item kind.
 */
package app.more.securitysettings

sealed class SecuritySettingsEvent {
    object SecurityToggleItem : SecuritySettingsEvent()
    object SecurityBiometricItem : SecuritySettingsEvent()
    object SecurityPinItem : SecuritySettingsEvent()
    object SecurityOptionItem : SecuritySettingsEvent()
}
