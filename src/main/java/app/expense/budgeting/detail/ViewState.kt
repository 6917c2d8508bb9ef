/*
 * A closed set of screen states that carry no data: empty and back.
 */
package app.expense.budgeting.detail

sealed class ViewState {
    object Empty : ViewState()
    object Back : ViewState()
}
