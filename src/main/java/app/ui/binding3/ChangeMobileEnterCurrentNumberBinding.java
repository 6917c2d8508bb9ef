/*
 * Declares the binding for the change_mobile_enter_current_number_fragment layout. It keeps the
 * next button, the country picker, the number input and the close icon. It also declares setters
 * for the view model, a confirm event and a dismiss event. inflate builds the view tree and the
 * concrete binding through inflateInternal. The guidelines and labels are passed in but not
 * stored.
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
import com.hbb20.CountryCodePicker;
import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileEnterCurrentNumberViewModel;

import app.profile.change_mobile.state.ChangeMobileVerifyCodeEvent;

public abstract class ChangeMobileEnterCurrentNumberBinding extends ViewDataBinding {
    // views
    public final MaterialButton nextButton;
    public final CountryCodePicker countryPicker;
    // The name the country listeners use for the same picker
    public final CountryCodePicker countryCodePicker;
    public final TextInputLayout numberInputLayout;
    public final AppCompatImageView closeIcon;
    // variables
    public ChangeMobileEnterCurrentNumberViewModel mViewModel;
    /**
     * mState holds a confirm event and mAction a dismiss event, as the setState and setAction
     * signatures below require.
     */
    public ChangeMobileVerifyCodeEvent.ChangeMobileVerifyCodeEventConfirm mState;
    public ChangeMobileVerifyCodeEvent.ChangeMobileVerifyCodeEventDismiss mAction;

    public ChangeMobileEnterCurrentNumberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton nextButton
        , Guideline startGuideline
        , CountryCodePicker countryPicker
        , TextInputLayout numberInputLayout
        , TextView labelTitle
        , AppCompatImageView iconMulaLogo
        , Guideline endGuideline
        , AppCompatTextView labelDescription
        , AppCompatImageView closeIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.countryPicker = countryPicker;
        // Both fields refer to the same CountryCodePicker instance, so a listener set through
        // either name acts on the one view.
        this.countryCodePicker = countryPicker;
        this.numberInputLayout = numberInputLayout;
        this.closeIcon = closeIcon;
    }
    public abstract void setAction(ChangeMobileVerifyCodeEvent.ChangeMobileVerifyCodeEventDismiss Action);
    public abstract void setState(ChangeMobileVerifyCodeEvent.ChangeMobileVerifyCodeEventConfirm State);
    public abstract void setViewModel(ChangeMobileEnterCurrentNumberViewModel ViewModel);

    public static final int
            layoutVersion = 0;

    /**
     * No DataBindingComponent is supplied. attachToRoot decides whether the inflated view is added
     * to root immediately.
     */
    public static ChangeMobileEnterCurrentNumberBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.telrobex.android.R.layout.change_mobile_enter_current_number_fragment, root, attachToRoot, null);
    }
}
