/*
 * A closed set of singleton detail-screen events that carry no data.
 */
package app.expense.budgeting.detail

sealed class Event {
    object First : Event()
    object Second : Event()
    object Back : Event()
    object Success : Event()
    object Failure : Event()
}
