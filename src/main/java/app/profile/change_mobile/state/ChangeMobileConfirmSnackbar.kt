package app.profile.change_mobile.state

import com.google.android.material.snackbar.Snackbar

/**
 * No-op configurator. The snackbar is shown without any added changes.
 */
object ChangeMobileConfirmSnackbar : (Snackbar) -> Unit {
    override fun invoke(p1: Snackbar) {
        // No extra configuration is applied to the snackbar
    }
}
