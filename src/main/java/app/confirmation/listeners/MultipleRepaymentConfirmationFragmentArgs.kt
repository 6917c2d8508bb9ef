/*
 * Holds the nine arguments the multiple-repayment confirmation screen receives and rebuilds them
 * from a navigation Bundle. fromBundle demands every key: it reads amounts and dates as longs,
 * flags as booleans, and the frequency and pay-back choices as ints, then passes them to the
 * constructor. The body fields expose some of them again under the names the screen reads.
 */
package app.confirmation.listeners

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * As a data class, equality, hashing, copy and toString cover only the nine constructor values;
 * the body fields below are left out of them.
 */
data class MultipleRepaymentConfirmationFragmentArgs(
    val outstandingLoan: Long,
    val lastDate: Long,
    val hasLastDate: Boolean,
    val paymentFrequencyOption: Int,
    val principleAmount: Long,
    val interestAmount: Long,
    val isIdontKnow: Boolean,
    val iSPayBack: Int,
    val periodicAmount: Long
) : NavArgs {
    // The names the confirmation screen reads: the periodic amount as the total, the interest
    // amount, "I don't know" the split as no split, the outstanding loan, and the pay-back choice.
    @JvmField val totalAmount: Long = periodicAmount
    /**
     * Each alias is copied once at construction; copy() builds a new instance, so the aliases
     * follow the new constructor values.
     */
    @JvmField val interest: Long = interestAmount
    @JvmField val noSplit: Boolean = isIdontKnow
    @JvmField val outstandingAmount: Long = outstandingLoan
    @JvmField val payBack: Int = iSPayBack

    /**
     * fromBundle reads keys in the same order as the constructor and throws on the first absent
     * one.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MultipleRepaymentConfirmationFragmentArgs {
            val __outstandingLoan: Long
            // The class loader is set before any read, so the bundle unparcels with this class's
            // loader.
            bundle.setClassLoader(MultipleRepaymentConfirmationFragmentArgs::class.java.classLoader)
            // containsKey guards each read because getLong yields 0 for a missing key, which
            // cannot be told apart from a real zero.
            if (bundle.containsKey("outstandingLoan")) {
                __outstandingLoan = bundle.getLong("outstandingLoan")
            } else {
                throw IllegalArgumentException("Required argument \"outstandingLoan\" is missing and does not have an android:defaultValue")
            }
            val __lastDate: Long
            // lastDate is required even when hasLastDate is false, so callers must always put both
            // keys.
            if (bundle.containsKey("lastDate")) {
                __lastDate = bundle.getLong("lastDate")
            } else {
                throw IllegalArgumentException("Required argument \"lastDate\" is missing and does not have an android:defaultValue")
            }
            val __hasLastDate: Boolean
            // A missing boolean would read as false, so its presence is checked the same way.
            if (bundle.containsKey("hasLastDate")) {
                __hasLastDate = bundle.getBoolean("hasLastDate")
            } else {
                throw IllegalArgumentException("Required argument \"hasLastDate\" is missing and does not have an android:defaultValue")
            }
            val __paymentFrequencyOption: Int
            // The int is taken as is; no range is enforced here for the frequency option, or below
            // for iSPayBack.
            if (bundle.containsKey("paymentFrequencyOption")) {
                __paymentFrequencyOption = bundle.getInt("paymentFrequencyOption")
            } else {
                throw IllegalArgumentException("Required argument \"paymentFrequencyOption\" is missing and does not have an android:defaultValue")
            }
            val __principleAmount: Long
            if (bundle.containsKey("principleAmount")) {
                __principleAmount = bundle.getLong("principleAmount")
            } else {
                throw IllegalArgumentException("Required argument \"principleAmount\" is missing and does not have an android:defaultValue")
            }
            val __interestAmount: Long
            if (bundle.containsKey("interestAmount")) {
                __interestAmount = bundle.getLong("interestAmount")
            } else {
                throw IllegalArgumentException("Required argument \"interestAmount\" is missing and does not have an android:defaultValue")
            }
            val __isIdontKnow: Boolean
            if (bundle.containsKey("isIdontKnow")) {
                __isIdontKnow = bundle.getBoolean("isIdontKnow")
            } else {
                throw IllegalArgumentException("Required argument \"isIdontKnow\" is missing and does not have an android:defaultValue")
            }
            val __iSPayBack: Int
            if (bundle.containsKey("iSPayBack")) {
                __iSPayBack = bundle.getInt("iSPayBack")
            } else {
                throw IllegalArgumentException("Required argument \"iSPayBack\" is missing and does not have an android:defaultValue")
            }
            val __periodicAmount: Long
            if (bundle.containsKey("periodicAmount")) {
                __periodicAmount = bundle.getLong("periodicAmount")
            } else {
                throw IllegalArgumentException("Required argument \"periodicAmount\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed by position, so their order must match the constructor;
            // swapping two Long values such as principleAmount and interestAmount would still
            // compile.
            return MultipleRepaymentConfirmationFragmentArgs(__outstandingLoan, __lastDate, __hasLastDate, __paymentFrequencyOption, __principleAmount, __interestAmount, __isIdontKnow, __iSPayBack, __periodicAmount)
        }
    }
}
