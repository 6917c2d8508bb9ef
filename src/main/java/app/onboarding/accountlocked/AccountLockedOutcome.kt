/*
 * Two results, retried or dismissed, as a closed set for exhaustive when checks.
 */
package app.onboarding.accountlocked

sealed class AccountLockedOutcome {
    object Retried : AccountLockedOutcome()
    object Dismissed : AccountLockedOutcome()
}
