/*
 * Second stage of the sign-up debounce: when the delayed post fires, it writes the stored index to
 * the view model's stepIndex.
 */
package app.onboarding.signup;

import com.telrobex.android.feature_onboarding.ui.signup.SignUpFragment;

public final class DeferredIndexUpdate implements Runnable {

    public final SignUpFragment fragment;

    public final int index;

    public DeferredIndexUpdate(SignUpFragment signUpFragment, int i) {
        this.fragment = signUpFragment;
        this.index = i;
    }

    @Override
    public final void run() {
        SignUpFragment signUpFragment = this.fragment;
        int i = this.index;
        // This runs only after the 500 ms delay set by DebouncedIndexUpdate, so rapid successive
        // changes collapse into a single write.
        signUpFragment.getViewModel().stepIndex.setValue(i);
    }
}
