/*
 * A snackbar callback that leaves the given snackbar unchanged.
 */
package app.ui.base

import com.google.android.material.snackbar.Snackbar

object PlainSnackbar : (Snackbar) -> Unit{

    override fun invoke(snackbar: Snackbar) = Unit
}
