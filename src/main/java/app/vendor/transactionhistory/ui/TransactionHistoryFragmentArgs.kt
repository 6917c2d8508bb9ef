/*
 * Carries the history screen's only navigation argument, isDaily, which defaults to true.
 */
package app.vendor.transactionhistory.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class TransactionHistoryFragmentArgs(
    val isDaily: Boolean = true
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransactionHistoryFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.setClassLoader(TransactionHistoryFragmentArgs::class.java.classLoader)
            val __isDaily : Boolean
            if (bundle.containsKey("isDaily")) {
                // A present key is read as stored; a missing key gives true, which matches the
                // constructor default.
                __isDaily = bundle.getBoolean("isDaily")
            } else {
                __isDaily = true
            }
            return TransactionHistoryFragmentArgs(__isDaily)
        }
    }
}
