package app.profile.change_mobile.state

import com.google.android.material.snackbar.Snackbar

/**
 * No-op configurator that can be used wherever a (Snackbar) -> Unit is expected.
 */
object ChangeMobileInfoSnackbar : (Snackbar) -> Unit {
    override fun invoke(p1: Snackbar) {
        // No extra configuration is applied to the snackbar
    }
}
