/*
 * Turns activation states into navigation. An idle state pops the fragment off the navigation
 * stack. A success state clears the stored user name and then goes home. Any other state is
 * ignored.
 */
package activate.lunchcard.observers;

import androidx.lifecycle.Observer;

import com.telrobex.android.feature_scan_qr.ui.vendor.activate.ActivateLunchCardForVendorFragment;

import app.ui.base.BaseFragment;

public final class FragmentStateObserver implements Observer {
    public final ActivateLunchCardForVendorFragment fragment;

    public FragmentStateObserver(ActivateLunchCardForVendorFragment activateLunchCardForVendorFragment) {
        this.fragment = activateLunchCardForVendorFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Only BaseFragment members are used below, so the fragment is held by that type.
        BaseFragment baseFragment = this.fragment;
        ActivateCardState activateCardState = (ActivateCardState) obj;
        int i = ActivateLunchCardForVendorFragment.FRAGMENT_ID;
        if (activateCardState instanceof ActivateCardState.IdleState) {
            baseFragment.getNavController().navigateUp();
        } else if (activateCardState instanceof ActivateCardState.SuccessState) {
            baseFragment.resetUserName();
            baseFragment.navigateToHome();
        }
    }
}
