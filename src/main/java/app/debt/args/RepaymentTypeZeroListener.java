/*
 * Click listener that opens the enter-amount screen from RepaymentTypeFragment with repaymentType
 * 0 in the argument Bundle; a sibling listener sends 1 through the same action.
 */
package app.debt.args;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.example.debtcalculator.RepaymentTypeFragment;
import com.telrobex.android.R;

import kotlin.jvm.internal.Intrinsics;

public final class RepaymentTypeZeroListener implements View.OnClickListener {
    public final NavController navController;

    @Override
    public final void onClick(View it) {
        NavController navController = this.navController;
        int i = RepaymentTypeFragment.UNUSED_ZERO;
        // Only the NavController is held; a null one is rejected by the Kotlin check before any
        // Bundle is built.
        Intrinsics.checkNotNullParameter(navController, "$navController");
        Bundle data = new Bundle();
        data.putInt("repaymentType", 0);
        navController.navigate(R.id.action_repaymentTypeFragment_to_enterAmountFragment, data, null);
    }

    public RepaymentTypeZeroListener(NavController navController) {
        this.navController = navController;
    }
}
