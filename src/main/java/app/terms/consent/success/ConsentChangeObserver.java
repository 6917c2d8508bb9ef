/*
 * Closes the consent-change success screen once its result is empty. It pops the back stack, then
 * sets "change_status_success" to true in the fragment's saved state handle. Other TermsResult
 * values are ignored.
 */
package app.terms.consent.success;

import androidx.navigation.NavController;

import com.telrobex.android.feature_terms_privacy.ui.consent.detail.success.ConsentChangeSuccessFragment;

import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.internal.Intrinsics;

public final class ConsentChangeObserver implements Observer {
    public final ConsentChangeSuccessFragment fragment;

    @Override // Observer
    public final void onChanged(Object t) {
        ConsentChangeSuccessFragment this$0 = this.fragment;
        // Any value that is not a TermsResult fails the cast with ClassCastException; null passes
        // the cast but matches no branch.
        TermsResult it = (TermsResult) t;
        int initTrigger = ConsentChangeSuccessFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (it instanceof TermsResult.Empty) {
            NavController navController = this$0.getNavController();
            navController.popBackStack();
            SavedStateHandle savedStateHandle = this$0.savedStateHandle;
            // With no saved state handle, navController.popBackStack() has still run, but
            // "change_status_success" is never written.
            if (savedStateHandle != null) {
                savedStateHandle.set("change_status_success", Boolean.TRUE);
            }
        }
    }

    public ConsentChangeObserver(final ConsentChangeSuccessFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
