/*
 * Click handler that takes the user one step back from the pay-back-count screen, using the
 * navigation controller stored on the fragment it was built with.
 */
package app.debt.args;

import android.view.View;

import androidx.navigation.NavController;

import com.example.debtcalculator.CheckPayBackTimesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CheckPayBackBackListener implements View.OnClickListener {
    public final CheckPayBackTimesFragment fragment;

    public CheckPayBackBackListener(CheckPayBackTimesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CheckPayBackTimesFragment fragment = this.fragment;
        int unused = CheckPayBackTimesFragment.UNUSED_ZERO;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The controller is read from the fragment at click time rather than captured at
        // construction, so it must be assigned by then; if it is still null the Kotlin runtime
        // throws instead of navigating.
        NavController navController = fragment.navController;
        if (navController != null) {
            navController.navigateUp();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw (RuntimeException)null;
        }
    }

}
