/*
 * The outcomes reported when the user accepts the terms, plus an Idle state.
 */
package app.terms.conditions

sealed class TermsLoadState {
    object Idle : TermsLoadState()
    object Failure : TermsLoadState()
    object Success : TermsLoadState()
}
