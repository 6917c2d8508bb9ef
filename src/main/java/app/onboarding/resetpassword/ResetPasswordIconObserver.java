/*
 * Shows a success icon at the end of the password field whenever the view model's password
 * validator passes. The check is repeated on every emitted integer.
 */
package app.onboarding.resetpassword;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.telrobex.android.R;
import com.telrobex.android.feature_onboarding.ui.login.forgotpassword.stepone.ResetPasswordFragment;

import app.onboarding.binding.ResetPasswordBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordIconObserver implements Observer<Object> {
    public final ResetPasswordFragment fragment;

    public ResetPasswordIconObserver(ResetPasswordFragment resetPasswordFragment) {
        this.fragment = resetPasswordFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ResetPasswordFragment resetPasswordFragment = this.fragment;
        Integer num = (Integer) obj;
        int defaultIndex = ResetPasswordFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(resetPasswordFragment, "this$0");
        // The emitted Integer is not used; only the validator result decides. When the validator
        // fails nothing changes, so an icon set by an earlier passing check stays in place.
        if (resetPasswordFragment.getViewModel().passwordValidator.evaluate(false)) {
            ResetPasswordBinding binding = resetPasswordFragment.binding;
            if (binding != null) {
                binding.passwordLayout.setEndIconDrawable(ContextCompat.getDrawable(resetPasswordFragment.requireContext(), R.drawable.ic_success_icon));
            } else {
                // Reaching this point means the view binding was never assigned, and the call ends
                // in an uninitialized-property exception.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
