/*
 * Observer that navigates its fragment up one destination when the emitted
 * ChangePasswordNavigation equals Open.INSTANCE; any other value does nothing.
 */
package app.more.security.general;

import com.telrobex.android.feature_more.ui.security_settings.general.GeneralFragment;

import app.ui.base.BaseFragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class GeneralStateObserver implements Observer {
    public final GeneralFragment fragment;

    @Override
    public final void onChanged(Object o) {
        final BaseFragment baseFragment = fragment;
        ChangePasswordNavigation navigation = (ChangePasswordNavigation) o;
        int requestCode = GeneralFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        // A null emission throws here, before the comparison; areEqual then compares with equals,
        // so any value equal to the Open instance also navigates up.
        Intrinsics.checkNotNullExpressionValue(navigation, "it");
        if (Intrinsics.areEqual(navigation, ChangePasswordNavigation.Open.INSTANCE)) {
            baseFragment.getNavController().navigateUp();
        }
    }

    public GeneralStateObserver(GeneralFragment fragment) {
        this.fragment = fragment;
    }
}
