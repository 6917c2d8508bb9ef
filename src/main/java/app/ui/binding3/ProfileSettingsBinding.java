/*
 * Abstract binding for the profile settings layout, built by inflate from
 * profile_settings_fragment. It stores the avatar image, progress bar and edit icon, and
 * republishes the avatar image as avatarIcon and the edit icon as logoutView. Six variables hold
 * the view model and one profile action each, and a subclass must supply the setters.
 */
package app.ui.binding3;

import android.view.View;

import com.telrobex.android.feature_more.ui.profile_settings.ProfileSettingsViewModel;

import h.l.a.v.f.profile.ProfileAction;

public abstract class ProfileSettingsBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.appcompat.widget.AppCompatImageView avatarImage;
    public final android.widget.ProgressBar progressBar;
    public final androidx.appcompat.widget.AppCompatImageView editIcon;
    // The names the implementation uses: the avatar (tap to change it) and the back icon
    public final androidx.appcompat.widget.AppCompatImageView avatarIcon;
    public final androidx.appcompat.widget.AppCompatImageView logoutView;
    // variables
    public ProfileAction.Dismiss addressState;
    public ProfileAction.Submit emailState;
    public ProfileAction.Refresh nameState;
    public ProfileAction.Retry genderState;
    public ProfileAction.Cancel phoneState;
    public ProfileSettingsViewModel viewModel;

    // Methods to set variables
    public abstract void setAddressIntent(ProfileAction.Dismiss AddressIntent);
    public abstract void setEmailIntent(ProfileAction.Retry EmailIntent);
    public abstract void setNameIntent(ProfileAction.Refresh NameIntent);
    public abstract void setGenderIntent(ProfileAction.Submit GenderIntent);
    public abstract void setPhoneIntent(ProfileAction.Cancel PhoneIntent);
    public abstract void setViewModel(ProfileSettingsViewModel ViewModel);

    /**
     * Fifteen views arrive in layout order. Only avatarImage, progressBar and editIcon are kept;
     * the back button, guidelines, input layouts, labels and title are not stored.
     */
    public ProfileSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView backButton
        , androidx.constraintlayout.widget.Guideline startGuideline
        , com.google.android.material.textfield.TextInputLayout nameLayout
        , com.google.android.material.textfield.TextInputLayout phoneLayout
        , com.google.android.material.textfield.TextInputLayout emailLayout
        , com.google.android.material.textfield.TextInputLayout addressLayout
        , android.widget.TextView nameLabel
        , android.widget.TextView phoneLabel
        , android.widget.TextView emailLabel
        , android.widget.TextView addressLabel
        , androidx.appcompat.widget.AppCompatImageView avatarImage
        , android.widget.ProgressBar progressBar
        , androidx.constraintlayout.widget.Guideline endGuideline
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatImageView editIcon
        ) {
        super((Object) _bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.progressBar = progressBar;
        this.editIcon = editIcon;
        // avatarIcon and avatarImage are one view, as are logoutView and editIcon, so a listener
        // or visibility change made through either name applies to both.
        this.avatarIcon = avatarImage;
        this.logoutView = editIcon;
    }

    public final static int unusedBindingId = 0;

    /**
     * Inflates profile_settings_fragment with no binding component and returns the concrete
     * binding for that layout.
     */
    public static ProfileSettingsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.telrobex.android.R.layout.profile_settings_fragment, root, attachToRoot, null);
    }
}
