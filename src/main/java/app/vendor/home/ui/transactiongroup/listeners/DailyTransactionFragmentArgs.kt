/*
 * Reads the required navigation argument stored under the key "args" from a Bundle into a typed
 * holder, and throws when it cannot.
 */
package app.vendor.home.ui.transactiongroup.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.telrobex.android.feature_vendor_home.ui.transaction_group_detail.model.DailyTransactionUiModel
import java.io.Serializable

data class DailyTransactionFragmentArgs(
    val args: DailyTransactionUiModel,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DailyTransactionFragmentArgs {
            // The class loader is set before any value is read, so the bundle can rebuild a
            // Parcelable or Serializable model from this app's own classes.
            bundle.setClassLoader(DailyTransactionFragmentArgs::class.java.classLoader)
            val __args : DailyTransactionUiModel?
            if (bundle.containsKey("args")) {
                // The check is made on the declared model class, not on the stored value. A class
                // that is neither Parcelable nor Serializable fails with
                // UnsupportedOperationException before the bundle is read.
                if (Parcelable::class.java.isAssignableFrom(DailyTransactionUiModel::class.java) || Serializable::class.java.isAssignableFrom(DailyTransactionUiModel::class.java)) {
                    __args = bundle.get("args") as DailyTransactionUiModel?
                } else {
                    throw UnsupportedOperationException(DailyTransactionUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key, so a
                // returned instance always carries a non-null args.
                if (__args == null) {
                    throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
            }
            return DailyTransactionFragmentArgs(__args)
        }
    }
}
