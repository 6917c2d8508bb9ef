/*
 * Click handler that leaves typing mode. It prints "Canceling Typing" to standard output and sets
 * the user-typing flag on the fragment's AmountViewModel2 to false, which is the same effect on
 * the flag as TypingStopListener.
 */
package app.privito;

import android.view.View;

import com.example.debtcalculator.repayduedate.RepayAmountDueDateFragment;

import app.enteramount.ui.AmountViewModel2;

import kotlin.jvm.internal.Intrinsics;

public final class TypingCancelListener implements View.OnClickListener {
   public final RepayAmountDueDateFragment fragment;

   public TypingCancelListener(RepayAmountDueDateFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      RepayAmountDueDateFragment fragment = this.fragment;
      int defaultValue = RepayAmountDueDateFragment.DEFAULT_VALUE;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      System.out.println("Canceling Typing");
      AmountViewModel2 viewModel = fragment.viewModelEnterAmount;
      if (viewModel != null) {
         viewModel.setUserTyping(false);
      } else {
         // Reached when the fragment's viewModelEnterAmount has not been assigned; the Kotlin
         // uninitialized-property error is raised instead of updating the flag.
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
         throw null;
      }
   }
}
