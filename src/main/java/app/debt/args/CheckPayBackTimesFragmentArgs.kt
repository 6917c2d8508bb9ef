/*
 * Carries six navigation arguments for one screen and rebuilds them from a Bundle. fromBundle
 * reads each key in turn and throws IllegalArgumentException at the first missing key, so no
 * partly filled object is ever built; the values then go to the constructor in declared order. The
 * @JvmField fields let Java callers read them as plain fields.
 */
package app.debt.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class CheckPayBackTimesFragmentArgs(
    @JvmField val outstandingLoan: Long, @JvmField val lastDate: Long, @JvmField val hasLastDate: Boolean,
    @JvmField val paymentFrequencyOption : Int, @JvmField val isIdontKnow : Boolean, @JvmField val periodicAmount : Long
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckPayBackTimesFragmentArgs {
            // Set before any read so that the bundle unparcels its contents with this class's
            // loader.
            bundle.classLoader = CheckPayBackTimesFragmentArgs::class.java.classLoader
            val __outstandingLoan : Long
            if (bundle.containsKey("outstandingLoan")) {
                // containsKey checks only that the key is present: a key holding a non-long value
                // makes getLong return 0 rather than throw.
                __outstandingLoan = bundle.getLong("outstandingLoan")
            } else {
                throw IllegalArgumentException("Required argument \"outstandingLoan\" is missing and does not have an android:defaultValue")
            }
            val __lastDate : Long
            if (bundle.containsKey("lastDate")) {
                __lastDate = bundle.getLong("lastDate")
            } else {
                throw IllegalArgumentException("Required argument \"lastDate\" is missing and does not have an android:defaultValue")
            }
            val __hasLastDate : Boolean
            if (bundle.containsKey("hasLastDate")) {
                // Both flags are required; a missing hasLastDate or isIdontKnow does not default
                // to false.
                __hasLastDate = bundle.getBoolean("hasLastDate")
            } else {
                throw IllegalArgumentException("Required argument \"hasLastDate\" is missing and does not have an android:defaultValue")
            }
            val __paymentFrequencyOption : Int
            if (bundle.containsKey("paymentFrequencyOption")) {
                __paymentFrequencyOption = bundle.getInt("paymentFrequencyOption")
            } else {
                throw IllegalArgumentException("Required argument \"paymentFrequencyOption\" is missing and does not have an android:defaultValue")
            }
            val __isIdontKnow : Boolean
            if (bundle.containsKey("isIdontKnow")) {
                __isIdontKnow = bundle.getBoolean("isIdontKnow")
            } else {
                throw IllegalArgumentException("Required argument \"isIdontKnow\" is missing and does not have an android:defaultValue")
            }
            val __periodicAmount : Long
            if (bundle.containsKey("periodicAmount")) {
                __periodicAmount = bundle.getLong("periodicAmount")
            } else {
                throw IllegalArgumentException("Required argument \"periodicAmount\" is missing and does not have an android:defaultValue")
            }
            // The values are positional, so this order must match the primary constructor;
            // swapping lastDate and periodicAmount would still compile, as both are Long.
            return CheckPayBackTimesFragmentArgs(__outstandingLoan, __lastDate, __hasLastDate,
                __paymentFrequencyOption, __isIdontKnow, __periodicAmount)
        }
    }
}
