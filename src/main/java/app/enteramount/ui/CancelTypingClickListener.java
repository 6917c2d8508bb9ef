/*
 * Leaves typing mode when the cancel control is tapped, by setting the typing flag on the
 * fragment's view model to false.
 */
package app.enteramount.ui;

import android.view.View;

import com.example.debtcalculator.enteramount.EnterAmountFragment;

public final class CancelTypingClickListener implements View.OnClickListener {

    public final EnterAmountFragment fragment;

    public CancelTypingClickListener(EnterAmountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // This only writes to standard output; the amount itself is not changed here.
        System.out.println("Canceling Typing");

        AmountViewModel viewModel = this.fragment.viewModel;
        viewModel.setTyping(false);
    }

}
