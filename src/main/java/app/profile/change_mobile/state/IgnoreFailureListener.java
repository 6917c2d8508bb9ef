/*
 * Shared failure listener that does nothing with the task's exception, so a failed task on the
 * verify-code screen is silently dropped.
 */
package app.profile.change_mobile.state;

import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileVerifyCodeFragment;
import com.google.android.gms.tasks.OnFailureListener;
import kotlin.jvm.internal.Intrinsics;

public final class IgnoreFailureListener implements OnFailureListener {
    public static final IgnoreFailureListener INSTANCE = new IgnoreFailureListener();

    @Override
    public final void onFailure(Exception exc) {
        int i = ChangeMobileVerifyCodeFragment.INITIAL_STATE;
        // The Kotlin intrinsic throws if exc is null; a non-null exception is otherwise ignored.
        Intrinsics.checkNotNullParameter(exc, "it");
    }
}
