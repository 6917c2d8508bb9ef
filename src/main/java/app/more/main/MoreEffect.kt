/*
 * Lists the More screen's one-off effects as a closed set of singleton objects, so a `when` over
 * MoreEffect can be exhaustive and each case is matched by identity.
 */
package app.more.main

/**
 * Being sealed, its subclasses must stay in this package and module; none has fields, so an effect
 * cannot carry arguments, and a case needing data would need a class with properties instead of an
 * object.
 */
sealed class MoreEffect {
    object NavigateToLanguageSetting : MoreEffect()
    object NavigateToFavorites : MoreEffect()
    object NavigateToNotifications : MoreEffect()
    object NavigateToAccount : MoreEffect()
    object NavigateToPrivateArea : MoreEffect()
    object NavigateToLanding :MoreEffect()
    object NavigateToHelpAndSupport : MoreEffect()
    /**
     * This alert case and the one below form a show and dismiss pair.
     */
    object ShowConfirmLogoutAlert :  MoreEffect()
    object DismissLogoutAlert :  MoreEffect()
    object NavigateToHome :  MoreEffect()
    object NavigateToTermsOfUse :  MoreEffect()
    object NavigateToPrivacyPolicy :  MoreEffect()
    object NavigateToTextUs :  MoreEffect()
    object Login : MoreEffect()
    object ProfileSettings : MoreEffect()
    object Notifications : MoreEffect()
    object LoanTransactionHistory : MoreEffect()
    object NoAction : MoreEffect()
    object Home : MoreEffect()
    object Learning : MoreEffect()
    object SecuritySettings : MoreEffect()
    object LanguageSettings : MoreEffect()
    object ConsentManagement : MoreEffect()
    object DeviceManagement : MoreEffect()
    object About : MoreEffect()
    object SignOut : MoreEffect()
}
