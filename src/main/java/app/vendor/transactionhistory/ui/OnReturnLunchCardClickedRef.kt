/*
 * Opens the return-lunch-card confirmation dialog through a deep link with a fade animation. The
 * link carries no arguments, so nothing from the history screen is passed along.
 */
package app.vendor.transactionhistory.ui

import androidx.navigation.NavOptions
import app.core.util.setFadeAnimation
import app.core.util.navigateDeepLink
import app.ui.state.toUri
import com.telrobex.android.feature_vendor_home.ui.transactionhistory.TransactionHistoryFragment

internal class OnReturnLunchCardClickedRef(private val receiver: TransactionHistoryFragment) : () -> Unit {

    override fun invoke() {
        val options = NavOptions.Builder().setFadeAnimation().build()
        receiver.navController.navigateDeepLink("mula://returnLunchCardConfirmationDialog".toUri(), options)
    }
}
