/*
 * LiveData observer that mirrors an amount string into both amount views of
 * RepayAmountDueDateFragment: the edit box of the idle layout and the text of the typing layout.
 * It then enables the idle layout's confirm button only when the string is non-empty. The
 * fragment's binding is read again before each step and must be set; otherwise the Kotlin
 * uninitialized-property error is thrown.
 */
package app.privito;

import androidx.lifecycle.Observer;

import com.example.debtcalculator.repayduedate.RepayAmountDueDateFragment;

import app.ui.binding.AmountInputBinding3;

import kotlin.jvm.internal.Intrinsics;

public final class AmountTextObserver implements Observer {
   public final RepayAmountDueDateFragment fragment;

   public AmountTextObserver(RepayAmountDueDateFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      RepayAmountDueDateFragment fragment = this.fragment;
      String text = (String) value;
      int defaultValue = RepayAmountDueDateFragment.DEFAULT_VALUE;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      AmountInputBinding3 binding = fragment.binding;
      boolean enabled = true;
      if (binding != null) {
         binding.userNotTypingLayout.amountContainer.amountEditText.setText(text);
         binding = fragment.binding;
         if (binding != null) {
            binding.userTypingLayout.typingAmountContainer.typingAmountText.setText(text);
            binding = fragment.binding;
            if (binding != null) {
               // Example: null or "" disables the confirm button, while "1,000" enables it.
               if (text == null || text.length() <= 0) {
                  enabled = false;
               }

               binding.userNotTypingLayout.confirmButton.setEnabled(enabled);
               return;
            }

            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
      }

      Intrinsics.throwUninitializedPropertyAccessException("binding");
      throw null;
   }
}
