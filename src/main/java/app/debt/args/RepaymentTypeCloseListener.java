/*
 * Click listener that closes the screen hosting RepaymentTypeFragment by finishing its activity.
 */
package app.debt.args;

import android.app.Activity;
import android.view.View;

import com.example.debtcalculator.RepaymentTypeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RepaymentTypeCloseListener implements View.OnClickListener {
    public final RepaymentTypeFragment fragment;

    @Override
    public final void onClick(View it) {
        RepaymentTypeFragment fragment = this.fragment;
        int i = RepaymentTypeFragment.UNUSED_ZERO;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // getActivity returns null once the fragment is detached, and then the click does nothing.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public RepaymentTypeCloseListener(RepaymentTypeFragment fragment) {
        this.fragment = fragment;
    }
}
