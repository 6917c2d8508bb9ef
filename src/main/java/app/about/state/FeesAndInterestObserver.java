/*
 * Sends the fees-and-interest screen back up when its AboutState is Empty; every other state is
 * ignored.
 */
package app.about.state;

import com.telrobex.android.feature_more.ui.about.fees_and_interest.FeesAndInterestFragment;

import androidx.lifecycle.Observer;

public final class FeesAndInterestObserver implements Observer {

    public final FeesAndInterestFragment fragment;

    public FeesAndInterestObserver(FeesAndInterestFragment feesAndInterestFragment) {
        this.fragment = feesAndInterestFragment;
    }

    @Override
    public final void onChanged(Object o) {
        int ignored = FeesAndInterestFragment.ZERO;
        FeesAndInterestFragment feesAndInterestFragment = this.fragment;
        // The cast accepts null, which then fails the instanceof test and does nothing.
        AboutState aboutState = (AboutState) o;
        if (aboutState instanceof AboutState.Empty) {
            feesAndInterestFragment.getNavController().navigateUp();
        }
    }
}
