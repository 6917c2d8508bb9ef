/*
 * Outcomes published to mutableMessages after a LINE sign-in attempt finishes.
 */
package app.login.line

sealed class LineSignInStatus {
    object LineIdle : LineSignInStatus()
    object LineSucceeded : LineSignInStatus()
}
