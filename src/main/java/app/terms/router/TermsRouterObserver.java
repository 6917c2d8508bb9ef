package app.terms.router;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import com.telrobex.android.R;
import com.telrobex.android.feature_terms_privacy.ui.router.TermsRouterFragment;
import com.telrobex.android.library_base.constants.TermAction;

import e.s.c0;
import app.nav.cache.r_2;

import java.io.Serializable;
import java.util.Objects;

import m.q.c.j_2;

/**
 * Picks the router's next screen from a TermsDestination; null or any other destination causes no
 * navigation.
 */
public final class TermsRouterObserver implements c0 {
    public final TermsRouterFragment fragment;
    /**
     * Shared by all three navigations made from this observer.
     */
    public final r_2 navOptions;

    @Override // e.s.c0
    public final void onChanged(Object t) {
        TermsRouterFragment this$0 = this.fragment;
        r_2 $navOptions = this.navOptions;
        TermsDestination termsDestination = (TermsDestination) t;
        int initTrigger = TermsRouterFragment.classInitTrigger;
        j_2.f(this$0, "this$0");
        j_2.f($navOptions, "$navOptions");
        if (termsDestination instanceof TermsDestination.Terms) {
            NavController navController = this$0.getNavController();
            TermAction termAction = this$0.getArgs().termAction;
            j_2.f(termAction, "termAction");
            j_2.f(termAction, "termAction");
            // Throws NullPointerException before any bundle is built if getNavController()
            // returned null.
            Objects.requireNonNull(navController);
            Bundle bundle = new Bundle();
            // The class check decides how termAction is stored under "termAction". A TermAction
            // that is neither Parcelable nor Serializable throws UnsupportedOperationException
            // each time this branch runs.
            if (Parcelable.class.isAssignableFrom(TermAction.class)) {
                bundle.putParcelable("termAction", (Parcelable) (Object) termAction);
            } else if (Serializable.class.isAssignableFrom(TermAction.class)) {
                bundle.putSerializable("termAction", termAction);
            } else {
                throw new UnsupportedOperationException(j_2.j(TermAction.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            navController.j(R.id.action_termsRouterFragment_to_termsAndConditionsFragment, bundle, $navOptions);
        } else if (termsDestination instanceof TermsDestination.Home) {
            NavController navController2 = this$0.getNavController();
            TermAction termAction2 = this$0.getArgs().termAction;
            j_2.f(termAction2, "termAction");
            j_2.f(termAction2, "termAction");
            Objects.requireNonNull(navController2);
            Bundle bundle2 = new Bundle();
            if (Parcelable.class.isAssignableFrom(TermAction.class)) {
                bundle2.putParcelable("termAction", (Parcelable) (Object) termAction2);
            } else if (Serializable.class.isAssignableFrom(TermAction.class)) {
                bundle2.putSerializable("termAction", termAction2);
            } else {
                throw new UnsupportedOperationException(j_2.j(TermAction.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            // The Home branch builds the same bundle as Terms and differs only in the destination
            // id.
            navController2.j(R.id.action_termsRouterFragment_to_consentFragment, bundle2, $navOptions);
        } else if (termsDestination instanceof TermsDestination.DataPrivacy) {
            NavController navController3 = this$0.getNavController();
            Objects.requireNonNull(navController3);
            // DataPrivacy sends an empty bundle, so that destination never receives a termAction.
            navController3.j(R.id.action_termsRouterFragment_to_dataPrivacyFragment, new Bundle(), $navOptions);
        }
    }

    public TermsRouterObserver(final TermsRouterFragment fragment, final r_2 navOptions) {
        super();
        this.fragment = fragment;
        this.navOptions = navOptions;
    }
}
