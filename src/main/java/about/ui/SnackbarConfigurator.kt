/*
 * A lambda run with a Snackbar as receiver; its body is empty, so it changes nothing.
 */
package about.ui

import com.google.android.material.snackbar.Snackbar

val SnackbarConfigurator: Snackbar.() -> Unit = {
}
