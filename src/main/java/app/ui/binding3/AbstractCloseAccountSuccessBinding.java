/*
 * Declares the binding for the close-account success screen: one close button, plus a
 * ChangePasswordNavEvent and a CloseAccountSuccessViewModel set through setters a subclass
 * implements. inflate builds it from the close_account_success_fragment layout into an optional
 * parent.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrobex.android.feature_more.ui.security_settings.close_account.CloseAccountSuccessViewModel;

import app.more.security.closeaccount.ChangePasswordNavEvent;

public abstract class AbstractCloseAccountSuccessBinding extends ViewDataBinding {

    public static final int LAYOUT_FLAGS = 0;

    @NonNull
    public final com.google.android.material.button.MaterialButton closeButton;

    public AbstractCloseAccountSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 com.google.android.material.button.MaterialButton closeButton, androidx.constraintlayout.widget.Guideline endGuideline, androidx.appcompat.widget.AppCompatImageView iconLogo, TextView labelDescription, TextView labelTitle, androidx.constraintlayout.widget.Guideline startGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
    }

    /**
     * Read when the close button is clicked; in CloseAccountSuccessBindingImpl only a
     * ChangePasswordNavEvent.Close value leads to navigation.
     */
    @Nullable
    public ChangePasswordNavEvent intent;

    public abstract void setIntent(@Nullable ChangePasswordNavEvent intent);

    /**
     * While null, a click on the close button does nothing.
     */
    @Nullable
    public CloseAccountSuccessViewModel viewModel;

    public abstract void setViewModel(@Nullable CloseAccountSuccessViewModel viewModel);

    public static AbstractCloseAccountSuccessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.telrobex.android.R.layout.close_account_success_fragment, root, attachToRoot, null);
    }
}
