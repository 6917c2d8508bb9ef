/*
 * Snackbar callback that pops navigation back to the about screen, keeping that screen itself on
 * the stack.
 */
package app.about.otp

import com.google.android.material.snackbar.Snackbar
import com.telrobex.android.R
import com.telrobex.android.feature_more.ui.about.service_otp.ServiceOtpFragment

class SnackbarAction(private val fragment: ServiceOtpFragment): (Snackbar) -> Unit {
    override fun invoke(snack: Snackbar) {
        fragment.navController.popBackStack(R.id.aboutFragment, false)
    }
}
