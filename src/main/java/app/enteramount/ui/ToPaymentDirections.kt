/*
 * Same as the loan-date directions except for the action id. Each read of arguments builds a new
 * bundle with the long under "amount".
 */
package app.enteramount.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telrobex.android.R

/** From the amount screen to the one-time repayment's date screen, carrying the amount. */
data class ToPaymentDirections(val amount: Long) : NavDirections {
    override val actionId: Int = R.id.action_enterAmountFragment_to_chooseDatesFragment

    override val arguments: Bundle
        get() = Bundle().apply { putLong("amount", amount) }
}
