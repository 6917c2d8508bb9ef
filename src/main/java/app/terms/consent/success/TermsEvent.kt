/*
 * A closed set of terms events, with Reset as its only case.
 */
package app.terms.consent.success

sealed class TermsEvent {

    object Reset : TermsEvent()
}
