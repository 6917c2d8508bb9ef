/*
 * Declares the abstract binding for the change_mobile_enter_number_fragment layout. It holds the
 * confirm button, country code picker, phone input layout and back button. It also holds
 * view-model, listener and UI-state slots whose setters a concrete subclass must implement. The
 * static inflate method inflates that layout with a null binding component and returns it as this
 * type.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.profile.change_mobile.state.ChangeMobileEvent;
import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileEnterNumberViewModel;

public abstract class FragmentChangeMobileNumberBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    // variables
    public ChangeMobileEnterNumberViewModel mViewModel;
    public ChangeMobileEvent.OnConfirmEvent mListener;
    public ChangeMobileEvent.ChangeMobileEventDismiss mUiState;

    // views
    @NonNull
    public final com.google.android.material.button.MaterialButton confirmButton;
    @NonNull
    public final com.hbb20.CountryCodePicker countryCodePicker;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout phoneInputLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public FragmentChangeMobileNumberBaseBinding(Object bindingComponent, @NonNull View root, int localFieldCount
        , com.google.android.material.button.MaterialButton confirmButton, androidx.constraintlayout.widget.Guideline endGuideline, com.hbb20.CountryCodePicker countryCodePicker, com.google.android.material.textfield.TextInputLayout phoneInputLayout, android.widget.TextView labelIdCard, androidx.appcompat.widget.AppCompatImageView securityIcon, androidx.constraintlayout.widget.Guideline startGuideline, androidx.appcompat.widget.AppCompatTextView title, androidx.appcompat.widget.AppCompatImageView backButton
    ) {
        // localFieldCount goes straight to ViewDataBinding and fixes how many observable slots a
        // subclass may register. The guidelines, label, security icon and title are accepted as
        // parameters but not stored, so only the four views kept here can be reached through this
        // type.
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.countryCodePicker = countryCodePicker;
        this.phoneInputLayout = phoneInputLayout;
        this.backButton = backButton;
    }

    public abstract void setUiState(@Nullable ChangeMobileEvent.ChangeMobileEventDismiss UiState);

    public abstract void setListener(@Nullable ChangeMobileEvent.OnConfirmEvent Listener);

    public abstract void setViewModel(@Nullable ChangeMobileEnterNumberViewModel ViewModel);

    public static FragmentChangeMobileNumberBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the inflated view
        // is not added to it.
        return inflateInternal(inflater, com.telrobex.android.R.layout.change_mobile_enter_number_fragment, root, attachToRoot, null);
    }
}
