/*
 * Navigation arguments for the last-repayment-date screen: a single required amount, read from a
 * Bundle.
 */
package app.debt.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class LastRepaymentDateFragmentArgs(
    @JvmField val amount: Long
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LastRepaymentDateFragmentArgs {
            bundle.classLoader = LastRepaymentDateFragmentArgs::class.java.classLoader
            val __amount : Long
            // A missing amount throws, while an amount stored under another type reads as 0.
            if (bundle.containsKey("amount")) {
                __amount = bundle.getLong("amount")
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            return LastRepaymentDateFragmentArgs(__amount)
        }
    }
}
