/*
 * Click handler on ResultFragment that swaps the switch-to card for the result card and shows the
 * back-home button. It then computes a rounded saving figure from the fragment's arguments and
 * writes it, with grouped digits, into savingPrecentageText. The binding is read again before each
 * use and must be set; otherwise the Kotlin uninitialized-property error is thrown.
 */
package app.result;

import android.view.View;
import android.widget.TextView;

import com.example.debtcalculator.result.ResultFragment;

import app.ui.binding.ResultPageBaseBinding;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;

public final class ResultRevealListener implements View.OnClickListener {
   public final ResultFragment fragment;

   public ResultRevealListener(ResultFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      ResultFragment fragment = this.fragment;
      int initialValue = ResultFragment.INITIAL_VALUE;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      ResultPageBaseBinding binding = fragment.binding;
      if (binding != null) {
         // Any running animation is cleared before the card is hidden. Visibility 8 is View.GONE
         // and 0 is View.VISIBLE.
         binding.switchToPicoCard.clearAnimation();
         binding = fragment.binding;
         if (binding != null) {
            binding.switchToPicoCard.setVisibility(8);
            binding = fragment.binding;
            if (binding != null) {
               binding.picoCard.setVisibility(0);
               binding = fragment.binding;
               if (binding != null) {
                  binding.backHomeButton.setVisibility(0);
                  // Example: amount 48 gives a rate of 0.12. With fromDate 12000 and toDate 2 the
                  // saving is 0.12*12000/12 = 120; with toDate 1 it is 0.12*4000/12 = 40. Amounts
                  // below 36 give a negative figure.
                  double rate = (fragment.getArgs().amount - 36.0) / 100;
                  // Monthly figure; the base is divided by 3 when toDate is 1.
                  int saving;
                  if (fragment.getArgs().toDate == 1) {
                     saving = MathKt.roundToInt(rate * (fragment.getArgs().fromDate / 3.0F) / 12);
                  } else {
                     saving = MathKt.roundToInt(rate * (fragment.getArgs().fromDate / 1.0F) / 12);
                  }

                  binding = fragment.binding;
                  if (binding != null) {
                     TextView savingText = binding.savingPrecentageText;
                     // %,d groups digits using the default locale's separator, so 1234 is shown as
                     // 1,234.
                     String formatted = String.format("%,d", Arrays.copyOf(new Object[]{saving}, 1));
                     Intrinsics.checkNotNullExpressionValue(formatted, "format(this, *args)");
                     savingText.setText(formatted);
                     return;
                  }
               }
            }
         }
      }

      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
   }
}
