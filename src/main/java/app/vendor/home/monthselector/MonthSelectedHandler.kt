package app.vendor.home.monthselector

import com.telrobex.android.feature_vendor_home.ui.month_selector.MonthSelectorBottomSheetDialog.MonthAdapter

/**
 * Reports the month at the clicked position and marks that position as selected.
 */
class MonthSelectedHandler(val adapter: MonthAdapter) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // Reports the month before moving the selection; an out-of-range position throws.
        adapter.onItemClick(adapter.months[position])
        adapter.selectedPosition = position
    }
}
