package app.profile.change_mobile.state

import com.google.android.material.snackbar.Snackbar

/**
 * No-op configurator. Error snackbars get no styling or actions here.
 */
object ChangeMobileErrorSnackbar : (Snackbar) -> Unit {
    override fun invoke(p1: Snackbar) {
        // No extra configuration is applied to the snackbar
    }
}
