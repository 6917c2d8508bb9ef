/*
 * Screen phases and navigation requests share one sealed type of eight objects, so an exhaustive
 * when must handle both kinds.
 */
package app.more.securitysettings

sealed class SecuritySettingsState {
    object Idle : SecuritySettingsState()
    object Loading : SecuritySettingsState()
    object Content : SecuritySettingsState()
    object Error : SecuritySettingsState()
    object NavigateBack : SecuritySettingsState()
    object NavigateToGeneral : SecuritySettingsState()
    object NavigateToChangePassword : SecuritySettingsState()
    object NavigateToCloseAccount : SecuritySettingsState()
}
