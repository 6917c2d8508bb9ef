/*
 * Click listener for the month selector sheet that finds the navigation controller owning the
 * dialog and pops its back stack, taking the sheet's destination off the stack rather than calling
 * dismiss directly.
 */
package app.vendor.home.monthselector;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.telrobex.android.feature_vendor_home.ui.month_selector.MonthSelectorBottomSheetDialog;

public final class MonthSelectorDismissListener implements android.view.View.OnClickListener{
    public final MonthSelectorBottomSheetDialog target;

    public MonthSelectorDismissListener(MonthSelectorBottomSheetDialog target) {
        this.target = target;
    }
    @java.lang.Override()
    public final void onClick(android.view.View arg0) {
        MonthSelectorBottomSheetDialog dialog = target;
        NavController controller = NavHostFragment.findNavController(dialog);
        controller.popBackStack();
    }
}
