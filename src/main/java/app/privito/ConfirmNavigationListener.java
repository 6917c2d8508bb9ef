/*
 * Click handler for the confirm button of RepayAmountDueDateFragment. It reads the typed amount
 * and, if that amount is not blank, parses it and navigates to the confirmation page. The
 * fragment's own amount, fromDate and toDate arguments are passed along with the parsed repayment
 * amount. Nothing happens when the field is blank, and the binding must be set or the Kotlin
 * uninitialized-property error is thrown.
 */
package app.privito;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.example.debtcalculator.repayduedate.RepayAmountDueDateFragment;
import com.telrobex.android.R;

import app.ui.binding.AmountInputBinding3;

import app.util.MessageUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ConfirmNavigationListener implements View.OnClickListener {
   public final RepayAmountDueDateFragment fragment;

   public ConfirmNavigationListener(RepayAmountDueDateFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      RepayAmountDueDateFragment fragment = this.fragment;
      int defaultValue = RepayAmountDueDateFragment.DEFAULT_VALUE;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      AmountInputBinding3 binding = fragment.binding;
      if (binding != null) {
         String amountText = binding.userNotTypingLayout.amountContainer.amountEditText.getText().toString();
         int hasAmount;
         // The trim applies only to this blank test; the string parsed below is the raw text with
         // commas removed, so any spaces stay in it.
         if (StringsKt.trim((CharSequence) amountText).toString().length() > 0) {
            hasAmount = 1;
         } else {
            hasAmount = 0;
         }

         if (hasAmount != 0) {
            NavController controller = NavHostFragment.findNavController(fragment);
            long amount = fragment.getArgs().amount;
            StringBuilder builder = new StringBuilder();
            int length = amountText.length();

            // Drop the grouping commas before parsing the entered amount.
            for(int index = 0; index < length; ++index) {
               char ch = amountText.charAt(index);
               boolean keep = false;
               if (ch != ',') {
                  keep = true;
               }

               if (keep) {
                  builder.append(ch);
               }
            }

            String digits = builder.toString();
            Intrinsics.checkNotNullExpressionValue(digits, "filterTo(StringBuilder(), predicate).toString()");
            // Example: "1,250,000" is filtered to "1250000" and parses to 1250000.
            long repayAmount = Long.parseLong(digits);
            long fromDate = fragment.getArgs().fromDate;
            long toDate = fragment.getArgs().toDate;
            // The bundle carries four longs under the keys amount, repayAmount, fromDate and
            // toDate. Only repayAmount comes from the field; the other three are passed through
            // unchanged from this fragment's args.
            Bundle bundle = MessageUtils.newBundle("amount", amount);
            bundle.putLong("repayAmount", repayAmount);
            bundle.putLong("fromDate", fromDate);
            bundle.putLong("toDate", toDate);
            controller.navigate(R.id.action_repayAmountDueDateFragment_to_confirmationPageFragment, bundle, null);
         }

      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }
}
