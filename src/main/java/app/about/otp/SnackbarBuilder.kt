package app.about.otp

import com.google.android.material.snackbar.Snackbar

/**
 * A shared, stateless callback for places that take snackbar setup but need none.
 */
internal object SnackbarBuilder: (Snackbar) -> Unit {
    override fun invoke(snack: Snackbar) {
        // no extra setup for this snackbar
    }
}
