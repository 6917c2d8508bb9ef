/*
 * Sealed set of two singleton events: one for shown, one for hidden.
 */
package app.budget.analyze.ui

sealed class AnalyzeEvent {
    object ShownEvent : AnalyzeEvent()
    object HiddenEvent : AnalyzeEvent()
}
