/*
 * Abstract data-binding base for the change-password screen. It inflates that fragment's layout
 * and keeps the submit button, the old, new and confirm password input layouts and the help icon
 * as final fields. The view model, back handler and submit handler are public fields that concrete
 * subclasses fill through the abstract setters. This class holds no binding logic of its own.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.telrobex.android.feature_more.ui.security_settings.change_password.ChangePasswordViewModel;
import app.more.securitysettings.changepassword.ChangePasswordResult;

public abstract class ChangePasswordBinding extends ViewDataBinding {
    public final MaterialButton submitButton;
    public abstract void setSubmitHandler(ChangePasswordResult.ChangePasswordSubmitHandler submitHandler);
    public abstract void setBackHandler(ChangePasswordResult.CancelAction backHandler);
    public final TextInputLayout oldPasswordLayout;
    public final TextInputLayout newPasswordLayout;
    public final TextInputLayout confirmPasswordLayout;
    public final AppCompatImageView helpIcon;
    /**
     * These three variables start null and are assigned only by subclass setters; nothing in this
     * class reads them.
     */
    public ChangePasswordViewModel viewModel;
    public ChangePasswordResult.CancelAction backHandler;
    public ChangePasswordResult.ChangePasswordSubmitHandler submitHandler;
    public static final int NO_FLAGS = 0;

    public abstract void setViewModel(ChangePasswordViewModel viewModel);

    /**
     * Only the submit button, the three password layouts and the help icon are stored; they stay
     * fixed for the binding's life.
     */
    public ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton submitButton, Guideline endGuideline, TextInputLayout oldPasswordLayout, TextInputLayout newPasswordLayout, TextInputLayout confirmPasswordLayout, TextView newPasswordStrength, TextView helperText, TextView oldPasswordLabel, TextView newPasswordLabel, AppCompatImageView closeIcon, Guideline startGuideline, AppCompatTextView confirmPasswordLabel, AppCompatImageView helpIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.oldPasswordLayout = oldPasswordLayout;
        this.newPasswordLayout = newPasswordLayout;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.helpIcon = helpIcon;
    }

    /**
     * Passes no binding component. When attachToRoot is true the inflated view is added to root;
     * otherwise root only supplies layout parameters.
     */
    public static ChangePasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.telrobex.android.R.layout.change_password_fragment, root, attachToRoot, null);
    }
}
