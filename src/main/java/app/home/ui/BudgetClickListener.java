/*
 * Opens the budget deep link through the home fragment on click. The fragment captured at
 * construction must be non-null, or checkNotNullParameter throws.
 */
package app.home.ui;

import android.view.View;

import com.telrobex.android.feature_home.ui.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BudgetClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public BudgetClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        int i = HomeFragment.INIT_MARKER;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        homeFragment.openDeepLink("mula://budget");
    }
}
