/*
 * Snackbar configurer for LINE login that applies no changes when invoked.
 */
package app.login.line

import com.google.android.material.snackbar.Snackbar

internal object LineSnackbarConfig : (Snackbar) -> Unit {
    override fun invoke(snack: Snackbar) {}
}
