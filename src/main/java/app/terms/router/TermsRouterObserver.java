/*
 * Routes from the terms router screen to the screen chosen by a TermsDestination value, and every
 * navigation uses the NavOptions given to the constructor. Terms and Home both pass the router
 * fragment's termAction argument in a bundle, to the terms and conditions screen and the consent
 * screen respectively. DataPrivacy opens the data privacy screen with an empty bundle. Any other
 * value, including null, causes no navigation.
 */
package app.terms.router;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import com.telrobex.android.R;
import com.telrobex.android.feature_terms_privacy.ui.router.TermsRouterFragment;
import com.telrobex.android.library_base.constants.TermAction;

import androidx.lifecycle.Observer;
import androidx.navigation.NavOptions;

import java.io.Serializable;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class TermsRouterObserver implements Observer {
    public final TermsRouterFragment fragment;
    public final NavOptions navOptions;

    @Override // Observer
    public final void onChanged(Object t) {
        TermsRouterFragment this$0 = this.fragment;
        NavOptions $navOptions = this.navOptions;
        TermsDestination termsDestination = (TermsDestination) t;
        int initTrigger = TermsRouterFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The NavOptions captured at construction must be non-null; this check runs on every
        // change, before any branch.
        Intrinsics.checkNotNullParameter($navOptions, "$navOptions");
        if (termsDestination instanceof TermsDestination.Terms) {
            NavController navController = this$0.getNavController();
            TermAction termAction = this$0.getArgs().termAction;
            Intrinsics.checkNotNullParameter(termAction, "termAction");
            Intrinsics.checkNotNullParameter(termAction, "termAction");
            Objects.requireNonNull(navController);
            Bundle bundle = new Bundle();
            // The key "termAction" holds the value as a Parcelable when TermAction implements
            // Parcelable, and otherwise as a Serializable. If it is neither,
            // UnsupportedOperationException is thrown and no navigation happens.
            if (Parcelable.class.isAssignableFrom(TermAction.class)) {
                bundle.putParcelable("termAction", (Parcelable) (Object) termAction);
            } else if (Serializable.class.isAssignableFrom(TermAction.class)) {
                bundle.putSerializable("termAction", termAction);
            } else {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(TermAction.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            navController.navigate(R.id.action_termsRouterFragment_to_termsAndConditionsFragment, bundle, $navOptions);
        } else if (termsDestination instanceof TermsDestination.Home) {
            NavController navController2 = this$0.getNavController();
            TermAction termAction2 = this$0.getArgs().termAction;
            Intrinsics.checkNotNullParameter(termAction2, "termAction");
            Intrinsics.checkNotNullParameter(termAction2, "termAction");
            Objects.requireNonNull(navController2);
            Bundle bundle2 = new Bundle();
            // This uses the same packing as the Terms branch, so the consent screen receives
            // termAction under the same key.
            if (Parcelable.class.isAssignableFrom(TermAction.class)) {
                bundle2.putParcelable("termAction", (Parcelable) (Object) termAction2);
            } else if (Serializable.class.isAssignableFrom(TermAction.class)) {
                bundle2.putSerializable("termAction", termAction2);
            } else {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(TermAction.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            navController2.navigate(R.id.action_termsRouterFragment_to_consentFragment, bundle2, $navOptions);
        } else if (termsDestination instanceof TermsDestination.DataPrivacy) {
            NavController navController3 = this$0.getNavController();
            Objects.requireNonNull(navController3);
            // No arguments are passed here, so the data privacy screen does not receive
            // termAction.
            navController3.navigate(R.id.action_termsRouterFragment_to_dataPrivacyFragment, new Bundle(), $navOptions);
        }
    }

    /**
     * The fragment and the NavOptions are fixed for the observer's life and shared by all three
     * branches.
     */
    public TermsRouterObserver(final TermsRouterFragment fragment, final NavOptions navOptions) {
        super();
        this.fragment = fragment;
        this.navOptions = navOptions;
    }
}
