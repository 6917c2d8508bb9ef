/*
 * Rebuilds the month selector dialog's navigation arguments from a Bundle. The "month" key must be
 * present, but its value may be null. fromBundle sets the class loader first, then checks that the
 * model type can be stored in a Bundle, then casts the stored value.
 */
package app.vendor.home.monthselector

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.telrobex.android.feature_vendor_home.ui.month_selector.model.MonthInfoUiModel
import java.io.Serializable

data class MonthSelectorBottomSheetDialogArgs(val month: MonthInfoUiModel?) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MonthSelectorBottomSheetDialogArgs {
            // The class loader is set before reading so that a parcelled model can be unmarshalled
            // by bundle.get.
            bundle.setClassLoader(MonthSelectorBottomSheetDialogArgs::class.java.classLoader)
            if (!bundle.containsKey("month")) {
                throw IllegalArgumentException("Required argument \"month\" is missing and does not have an android:defaultValue")
            }
            // This check depends only on the class, so it fails on every call or on none.
            if (!Parcelable::class.java.isAssignableFrom(MonthInfoUiModel::class.java) &&
                !Serializable::class.java.isAssignableFrom(MonthInfoUiModel::class.java)
            ) {
                throw UnsupportedOperationException(
                    MonthInfoUiModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A present key that holds null gives args with a null month rather than an error.
            val month = bundle.get("month") as MonthInfoUiModel?
            return MonthSelectorBottomSheetDialogArgs(month)
        }
    }
}
