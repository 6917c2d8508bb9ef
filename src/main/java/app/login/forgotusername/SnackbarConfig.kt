/*
 * Snackbar configurer that leaves the passed Snackbar unchanged when invoked.
 */
package app.login.forgotusername

import com.google.android.material.snackbar.Snackbar

internal object SnackbarConfig : (Snackbar) -> Unit {
    override fun invoke(snack: Snackbar) {}
}
