/*
 * Closed set of ten data-free effects, each a singleton, so a when expression over them can be
 * exhaustive without an else branch.
 */
package h.l.a.v.f.profile

sealed class ProfileEffect {
    object Navigate: ProfileEffect()
    object ShowMessage: ProfileEffect()
    object Finish: ProfileEffect()
    object Reset: ProfileEffect()
    object Reload: ProfileEffect()
    object Back: ProfileEffect()
    object SelectImage: ProfileEffect()
    object ChangeDisplayName: ProfileEffect()
    object ChangeMobile: ProfileEffect()
    object ChangeEmail: ProfileEffect()
}
