/*
 * Three fixed destinations: home, the terms screen and the data privacy screen.
 */
package app.terms.router

sealed class TermsDestination {
    object Home : TermsDestination()
    object Terms : TermsDestination()
    object DataPrivacy : TermsDestination()
}
