/*
 * Pairs the fixed navigation action with a bundle holding the amount as a long under "amount". The
 * bundle is rebuilt on every read of arguments.
 */
package app.enteramount.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telrobex.android.R

/** From the amount screen to the multiple repayments' last-date screen, carrying the amount. */
data class ToLoanDirections(val amount: Long) : NavDirections {
    override val actionId: Int = R.id.action_enterAmountFragment_to_lastRepaymentDateFragment

    override val arguments: Bundle
        get() = Bundle().apply { putLong("amount", amount) }
}
