package app.expense.budgeting.detail

import com.google.android.material.snackbar.Snackbar

/**
 * A shared action that takes a Snackbar and does nothing.
 */
internal object SnackbarBlock : (Snackbar) -> Unit {
    // Leaves the snackbar as it is.
    override fun invoke(snackbar: Snackbar) {
    }
}
