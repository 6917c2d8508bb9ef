/*
 * Declares the binding for the service OTP success screen: one close button, plus an OtpEffect and
 * a ServiceOtpSuccessViewModel set through setters a subclass implements. inflate builds it from
 * the service_otp_success_fragment layout into an optional parent.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrobex.android.feature_more.ui.about.service_otp.ServiceOtpSuccessViewModel;

import app.about.otp.OtpEffect;

public abstract class AbstractServiceOtpSuccessBinding extends ViewDataBinding {

    public static final int LAYOUT_FLAGS = 0;

    @NonNull
    public final com.google.android.material.button.MaterialButton closeButton;

    public AbstractServiceOtpSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               com.google.android.material.button.MaterialButton closeButton, androidx.constraintlayout.widget.Guideline endGuideline, androidx.appcompat.widget.AppCompatImageView iconLogo, TextView labelDescription, TextView labelTitle, androidx.constraintlayout.widget.Guideline startGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
    }

    /**
     * Read when the close button is clicked; ServiceOtpSuccessBindingImpl acts only on an
     * OtpEffect.Close value.
     */
    @Nullable
    public OtpEffect intent;

    public abstract void setIntent(@Nullable OtpEffect intent);

    /**
     * While null, a click on the close button is dropped.
     */
    @Nullable
    public ServiceOtpSuccessViewModel viewModel;

    public abstract void setViewModel(@Nullable ServiceOtpSuccessViewModel viewModel);

    public static AbstractServiceOtpSuccessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.telrobex.android.R.layout.service_otp_success_fragment, root, attachToRoot, null);
    }
}
