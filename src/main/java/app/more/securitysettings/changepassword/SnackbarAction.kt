/*
 * A snackbar configuration callback that leaves the snackbar unchanged.
 */
package app.more.securitysettings.changepassword

import com.google.android.material.snackbar.Snackbar

object SnackbarAction : (Snackbar) -> Unit {
    override fun invoke(snackbar: Snackbar) {
        // No extra snackbar configuration.
    }
}
