/*
 * Starts DebtCalculatorActivity on click, using an explicit intent built from the home fragment's
 * activity.
 */
package app.home.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.example.debtcalculator.DebtCalculatorActivity;
import com.telrobex.android.feature_home.ui.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DebtCalculatorClickListener implements View.OnClickListener {
  public final HomeFragment fragment;

  public DebtCalculatorClickListener(HomeFragment baseFragment) {
    this.fragment = baseFragment;
  }

  @Override
  public final void onClick(View view) {
    Fragment fragment = this.fragment;
    int i = HomeFragment.INIT_MARKER;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    // requireActivity throws IllegalStateException if the fragment is not attached to an activity
    // when the click arrives.
    fragment.startActivity(new Intent(fragment.requireActivity(), DebtCalculatorActivity.class));
  }
}
