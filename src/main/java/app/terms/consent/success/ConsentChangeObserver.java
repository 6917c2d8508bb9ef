package app.terms.consent.success;

import androidx.navigation.NavController;

import com.telrobex.android.feature_terms_privacy.ui.consent.detail.success.ConsentChangeSuccessFragment;

import e.s.c0;
import e.s.j0;

import m.q.c.j_2;

/**
 * Reacts to each TermsResult posted for the consent-change success screen; only Empty does
 * anything, and all other results are ignored.
 */
public final class ConsentChangeObserver implements c0 {
    public final ConsentChangeSuccessFragment fragment;

    @Override // e.s.c0
    public final void onChanged(Object t) {
        ConsentChangeSuccessFragment this$0 = this.fragment;
        TermsResult it = (TermsResult) t;
        int initTrigger = ConsentChangeSuccessFragment.classInitTrigger;
        j_2.f(this$0, "this$0");
        if (it instanceof TermsResult.Empty) {
            NavController navController = this$0.getNavController();
            navController.o();
            j0 savedStateHandle = this$0.savedStateHandle;
            // With no saved state handle, navController.o() has still run, but
            // "change_status_success" is never written.
            if (savedStateHandle != null) {
                savedStateHandle.b("change_status_success", Boolean.TRUE);
            }
        }
    }

    public ConsentChangeObserver(final ConsentChangeSuccessFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
