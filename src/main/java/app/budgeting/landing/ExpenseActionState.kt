/*
 * Closed set of singleton states for an expense save action, from saving through dismissal to
 * idle.
 */
package app.budgeting.landing

sealed class ExpenseActionState {
    object Saving : ExpenseActionState()
    object Saved : ExpenseActionState()
    object Cancelled : ExpenseActionState()
    object Confirmed : ExpenseActionState()
    object Dismissed : ExpenseActionState()
    object Idle : ExpenseActionState()
}
