package app.onboarding.forgotcredentials

import com.google.android.material.snackbar.Snackbar

/** Snackbar configuration that leaves the snackbar unchanged. */
object NoOpSnackbarConfigD : (Snackbar) -> Unit {
    /**
     * The body is empty, so the snackbar keeps its defaults.
     */
    override fun invoke(snack: Snackbar) { }
}
