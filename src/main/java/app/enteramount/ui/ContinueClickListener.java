/*
 * Handles the continue tap. It reads the amount shown in the non-typing display and, if that
 * amount is not blank, navigates to either the payment or the loan destination with the amount as
 * a long.
 */
package app.enteramount.ui;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.example.debtcalculator.enteramount.EnterAmountFragment;

import app.ui.binding.AmountLayoutBaseBinding;
import kotlin.text.StringsKt;

public final class ContinueClickListener implements View.OnClickListener {

    public final EnterAmountFragment fragment;

    public ContinueClickListener(EnterAmountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AmountLayoutBaseBinding binding = this.fragment.binding;
        // The displayed text can contain thousands separators, so they are stripped before
        // parsing.
        String amount = binding.userNotTypingAmount.amountDisplay.amountText.getText().toString();

        // A blank or whitespace-only amount is ignored and no navigation happens.
        if (StringsKt.trim((CharSequence) amount).toString().length() > 0) {
            NavController nav = NavHostFragment.findNavController(this.fragment);
            // The type in the lazily fetched args picks the route: 0 goes to payment, and any
            // other value goes to loan.
            if (((EnterAmountArgs) this.fragment.getViewModelLazy().getValue()).type == 0) {
                // For example, "1,500" becomes "1500" and then 1500L.
                nav.navigate(new ToPaymentDirections(Long.parseLong(removeCommas(amount))));
            } else {
                nav.navigate(new ToLoanDirections(Long.parseLong(removeCommas(amount))));
            }
        }
    }

    /**
     * Copies every character except commas, so "12,345" gives "12345".
     */
    private static String removeCommas(String text) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c != ',') {
                builder.append(c);
            }
        }
        return builder.toString();
    }

}
