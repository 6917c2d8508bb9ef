/*
 * Keeps a select-all checkbox and the view model in step with the static month-chip list in
 * RequestStatementFragment whenever a chip is toggled. Checking a chip ticks the checkbox if every
 * month chip is now checked. Unchecking a chip clears the checkbox if it was ticked. In both cases
 * the view model's isLoading LiveData then receives whether any month chip is checked.
 */
package app.vendor.home.ui.requeststatement.listeners;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.telrobex.android.feature_vendor_home.ui.request_statement.RequestStatementFragment;

import app.vendor.home.binding.RequestStatementBinding;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class SelectAllChipListener implements CompoundButton.OnCheckedChangeListener {
    public final RequestStatementFragment fragment;

    public SelectAllChipListener(RequestStatementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // Starts true, so an empty month-chip list counts as all checked and the checkbox gets
        // ticked.
        boolean allChecked = true;
        RequestStatementFragment requestStatementFragment = this.fragment;
        ArrayList<Chip> arrayList = RequestStatementFragment.monthChips;
        Intrinsics.checkNotNullParameter(requestStatementFragment, "this$0");
        boolean anyChecked = false;
        if (checked) {
            // Check the box once every month chip is checked
            ArrayList<Chip> arrayList2 = RequestStatementFragment.monthChips;
            // The instanceof test always holds for an ArrayList, so the scan runs only when the
            // list has chips, and it stops at the first unchecked chip. Example: January checked
            // and February unchecked gives allChecked false, and the checkbox is left as it is.
            if (!(arrayList2 instanceof Collection) || !arrayList2.isEmpty()) {
                Iterator<Chip> it = arrayList2.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        allChecked = true;
                        break;
                    }
                    if (!((Chip) it.next()).isChecked()) {
                        allChecked = false;
                        break;
                    }
                }
            }
            if (allChecked) {
                RequestStatementBinding requestStatementBinding = requestStatementFragment.binding;
                if (requestStatementBinding != null) {
                    requestStatementBinding.checkBox.setChecked(true);
                } else {
                    // A null binding means the view is not set up. Kotlin's lateinit helper throws
                    // UninitializedPropertyAccessException, so the throw null after it is never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        } else {
            RequestStatementBinding requestStatementBinding2 = requestStatementFragment.binding;
            if (requestStatementBinding2 != null) {
                // The checkbox is written only when it is ticked, so unchecking a chip while the
                // box is already clear leaves it alone.
                if (requestStatementBinding2.checkBox.isChecked()) {
                    RequestStatementBinding requestStatementBinding3 = requestStatementFragment.binding;
                    if (requestStatementBinding3 != null) {
                        requestStatementBinding3.checkBox.setChecked(false);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        MutableLiveData selectionState = requestStatementFragment.getViewModel().isLoading;
        // Publish whether at least one month chip is checked
        ArrayList<Chip> arrayList3 = RequestStatementFragment.monthChips;
        if (!(arrayList3 instanceof Collection) || !arrayList3.isEmpty()) {
            Iterator<Chip> it2 = arrayList3.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                } else if (((Chip) it2.next()).isChecked()) {
                    anyChecked = true;
                    break;
                }
            }
        }
        // With no chips, or none checked, false is published; one checked chip among any number
        // publishes true.
        selectionState.setValue(anyChecked);
    }
}
