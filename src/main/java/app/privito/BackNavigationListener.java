/*
 * Click handler that leaves RepayAmountDueDateFragment. It uses NavHostFragment to find that
 * fragment's NavController and calls navigateUp, which returns to the previous destination on the
 * navigation stack.
 */
package app.privito;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.example.debtcalculator.repayduedate.RepayAmountDueDateFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BackNavigationListener implements View.OnClickListener {
   public final RepayAmountDueDateFragment fragment;

   public BackNavigationListener(RepayAmountDueDateFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      RepayAmountDueDateFragment fragment = this.fragment;
      int defaultValue = RepayAmountDueDateFragment.DEFAULT_VALUE;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      NavHostFragment.findNavController(fragment).navigateUp();
   }
}
