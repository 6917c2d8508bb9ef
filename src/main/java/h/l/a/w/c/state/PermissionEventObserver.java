/*
 * Responds to a ResultState on the permission fragment. SuccessResult triggers
 * requestPermissionsIfNeeded, and ErrorResult deep-links to the terms router with
 * THEN_NAVIGATE_TO_HOME. Other values, including null, do nothing.
 */
package h.l.a.w.c.state;

import com.telrobex.android.feature_onboarding.ui.permission.PermissionFragment;
import com.telrobex.android.library_base.constants.TermAction;

import app.core.util.AppExtensionsKt;
import app.ui.base.BaseFragment;
import app.ui.state.TextUtilsKt;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionEventObserver implements Observer {
    public final PermissionFragment fragment;

    public PermissionEventObserver(PermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Typed as BaseFragment, so requestPermissionsIfNeeded is the BaseFragment method.
        BaseFragment this$0 = this.fragment;
        ResultState state = (ResultState) obj;
        int defaultIndex = PermissionFragment.defaultIndex;
        if (state instanceof ResultState.SuccessResult) {
            this$0.requestPermissionsIfNeeded();
            return;
        }
        if (state instanceof ResultState.ErrorResult) {
            // The URI is the terms-router prefix with the TermAction appended, passed without
            // navigation options.
            AppExtensionsKt.navigateDeepLink(this$0.getNavController(), TextUtilsKt.toUri(Intrinsics.stringPlus("mula://termsRouterDeepLink/", TermAction.THEN_NAVIGATE_TO_HOME)), null);
        }
    }
}
