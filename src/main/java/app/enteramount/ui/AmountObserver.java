package app.enteramount.ui;

import com.example.debtcalculator.enteramount.EnterAmountFragment;

import app.ui.binding.AmountLayoutBaseBinding;

import androidx.lifecycle.Observer;

/**
 * Shows the entered amount in both amount views and enables the continue button
 * only when the amount is not empty.
 */
public final class AmountObserver implements Observer {

    /**
     * Holds the fragment so each change reads its current binding.
     */
    public final EnterAmountFragment fragment;

    public AmountObserver(EnterAmountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The observed value must be a String, or the cast throws ClassCastException.
        String amount = (String) obj;
        AmountLayoutBaseBinding binding = this.fragment.binding;
        binding.userNotTypingAmount.amountDisplay.amountText.setText(amount);
        binding.userTypingAmount.typingAmountDisplay.amountText.setText(amount);
        // Both views show the same text; a null or empty amount keeps continue disabled.
        binding.userNotTypingAmount.continueButton.setEnabled(amount != null && amount.length() > 0);
    }

}
