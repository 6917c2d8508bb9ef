/*
 * Sealed set of four singleton states: idle, loading, content and error.
 */
package app.budget.analyze.ui

sealed class AnalyzeState {
    object IdleState : AnalyzeState()
    object LoadingState : AnalyzeState()
    object ContentState : AnalyzeState()
    object ErrorState : AnalyzeState()
}
