/*
 * Opens the detail screen for a tapped history group, picking the weekly or daily screen from the
 * view model's tab flag. In each branch it builds the destination's model from the row, puts it
 * into a Bundle under the key "args" as Parcelable or Serializable, and navigates through the
 * fragment's navController. If the model class is neither, it throws UnsupportedOperationException
 * before any navigation happens.
 */
package app.vendor.transactionhistory.ui

import android.os.Bundle
import android.os.Parcelable
import com.telrobex.android.R
import com.telrobex.android.feature_vendor_home.ui.transaction_content.model.TransactionHistoryGroupUiModel
import com.telrobex.android.feature_vendor_home.ui.transaction_group_detail.model.DailyTransactionUiModel
import com.telrobex.android.feature_vendor_home.ui.transaction_group_detail.model.WeeklyTransactionUiModel
import com.telrobex.android.feature_vendor_home.ui.transactionhistory.TransactionHistoryFragment
import java.io.Serializable

internal class NavigateToGroupDetailRef(private val receiver: TransactionHistoryFragment) : (TransactionHistoryGroupUiModel) -> Unit {

    override fun invoke(row: TransactionHistoryGroupUiModel) {
        // Only an exact false is the weekly tab. True or null takes the daily branch.
        if (receiver.viewModel.dailyTabData.value == false)
            // On the weekly tab a row with no daily list does nothing.
            row.dailyTransactions?.let {
                // The weekly model takes the row's subtitle, total, daily list and shop name, in
                // that order.
                val args = WeeklyTransactionUiModel(row.subTitle, row.total, it,
                        row.shopName)
                val safeArgs = Bundle()
                // The check is made on the class rather than the instance, so
                // WeeklyTransactionUiModel's declared interfaces alone decide which branch runs.
                if (Parcelable::class.java.isAssignableFrom(WeeklyTransactionUiModel::class.java)) {
                    safeArgs.putParcelable("args", args)
                } else if (Serializable::class.java.isAssignableFrom(WeeklyTransactionUiModel::class.java)) {
                    safeArgs.putSerializable("args", args as Serializable)
                } else {
                    throw UnsupportedOperationException(WeeklyTransactionUiModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                receiver.navController.navigate(R.id.action_transactionHistoryFragment_to_weeklyTransactionFragment, safeArgs)
            }
        else {
            // The daily model gets total before subtitle, which is the reverse of the weekly
            // order, and it carries no transaction list.
            val args = DailyTransactionUiModel(
                    row.total,
                    row.subTitle,
                    row.shopName
            )
            val safeArgs = Bundle()
            if (Parcelable::class.java.isAssignableFrom(DailyTransactionUiModel::class.java)) {
                safeArgs.putParcelable("args", args)
            } else if (Serializable::class.java.isAssignableFrom(DailyTransactionUiModel::class.java)) {
                safeArgs.putSerializable("args", args as Serializable)
            } else {
                throw UnsupportedOperationException(DailyTransactionUiModel::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Both branches store their model under the same key "args"; they differ only in the
            // navigation action.
            receiver.navController.navigate(R.id.action_transactionHistoryFragment_to_dailyTransactionFragment, safeArgs)
        }
    }
}
