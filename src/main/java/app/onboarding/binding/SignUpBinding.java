/*
 * Declares the sign-up screen binding: it holds the SignUpViewModel, a reset-state and a sign-up
 * event callback, keeps a subset of the layout's views as fields, and inflates signup_fragment
 * through inflate.
 */
package app.onboarding.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telrobex.android.R;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.telrobex.android.feature_onboarding.ui.signup.SignUpViewModel;

import app.onboarding.signup.SignUpEvent;

public abstract class SignUpBinding extends ViewDataBinding {

    public SignUpViewModel viewModel;

    public SignUpEvent.Reset stateCallback;
    public SignUpEvent.OnSignUpEvent intentState;

    public final CountryCodePicker countryCodePicker;
    public final TextInputLayout inputOneLayout;
    public final TextInputLayout inputTwoLayout;
    public final TextInputEditText inputEditText;
    public final TextInputLayout inputThreeLayout;
    public final TextView titleView;
    public final TextView descriptionView;
    public final AppCompatImageView iconView;
    public final MaterialButton submitButton;

    /**
     * Several fields take arguments with other names: titleView takes titleDescription,
     * descriptionView takes introTitle, iconView takes iconStatus and inputEditText takes
     * inputFiveEditText. The arguments named titleView, descriptionView and iconView, the two
     * guidelines, inputFourLayout, labelDob and labelMessage are not kept.
     */
    public SignUpBinding(Object bindingComponent,
                         View view,
                         int localFieldCount,
                         MaterialButton submitButton,
                         Guideline endGuide,
                         CountryCodePicker countryCodePicker,
                         TextInputLayout inputOneLayout,
                         TextInputLayout inputTwoLayout,
                         TextInputEditText inputFiveEditText,
                         TextInputLayout inputFourLayout,
                         TextInputLayout inputThreeLayout,
                         TextView titleDescription,
                         TextView titleView,
                         TextView descriptionView,
                         TextView introTitle,
                         TextView labelDob, // not used
                         AppCompatImageView iconView,
                         Guideline startGuide,
                         AppCompatTextView labelMessage,
                         AppCompatImageView iconStatus)
    {
        super(bindingComponent, view, localFieldCount);

        this.submitButton = submitButton;
        this.countryCodePicker = countryCodePicker;
        this.inputOneLayout = inputOneLayout;
        this.inputTwoLayout = inputTwoLayout;
        this.inputEditText = inputFiveEditText;
        this.inputThreeLayout = inputThreeLayout;
        this.titleView = titleDescription;
        this.descriptionView = introTitle;
        this.iconView = iconStatus;
    }

    public static final int DEFAULT_ID = 0;

    public abstract void setViewModel(SignUpViewModel viewModel);
    public abstract void setIntentCallback(SignUpEvent.OnSignUpEvent intentCallback);
    public abstract void setStateCallback(SignUpEvent.Reset stateCallback);

  @NonNull
  public static SignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates signup_fragment into root, attaching it only when attachToRoot is
    // true, and returns the binding created for that layout with no binding component passed.
    return ViewDataBinding.inflateInternal(inflater, R.layout.signup_fragment, root, attachToRoot, null);
  }
}
