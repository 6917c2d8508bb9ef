/*
 * Back and Open navigation requests for the change-password flow.
 */
package app.more.security.general

sealed class ChangePasswordNavigation {
    object Back : ChangePasswordNavigation()
    object Open : ChangePasswordNavigation()
}
