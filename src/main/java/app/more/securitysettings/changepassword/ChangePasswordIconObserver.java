/*
 * Each emission re-runs the view model's old-password validator. When the validator passes, the
 * success drawable is set as the end icon of the old-password input layout. The emitted Integer is
 * never read; it only triggers the check. Because it reads the fragment's binding, it must only
 * fire while that binding is set.
 */
package app.more.securitysettings.changepassword;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputLayout;
import com.telrobex.android.R;
import com.telrobex.android.feature_more.ui.security_settings.change_password.ChangePasswordFragment;

import app.ui.binding3.ChangePasswordBinding;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

public final class ChangePasswordIconObserver implements Observer {
    public final ChangePasswordFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        ChangePasswordFragment fragment = this.fragment;
        Integer value = (Integer) obj;
        // A failed check leaves whatever end icon is already shown.
        if (fragment.getViewModel().oldPasswordValidator.evaluate(false)) {
            ChangePasswordBinding binding = fragment.binding;
            if (binding == null) {
                // An unset binding raises the uninitialized-property exception; throw null only
                // ends the branch, since the call above always throws.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextInputLayout oldPasswordInputLayout = binding.oldPasswordLayout;
            Context context = fragment.requireContext();
            oldPasswordInputLayout.setEndIconDrawable(ContextCompat.getDrawable(context, R.drawable.ic_success_icon));
        }
    }

    public ChangePasswordIconObserver(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }
}
