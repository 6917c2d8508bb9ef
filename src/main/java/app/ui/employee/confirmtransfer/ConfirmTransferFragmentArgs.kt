/*
 * Holds the four arguments for the confirm-transfer screen and rebuilds them from a navigation
 * Bundle. fromBundle reads each key in turn and throws IllegalArgumentException at the first one
 * that is missing. It also throws if a String key is present but holds null. The checks run in
 * declaration order, so the error names the first bad key found.
 */
package app.ui.employee.confirmtransfer

import android.os.Bundle
import androidx.navigation.NavArgs

data class ConfirmTransferFragmentArgs(
    val payeeUid: String,
    val payeeName: String,
    val amount: Int,
    val reference: String
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmTransferFragmentArgs {
            // The class loader is set before any read so that values in the Bundle resolve against
            // this module's classes.
            bundle.classLoader = ConfirmTransferFragmentArgs::class.java.classLoader

            val payeeUid: String?
            if (bundle.containsKey("payeeUid")) {
                payeeUid = bundle.getString("payeeUid")
                if (payeeUid == null) {
                    throw IllegalArgumentException("Argument \"payeeUid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"payeeUid\" is missing and does not have an android:defaultValue")
            }

            val payeeName: String?
            if (bundle.containsKey("payeeName")) {
                payeeName = bundle.getString("payeeName")
                if (payeeName == null) {
                    throw IllegalArgumentException("Argument \"payeeName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"payeeName\" is missing and does not have an android:defaultValue")
            }

            val amount: Int
            if (bundle.containsKey("amount")) {
                // Only the presence of the key is checked here, since an Int cannot be null; a
                // value stored under another type comes back from getInt as 0.
                amount = bundle.getInt("amount")
            } else {
                throw IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue")
            }

            val reference: String?
            if (bundle.containsKey("reference")) {
                reference = bundle.getString("reference")
                if (reference == null) {
                    throw IllegalArgumentException("Argument \"reference\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"reference\" is missing and does not have an android:defaultValue")
            }

            // When this is reached, all three strings have passed their null checks and can be
            // passed as non-null.
            return ConfirmTransferFragmentArgs(payeeUid, payeeName, amount, reference)
        }
    }
}
