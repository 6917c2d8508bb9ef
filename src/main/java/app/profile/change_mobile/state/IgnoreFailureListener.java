package app.profile.change_mobile.state;

import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileVerifyCodeFragment;

/**
 * Shared stateless failure callback; the exception is accepted and dropped, so a failure causes no
 * UI change.
 */
public final class IgnoreFailureListener implements h.g.a.c.l.g_2 {
    public static final IgnoreFailureListener INSTANCE = new IgnoreFailureListener();

    @Override
    public final void b(Exception exc) {
        int i = ChangeMobileVerifyCodeFragment.INITIAL_STATE;
        m.q.c.j_2.f(exc, "it");
    }
}
