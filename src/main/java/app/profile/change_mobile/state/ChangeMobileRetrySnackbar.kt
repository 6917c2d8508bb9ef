package app.profile.change_mobile.state

import com.google.android.material.snackbar.Snackbar

/**
 * No-op configurator. No retry action is attached to the snackbar.
 */
object ChangeMobileRetrySnackbar : (Snackbar) -> Unit {
    override fun invoke(p1: Snackbar) {
        // No extra configuration is applied to the snackbar
    }
}
