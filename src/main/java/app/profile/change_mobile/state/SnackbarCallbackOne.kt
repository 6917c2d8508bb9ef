/*
 * Snackbar callback whose invoke takes a snackbar and leaves it untouched.
 */
package app.profile.change_mobile.state

import com.google.android.material.snackbar.Snackbar

object SnackbarCallbackOne : (Snackbar) -> Unit {
  override fun invoke(snackbar: Snackbar) {}
}
