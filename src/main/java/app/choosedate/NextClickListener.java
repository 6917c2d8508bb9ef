/*
 * Moves from the date-choice screen to the repayment amount and due-date screen. It passes on the
 * amount received in the fragment's arguments together with the two chosen dates. The dates come
 * from the fragment's startDate and endDate, and both must be non-null when Next is clicked. The
 * navController must also be set, or the click throws instead of navigating.
 */
package app.choosedate;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.example.debtcalculator.choosedate.ChooseDatesFragment;
import com.telrobex.android.R;

import java.util.Date;

import app.util.MessageUtils;
import kotlin.jvm.internal.Intrinsics;

public final class NextClickListener implements View.OnClickListener {

    public final ChooseDatesFragment fragment;

    @Override
    public final void onClick(final View view) {
        ChooseDatesFragment fragment = this.fragment;
        int i = ChooseDatesFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Bundle arguments = fragment.getArguments();
        // With no arguments bundle the amount stays 0, and Bundle.getLong also yields 0 when the
        // amount key is absent.
        long j = 0;
        if (arguments != null) {
            j = arguments.getLong("amount");
        }
        NavController navController = fragment.navController;
        if (navController != null) {
            Date date = fragment.startDate;
            // checkNotNull throws NullPointerException when a date was never chosen, so no
            // navigation happens with a missing start or end date.
            Intrinsics.checkNotNull(date);
            long time = date.getTime();
            Date date2 = fragment.endDate;
            Intrinsics.checkNotNull(date2);
            // The dates travel as epoch milliseconds under fromDate and toDate, next to the
            // amount, as the arguments of the navigation action.
            Bundle bundle = MessageUtils.newBundle("amount", j);
            bundle.putLong("fromDate", time);
            bundle.putLong("toDate", date2.getTime());
            navController.navigate(R.id.action_chooseDatesFragment_to_repayAmountDueDateFragment, bundle, null);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("navController");
        throw null;
    }

    public NextClickListener(ChooseDatesFragment fragment) {
        this.fragment = fragment;
    }
}
