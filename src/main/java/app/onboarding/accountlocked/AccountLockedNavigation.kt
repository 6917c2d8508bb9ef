/*
 * Navigation targets from the account-locked screen: exit it or contact support.
 */
package app.onboarding.accountlocked

sealed class AccountLockedNavigation {
    object ExitAccountLocked : AccountLockedNavigation()
    object ContactSupport : AccountLockedNavigation()
}
