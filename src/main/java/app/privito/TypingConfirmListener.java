/*
 * Click handler that enters typing mode by setting the user-typing flag on the fragment's
 * AmountViewModel2 to true. TypingCancelListener and TypingStopListener are the counterparts that
 * set it back to false.
 */
package app.privito;

import android.view.View;

import com.example.debtcalculator.repayduedate.RepayAmountDueDateFragment;

import app.enteramount.ui.AmountViewModel2;

import kotlin.jvm.internal.Intrinsics;

public final class TypingConfirmListener implements View.OnClickListener {
   public final RepayAmountDueDateFragment fragment;

   public TypingConfirmListener(RepayAmountDueDateFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      RepayAmountDueDateFragment fragment = this.fragment;
      int defaultValue = RepayAmountDueDateFragment.DEFAULT_VALUE;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      AmountViewModel2 viewModel = fragment.viewModelEnterAmount;
      if (viewModel != null) {
         viewModel.setUserTyping(true);
      } else {
         // Thrown when viewModelEnterAmount has not been assigned yet, so a click that arrives
         // before the fragment sets it fails here.
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }
   }
}
