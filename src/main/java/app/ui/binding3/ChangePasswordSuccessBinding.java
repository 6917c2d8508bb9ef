/*
 * Declares the binding for the password-change success screen. It holds the view model and a
 * PasswordFieldState that the concrete subclass reads on click, keeps a reference to the confirm
 * button, and inflates the matching layout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telrobex.android.feature_more.ui.security_settings.change_password.ChangePasswordSuccessViewModel;

import app.more.securitysettings.changepassword.PasswordFieldState;

public abstract class ChangePasswordSuccessBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public ChangePasswordSuccessViewModel viewModel;

    public PasswordFieldState successActions;
    public final MaterialButton confirmButton;

    /**
     * Of the six views passed in, only confirmButton is kept; the guidelines, image and labels are
     * accepted and dropped.
     */
    public ChangePasswordSuccessBinding(Object bindingComponent, View root, int viewCount, MaterialButton confirmButton, Guideline safeAreaRoot, AppCompatImageView iconMulaLogo, TextView labelDescription, TextView labelTitle, Guideline startGuideline) {
        super(bindingComponent, root, viewCount);
        this.confirmButton = confirmButton;
    }

    public abstract void setSuccessActions(PasswordFieldState successActions);

    public abstract void setViewModel(ChangePasswordSuccessViewModel viewModel);

    /**
     * Inflates the success layout under root, attaching it only when attachToRoot is true.
     */
    public static ChangePasswordSuccessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.telrobex.android.R.layout.change_password_success_fragment, root, attachToRoot, null);
    }
}
