/*
 * Holds the payment slip argument and rebuilds it from a navigation Bundle. It throws
 * IllegalArgumentException when the key is missing or holds null. It throws
 * UnsupportedOperationException when PaymentSlipViewState is neither Parcelable nor Serializable.
 */
package app.ui.employee.paymentslip

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.paymentslip.PaymentSlipViewState
import java.io.Serializable

data class PaymentSlipFragmentArgs(
    val paymentSlip: PaymentSlipViewState
) : NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentSlipFragmentArgs {
            bundle.classLoader = PaymentSlipFragmentArgs::class.java.classLoader

            val paymentSlip: PaymentSlipViewState?
            if (bundle.containsKey("paymentSlip")) {
                // The type check runs against the class itself, not the stored value. So the
                // outcome is the same for every Bundle.
                if (Parcelable::class.java.isAssignableFrom(PaymentSlipViewState::class.java)
                    || Serializable::class.java.isAssignableFrom(PaymentSlipViewState::class.java)) {

                    // The value is read untyped and cast. The cast is unchecked, so a stored value
                    // of another type fails here with a ClassCastException.
                    paymentSlip = bundle.get("paymentSlip") as PaymentSlipViewState?
                    if (paymentSlip == null) {
                        throw IllegalArgumentException("Argument \"paymentSlip\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(PaymentSlipViewState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentSlip\" is missing and does not have an android:defaultValue")
            }

            return PaymentSlipFragmentArgs(paymentSlip)
        }
    }
}
