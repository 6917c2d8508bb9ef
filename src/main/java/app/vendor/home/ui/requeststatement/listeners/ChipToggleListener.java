/*
 * Reacts to a chip's checked change by writing the inverse value into the request-statement view
 * model's isSuccess LiveData. Observers see false while the chip is checked and true once it is
 * unchecked.
 */
package app.vendor.home.ui.requeststatement.listeners;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;
import com.telrobex.android.feature_vendor_home.ui.request_statement.RequestStatementFragment;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ChipToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final RequestStatementFragment fragment;

    public ChipToggleListener(RequestStatementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        RequestStatementFragment requestStatementFragment = this.fragment;
        ArrayList<Chip> arrayList = RequestStatementFragment.monthChips;
        // Kotlin parameter null check: a null fragment throws here, before the view model is
        // touched.
        Intrinsics.checkNotNullParameter(requestStatementFragment, "this$0");
        // Thai checked means the statement is not in English.
        requestStatementFragment.getViewModel().isSuccess.setValue(!checked);
    }
}
