/*
 * Lists the More screen's user events as a closed set of singleton objects, so a `when` over
 * MoreEvent can be exhaustive.
 */
package app.more.main

/**
 * Each case is a stateless object compared by identity, so no event carries arguments; a new kind
 * of event means a new subclass here, and every exhaustive `when` must then handle it.
 */
sealed class MoreEvent {
    object MoreTileClickedEvent : MoreEvent()
    object LanguageTileClickedEvent : MoreEvent()
    object FavoriteTileClickedEvent : MoreEvent()
    object NotificationsTileClickedEvent : MoreEvent()
    object AccountTileClickedEvent : MoreEvent()
    object PrivateAreaTileClicked : MoreEvent()
    object LogoutTileClickedEvent : MoreEvent()
    object HelpAndSupportTileClickedEvent : MoreEvent()
    object NoLogoutTileClickedEvent : MoreEvent()
    object ConfirmLogoutTileClickedEvent : MoreEvent()
    object TermsOfUseTileClicedEvent : MoreEvent()
    object PrivacyPolicyTileClickedEvent : MoreEvent()
    object TextUsTileClickedEvent : MoreEvent()
    object Theme : MoreEvent()
    object Link : MoreEvent()
    object Settings : MoreEvent()
    object Profile : MoreEvent()
    object Logout : MoreEvent()
    object Name : MoreEvent()
    object Account : MoreEvent()
    object Password : MoreEvent()
    object Language : MoreEvent()
    object Help : MoreEvent()
    object About : MoreEvent()
    object Privacy : MoreEvent()
    object Back : MoreEvent()
}
