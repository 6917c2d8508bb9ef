package h.l.a.w.c.b.signin

import com.google.android.material.snackbar.Snackbar

object SnackbarBuilder : (Snackbar) -> Unit {
    /**
     * Invoking it leaves the snackbar exactly as passed; nothing is changed here.
     */
    override fun invoke(snack: Snackbar) {
        // Shows the snackbar without extra configuration
    }
}
