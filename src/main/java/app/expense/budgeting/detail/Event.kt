package app.expense.budgeting.detail

/**
 * Two events with no data. Consumers tell them apart by identity.
 */
internal sealed class Event {
    object First : Event()
    object Second : Event()
}
