/*
 * Navigation arguments for the per-payment amount screen, read from a Bundle with four required
 * keys. The body fields outstandingLoan and paymentFrequencyOption copy amount and
 * selectedPayBackOption under the field names that CheckPayBackTimesFragmentArgs uses.
 */
package app.debt.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class RepayAmountEachTimeFragmentArgs(
    val amount: Long, @JvmField val lastDate: Long,
    val selectedPayBackOption: Int, @JvmField val hasLastDate: Boolean
) : NavArgs {
    // The amount and the pay-back choice as the next screens name them.
    @JvmField val outstandingLoan: Long = amount
    /**
     * Set once at construction, so it is never read from the bundle and stays out of equals,
     * hashCode, toString and copy's parameters.
     */
    @JvmField val paymentFrequencyOption: Int = selectedPayBackOption


    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RepayAmountEachTimeFragmentArgs {
            bundle.classLoader = RepayAmountEachTimeFragmentArgs::class.java.classLoader
            val __amount : Long
            if (bundle.containsKey("amount")) {
                __amount = bundle.getLong("amount")
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            val __lastDate : Long
            if (bundle.containsKey("lastDate")) {
                __lastDate = bundle.getLong("lastDate")
            } else {
                throw IllegalArgumentException("Required argument \"lastDate\" is missing and does not have an android:defaultValue")
            }
            val __selectedPayBackOption : Int
            if (bundle.containsKey("selectedPayBackOption")) {
                __selectedPayBackOption = bundle.getInt("selectedPayBackOption")
            } else {
                throw IllegalArgumentException("Required argument \"selectedPayBackOption\" is missing and does not have an android:defaultValue")
            }
            val __hasLastDate : Boolean
            if (bundle.containsKey("hasLastDate")) {
                __hasLastDate = bundle.getBoolean("hasLastDate")
            } else {
                throw IllegalArgumentException("Required argument \"hasLastDate\" is missing and does not have an android:defaultValue")
            }
            // Arguments follow the constructor order amount, lastDate, selectedPayBackOption,
            // hasLastDate, which differs from the order in the other args classes.
            return RepayAmountEachTimeFragmentArgs(__amount, __lastDate, __selectedPayBackOption,
                __hasLastDate)
        }
    }
}
