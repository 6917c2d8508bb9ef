/*
 * Carries the four long arguments of the confirmation page (amount, repayAmount, fromDate and
 * toDate) and rebuilds them from a navigation Bundle. fromBundle accepts the bundle only when
 * every key is present.
 */
package app.confirmation.listeners

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * As a data class, equality, hashing, copy and toString cover exactly these four values.
 */
data class ConfirmationPageFragmentArgs(
    val amount: Long,
    val repayAmount: Long,
    val fromDate: Long,
    val toDate: Long
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmationPageFragmentArgs {
            val __amount: Long
            // The class loader is set before any read, so the bundle unparcels with this class's
            // loader.
            bundle.setClassLoader(ConfirmationPageFragmentArgs::class.java.classLoader)
            // containsKey guards each read because getLong returns 0 for a missing key, which
            // could not be told apart from a real zero.
            if (bundle.containsKey("amount")) {
                __amount = bundle.getLong("amount")
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }
            val __repayAmount: Long
            if (bundle.containsKey("repayAmount")) {
                __repayAmount = bundle.getLong("repayAmount")
            } else {
                throw IllegalArgumentException("Required argument \"repayAmount\" is missing and does not have an android:defaultValue")
            }
            val __fromDate: Long
            if (bundle.containsKey("fromDate")) {
                __fromDate = bundle.getLong("fromDate")
            } else {
                throw IllegalArgumentException("Required argument \"fromDate\" is missing and does not have an android:defaultValue")
            }
            val __toDate: Long
            if (bundle.containsKey("toDate")) {
                __toDate = bundle.getLong("toDate")
            } else {
                throw IllegalArgumentException("Required argument \"toDate\" is missing and does not have an android:defaultValue")
            }
            // Keys are checked in constructor order, and the first missing one throws
            // IllegalArgumentException, so no partial object is built.
            return ConfirmationPageFragmentArgs(__amount, __repayAmount, __fromDate, __toDate)
        }
    }
}
