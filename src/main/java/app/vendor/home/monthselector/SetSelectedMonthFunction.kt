package app.vendor.home.monthselector

import androidx.navigation.fragment.findNavController
import com.telrobex.android.feature_vendor_home.ui.month_selector.MonthSelectorBottomSheetDialog
import com.telrobex.android.feature_vendor_home.ui.month_selector.model.MonthInfoUiModel

/**
 * Hands the chosen month back through the saved state of the screen that opened the dialog, and
 * closes the dialog.
 */
class SetSelectedMonthFunction(private val receiver: Any) : (MonthInfoUiModel) -> Unit {
    override fun invoke(model: MonthInfoUiModel) {
        // Throws ClassCastException unless the receiver is a MonthSelectorBottomSheetDialog.
        val dialog = receiver as MonthSelectorBottomSheetDialog
        // When destinationArgs is null the month is dropped, but the dialog still closes.
        dialog.destinationArgs?.set(MONTH_SELECTION_UI_MODEL , model)
        dialog.findNavController().popBackStack()
    }
}

/**
 * The receiving screen must read this same key.
 */
const val MONTH_SELECTION_UI_MODEL = "month_selection_ui_model"
