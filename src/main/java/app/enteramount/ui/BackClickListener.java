/*
 * Handles a back tap on the amount-entry screen by asking the fragment's navigation controller to
 * go up one level.
 */
package app.enteramount.ui;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.example.debtcalculator.enteramount.EnterAmountFragment;

public final class BackClickListener implements View.OnClickListener {

    public final EnterAmountFragment fragment;

    public BackClickListener(EnterAmountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The fragment must be attached to a navigation host, or the lookup fails.
        NavHostFragment.findNavController(this.fragment).navigateUp();
    }

}
