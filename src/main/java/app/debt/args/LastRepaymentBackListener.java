/*
 * Back-button handler for the last-repayment screen: the controller it was built with navigates up
 * one level per click.
 */
package app.debt.args;

import android.view.View;

import androidx.navigation.NavController;

import com.example.debtcalculator.LastRepaymentDateFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LastRepaymentBackListener implements View.OnClickListener {
    public final NavController controller;

    public LastRepaymentBackListener(NavController controller) {
        this.controller = controller;
    }


    public final void onClick(View v) {
        NavController controller = this.controller;
        int unused = LastRepaymentDateFragment.UNUSED_ZERO;
        // Throws a null-parameter exception if the controller given at construction was null.
        Intrinsics.checkNotNullParameter(controller, "$navController");
        controller.navigateUp();
    }

}
