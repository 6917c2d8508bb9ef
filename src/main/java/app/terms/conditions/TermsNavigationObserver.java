/*
 * Maps each terms load state to a navigation step away from the terms and conditions screen. Idle
 * navigates up, and Failure sends the fragment home. Success opens the consent screen with the
 * fragment's termAction argument, uses a fade animation and removes the terms screen from the back
 * stack. Any other state, including null, does nothing.
 */
package app.terms.conditions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import com.telrobex.android.R;
import com.telrobex.android.feature_terms_privacy.ui.terms.TermsAndConditionsFragment;
import com.telrobex.android.library_base.constants.TermAction;

import androidx.lifecycle.Observer;
import androidx.navigation.NavOptions;

import java.io.Serializable;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.util.MessageUtils;

public final class TermsNavigationObserver implements Observer {
    public final TermsAndConditionsFragment fragment;

    @Override // Observer
    public final void onChanged(Object t) {
        TermsAndConditionsFragment this$0 = this.fragment;
        TermsLoadState termsLoadState = (TermsLoadState) t;
        int initTrigger = TermsAndConditionsFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (termsLoadState instanceof TermsLoadState.Idle) {
            this$0.getNavController().navigateUp();
        } else if (termsLoadState instanceof TermsLoadState.Failure) {
            this$0.navigateToHome();
        } else if (termsLoadState instanceof TermsLoadState.Success) {
            NavOptions.Builder builder = MessageUtils.newFadeBuilder();
            // Popping up to the terms screen inclusively means that going back from the consent
            // screen skips the terms screen.
            builder.setPopUpTo(R.id.termsAndConditionsFragment, true);
            NavOptions navOptions = builder.build();
            Intrinsics.checkNotNullExpressionValue(navOptions, "Builder().fadeInOutAnim(\u2026rue)\n            .build()");
            NavController navController4 = this$0.getNavController();
            // getArgs().termAction must be non-null; the parameter check throws before any bundle
            // is built.
            TermAction actionId = this$0.getArgs().termAction;
            Intrinsics.checkNotNullParameter(actionId, "termAction");
            Intrinsics.checkNotNullParameter(actionId, "termAction");
            Objects.requireNonNull(navController4);
            Bundle bundle = new Bundle();
            // termAction is stored under the key "termAction" as a Parcelable if TermAction
            // implements Parcelable, and otherwise as a Serializable. A class that is neither
            // throws UnsupportedOperationException before any navigation happens.
            if (Parcelable.class.isAssignableFrom(TermAction.class)) {
                bundle.putParcelable("termAction", (Parcelable) (Object) actionId);
            } else if (Serializable.class.isAssignableFrom(TermAction.class)) {
                bundle.putSerializable("termAction", actionId);
            } else {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(TermAction.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            navController4.navigate(R.id.action_termsAndConditionsFragment_to_ConsentFragment, bundle, navOptions);
        }
    }

    public TermsNavigationObserver(final TermsAndConditionsFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
