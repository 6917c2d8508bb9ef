package app.onboarding.signup

import com.google.android.material.snackbar.Snackbar

/**
 * A single shared no-op callback for places that need a Snackbar setup function.
 */
object SnackbarLambda : (Snackbar) -> Unit {

    override fun invoke(snack: Snackbar) {
        // No extra setup for the snackbar.
    }
}
