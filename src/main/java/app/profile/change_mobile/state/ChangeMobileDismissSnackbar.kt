package app.profile.change_mobile.state

import com.google.android.material.snackbar.Snackbar

/**
 * No-op configurator. Passing it leaves the snackbar exactly as created.
 */
object ChangeMobileDismissSnackbar : (Snackbar) -> Unit {
    override fun invoke(p1: Snackbar) {
        // No extra configuration is applied to the snackbar
    }
}
