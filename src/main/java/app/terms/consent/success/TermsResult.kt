/*
 * A closed set of terms results whose only case is Empty.
 */
package app.terms.consent.success

sealed class TermsResult {
    object Empty : TermsResult()
}
