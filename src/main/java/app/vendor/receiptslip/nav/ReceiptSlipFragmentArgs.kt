/*
 * Rebuilds the receipt slip screen's navigation argument from a Bundle, requiring a non-null
 * ReceiptSlipViewState under the key "receiptSlip". fromBundle checks in turn that the key exists,
 * that the type is Parcelable or Serializable, and that the value is non-null, throwing on the
 * first failure.
 */
package app.vendor.receiptslip.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.telrobex.android.feature_vendor_create_order.ui.receiptslip.ReceiptSlipViewState
import java.io.Serializable

data class ReceiptSlipFragmentArgs(
    val receiptSlip: ReceiptSlipViewState
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ReceiptSlipFragmentArgs {
            // Set before reading so the stored value's class resolves when the bundle is
            // unparcelled.
            bundle.classLoader = ReceiptSlipFragmentArgs::class.java.classLoader
            val __receiptSlip : ReceiptSlipViewState?
            if (bundle.containsKey("receiptSlip")) {
                if (Parcelable::class.java.isAssignableFrom(ReceiptSlipViewState::class.java) ||
                        Serializable::class.java.isAssignableFrom(ReceiptSlipViewState::class.java)) {
                    __receiptSlip = bundle.get("receiptSlip") as ReceiptSlipViewState?
                } else {
                    throw UnsupportedOperationException(ReceiptSlipViewState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present with a null value still fails, since the field is
                // non-nullable.
                if (__receiptSlip == null) {
                    throw IllegalArgumentException("Argument \"receiptSlip\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"receiptSlip\" is missing and does not have an android:defaultValue")
            }
            return ReceiptSlipFragmentArgs(__receiptSlip)
        }
    }
}
