/*
 * Enters typing mode when tapped by setting the typing flag on the fragment's view model to true.
 */
package app.enteramount.ui;

import android.view.View;

import com.example.debtcalculator.enteramount.EnterAmountFragment;

public final class StartTypingClickListener implements View.OnClickListener {

    public final EnterAmountFragment fragment;

    public StartTypingClickListener(EnterAmountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        AmountViewModel viewModel = this.fragment.viewModel;
        viewModel.setTyping(true);
    }

}
