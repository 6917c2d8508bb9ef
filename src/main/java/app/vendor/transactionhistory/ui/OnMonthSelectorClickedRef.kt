/*
 * Opens the month selector bottom sheet with the view model's current month info. It reads
 * monthInfoData, stores the value under the key "month" as Parcelable or Serializable, and
 * navigates through the fragment's navController.
 */
package app.vendor.transactionhistory.ui

import android.os.Bundle
import android.os.Parcelable
import com.telrobex.android.R
import com.telrobex.android.feature_vendor_home.ui.month_selector.model.MonthInfoUiModel
import com.telrobex.android.feature_vendor_home.ui.transactionhistory.TransactionHistoryFragment
import java.io.Serializable

internal class OnMonthSelectorClickedRef(private val receiver: TransactionHistoryFragment) : () -> Unit {

    override fun invoke() {
        val month = receiver.viewModel.monthInfoData.value
        val safeArgs = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MonthInfoUiModel::class.java)) {
            safeArgs.putParcelable("month", month)
        } else if (Serializable::class.java.isAssignableFrom(MonthInfoUiModel::class.java)) {
            // The cast is to the nullable Serializable? type, so a null month does not throw here
            // and is stored under the key as it is.
            safeArgs.putSerializable("month", month as Serializable?)
        } else {
            throw UnsupportedOperationException(MonthInfoUiModel::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        receiver.navController.navigate(R.id.action_transactionHistoryFragment_to_monthSelectorBottomSheetDialog, safeArgs)
    }
}
