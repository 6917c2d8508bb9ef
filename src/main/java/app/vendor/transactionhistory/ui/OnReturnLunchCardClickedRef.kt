package app.vendor.transactionhistory.ui

import androidx.navigation.NavOptions
import app.core.util.fadeInOutAnim
import app.core.util.navigateDeepLinkWithOptions
import app.core.ui.toUri
import com.telrobex.android.feature_vendor_home.ui.transactionhistory.TransactionHistoryFragment

/**
 * Opens the return-lunch-card confirmation dialog through its deep link instead of an action id,
 * with fade in and out.
 */
internal class OnReturnLunchCardClickedRef(private val receiver: TransactionHistoryFragment) : () -> Unit {

    override fun invoke() {
        val options = NavOptions.Builder().fadeInOutAnim().build()
        navigateDeepLinkWithOptions(
                receiver.navController,
                "mula://returnLunchCardConfirmationDialog".toUri(),
                options
        )
    }
}
