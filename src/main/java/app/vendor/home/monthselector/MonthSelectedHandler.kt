package app.vendor.home.monthselector

import com.telrobex.android.feature_vendor_home.ui.month_selector.MonthSelectorBottomSheetDialog.MonthAdapter

/**
 * Reports the month at the clicked position and marks that position as selected.
 */
class MonthSelectedHandler(val adapter: MonthAdapter) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // Reports the month before moving the selection; a row with no position (-1) is ignored.
        if (position !in adapter.months.indices) return
        adapter.onItemClick(adapter.months[position])
        adapter.selectedPosition = position
    }
}
