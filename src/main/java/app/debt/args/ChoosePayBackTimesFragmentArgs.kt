/*
 * Navigation arguments for the pay-back choice screen, read from a Bundle holding amount,
 * hasLastDate and lastDate, each of them required.
 */
package app.debt.args

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Only the three constructor values take part in equals, hashCode, toString and copy;
 * outstandingLoan is declared in the body, so it is left out of them, but it follows amount, and
 * copy(amount = 5) also gives outstandingLoan 5.
 */
data class ChoosePayBackTimesFragmentArgs(
    val amount: Long, @JvmField val hasLastDate: Boolean,
    @JvmField val lastDate: Long
) : NavArgs {
    // The amount as the next screens name it.
    @JvmField val outstandingLoan: Long = amount


    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChoosePayBackTimesFragmentArgs {
            bundle.classLoader = ChoosePayBackTimesFragmentArgs::class.java.classLoader
            val __amount : Long
            if (bundle.containsKey("amount")) {
                __amount = bundle.getLong("amount")
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            val __hasLastDate : Boolean
            if (bundle.containsKey("hasLastDate")) {
                __hasLastDate = bundle.getBoolean("hasLastDate")
            } else {
                throw IllegalArgumentException("Required argument \"hasLastDate\" is missing and does not have an android:defaultValue")
            }
            val __lastDate : Long
            if (bundle.containsKey("lastDate")) {
                __lastDate = bundle.getLong("lastDate")
            } else {
                throw IllegalArgumentException("Required argument \"lastDate\" is missing and does not have an android:defaultValue")
            }
            // No outstandingLoan key is read, since that field is always derived from amount.
            return ChoosePayBackTimesFragmentArgs(__amount, __hasLastDate, __lastDate)
        }
    }
}
