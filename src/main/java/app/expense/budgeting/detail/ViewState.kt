package app.expense.budgeting.detail

/**
 * Empty is the only state, so a when over it needs one branch.
 */
internal sealed class ViewState {
    object Empty : ViewState()
}
