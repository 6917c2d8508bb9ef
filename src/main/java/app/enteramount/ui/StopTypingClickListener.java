/*
 * Leaves typing mode when tapped by setting the fragment's view model typing flag to false, like
 * the cancel listener but without logging.
 */
package app.enteramount.ui;

import android.view.View;

import com.example.debtcalculator.enteramount.EnterAmountFragment;

public final class StopTypingClickListener implements View.OnClickListener {

    public final EnterAmountFragment fragment;

    public StopTypingClickListener(EnterAmountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AmountViewModel viewModel = this.fragment.viewModel;
        viewModel.setTyping(false);
    }

}
