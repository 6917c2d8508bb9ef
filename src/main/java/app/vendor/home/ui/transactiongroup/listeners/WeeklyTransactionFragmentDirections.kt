/*
 * Builds the navigation step from the weekly detail to one day, pairing a fixed action id with a
 * bundle that holds the day's parcelable model.
 */
package app.vendor.home.ui.transactiongroup.listeners

import android.os.Bundle
import androidx.navigation.NavDirections
import com.telrobex.android.R
import com.telrobex.android.feature_vendor_home.ui.transaction_group_detail.model.DailyTransactionUiModel

/**
 * Where the weekly detail leads: a day of the week, its model under "args".
 */
class WeeklyTransactionFragmentDirections private constructor() {
    /**
     * Private, so callers go through the companion factory and see only NavDirections.
     */
    private data class ActionWeeklyTransactionFragmentToDailyTransactionFragment(
        val args: DailyTransactionUiModel
    ) : NavDirections {
        override val actionId: Int = R.id.action_weeklyTransactionFragment_to_dailyTransactionFragment

        /**
         * Each read builds a new Bundle from args, so a bundle changed by one reader never affects
         * the next.
         */
        override val arguments: Bundle
            get() = Bundle().apply { putParcelable("args", args) }
    }

    companion object {
        fun actionWeeklyTransactionFragmentToDailyTransactionFragment(args: DailyTransactionUiModel): NavDirections =
            ActionWeeklyTransactionFragmentToDailyTransactionFragment(args)
    }
}
