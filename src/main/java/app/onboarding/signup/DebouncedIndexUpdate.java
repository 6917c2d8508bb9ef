/*
 * First stage of a debounce for the sign-up step index: each run cancels pending work and
 * schedules the second stage half a second later.
 */
package app.onboarding.signup;

import com.telrobex.android.feature_onboarding.ui.signup.SignUpFragment;

public final class DebouncedIndexUpdate implements Runnable {

    public final SignUpFragment fragment;

    public final int index;

    public DebouncedIndexUpdate(SignUpFragment signUpFragment, int i) {
        this.fragment = signUpFragment;
        this.index = i;
    }

    @Override
    public final void run() {
        SignUpFragment signUpFragment = this.fragment;
        int i = this.index;
        // Drop any pending update so only the latest one is applied
        signUpFragment.handler.removeCallbacksAndMessages(null);
        // Example: two runs 200 ms apart leave only the second scheduled, and it applies 500 ms
        // after that run. The null token clears every pending callback on this handler, not only
        // index updates.
        signUpFragment.handler.postDelayed(new DeferredIndexUpdate(signUpFragment, i), 500);
    }
}
