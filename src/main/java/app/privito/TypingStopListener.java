/*
 * Click handler that ends typing mode by setting the user-typing flag on the fragment's
 * AmountViewModel2 to false. It matches TypingCancelListener except that it prints no log line.
 */
package app.privito;

import android.view.View;

import com.example.debtcalculator.repayduedate.RepayAmountDueDateFragment;

import app.enteramount.ui.AmountViewModel2;

import kotlin.jvm.internal.Intrinsics;

public final class TypingStopListener implements View.OnClickListener {
   public final RepayAmountDueDateFragment fragment;

   public TypingStopListener(RepayAmountDueDateFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      RepayAmountDueDateFragment fragment = this.fragment;
      int defaultValue = RepayAmountDueDateFragment.DEFAULT_VALUE;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      AmountViewModel2 viewModel = fragment.viewModelEnterAmount;
      if (viewModel != null) {
         viewModel.setUserTyping(false);
      } else {
         // Thrown when viewModelEnterAmount has not been assigned yet, so a click that arrives
         // before the fragment sets it fails here.
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }
   }
}
