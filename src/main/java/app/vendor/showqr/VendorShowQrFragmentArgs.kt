/*
 * Restores the show-QR screen's amount from a navigation bundle, keeping it as text.
 */
package app.vendor.showqr

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The show-QR screen's argument: the sale amount as the vendor typed it.
 */
data class VendorShowQrFragmentArgs(val amount: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VendorShowQrFragmentArgs {
            bundle.classLoader = VendorShowQrFragmentArgs::class.java.classLoader
            // A missing or null amount throws; the text is not checked for being a number.
            val amount = bundle.getString("amount")
                ?: throw IllegalArgumentException("Required argument \"amount\" is missing or null")
            return VendorShowQrFragmentArgs(amount)
        }
    }
}
