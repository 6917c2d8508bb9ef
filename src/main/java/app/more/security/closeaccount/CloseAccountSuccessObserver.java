/*
 * Observer that sends its fragment home through navigateToHome when the emitted
 * ChangePasswordInputEvent is Finished and ignores every other event.
 */
package app.more.security.closeaccount;

import com.telrobex.android.feature_more.ui.security_settings.close_account.CloseAccountSuccessFragment;

import app.ui.base.BaseFragment;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class CloseAccountSuccessObserver implements Observer {
    public final CloseAccountSuccessFragment fragment;

    @Override
    public final void onChanged(Object o) {
        final BaseFragment baseFragment = fragment;
        // The cast is unchecked, so a value of another type throws ClassCastException here; a null
        // value passes the cast and then fails the instanceof test below.
        ChangePasswordInputEvent event = (ChangePasswordInputEvent) o;
        int requestCode = CloseAccountSuccessFragment.REQUEST_CODE;
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        if (event instanceof ChangePasswordInputEvent.Finished) {
            baseFragment.navigateToHome();
        }
    }

    public CloseAccountSuccessObserver(CloseAccountSuccessFragment fragment) {
        this.fragment = fragment;
    }
}
