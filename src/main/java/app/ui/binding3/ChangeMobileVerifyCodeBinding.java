/*
 * Abstract binding for the verify-code layout, built by inflate from
 * change_mobile_verify_code_fragment. Its constructor keeps the custom keyboard, six code fields
 * with their layouts, the labels, the progress bar and the close button. It also publishes several
 * of these views under a second set of names that refer to the same objects. The keyState,
 * keyIntent and viewModel variables are filled only through a subclass's setters.
 */
package app.ui.binding3;

import android.view.View;

import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileVerifyCodeViewModel;

import app.profile.change_mobile.state.EnterNumberEvent;

public abstract class ChangeMobileVerifyCodeBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final com.telrobex.android.library_base.customview.CustomKeyboardView keyboardView;
    public final android.widget.TextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView resendLabel;
    public final androidx.appcompat.widget.AppCompatTextView timerLabel;
    public final com.google.android.material.textfield.TextInputEditText otpFieldOne;
    public final com.google.android.material.textfield.TextInputLayout otpFieldOneLayout;
    public final com.google.android.material.textfield.TextInputEditText otpFieldTwo;
    public final com.google.android.material.textfield.TextInputLayout otpFieldTwoLayout;
    public final com.google.android.material.textfield.TextInputEditText otpFieldThree;
    public final com.google.android.material.textfield.TextInputLayout otpFieldThreeLayout;
    public final com.google.android.material.textfield.TextInputEditText otpFieldFour;
    public final com.google.android.material.textfield.TextInputLayout otpFieldFourLayout;
    public final com.google.android.material.textfield.TextInputEditText otpFieldFive;
    public final com.google.android.material.textfield.TextInputLayout otpFieldFiveLayout;
    public final com.google.android.material.textfield.TextInputEditText otpFieldSix;
    public final com.google.android.material.textfield.TextInputLayout otpFieldSixLayout;
    public final android.widget.ProgressBar progressBar;
    public final androidx.appcompat.widget.AppCompatTextView errorLabel;
    public final androidx.appcompat.widget.AppCompatImageView closeButton;
    // The names the fragment and OtpStateObserver use for the same views
    public final com.google.android.material.textfield.TextInputEditText editOtp1, editOtp2, editOtp3, editOtp4, editOtp5, editOtp6;
    public final androidx.appcompat.widget.AppCompatTextView resendButton;
    public final androidx.appcompat.widget.AppCompatTextView resendCountdownText;
    public final androidx.appcompat.widget.AppCompatTextView labelIncorrectOtp;
    public final android.widget.TextView labelCodeSent;
    // variables
    public EnterNumberEvent.OnSendOtpEvent keyState;
    public EnterNumberEvent.OnEmptyEvent keyIntent;
    public ChangeMobileVerifyCodeViewModel viewModel;

    // Methods to set variables
    public abstract void setKeyState(EnterNumberEvent.OnSendOtpEvent KeyState);
    public abstract void setKeyIntent(EnterNumberEvent.OnEmptyEvent KeyIntent);
    public abstract void setViewModel(ChangeMobileVerifyCodeViewModel ViewModel);

    /**
     * Twenty-three views arrive in layout order. startGuideline, button, descriptionText and
     * endGuideline are accepted but not stored, so nothing here can reach them through a field.
     */
    public ChangeMobileVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline startGuideline
        , androidx.appcompat.widget.AppCompatImageView button
        , com.telrobex.android.library_base.customview.CustomKeyboardView keyboardView
        , android.widget.TextView titleText
        , androidx.appcompat.widget.AppCompatTextView resendLabel
        , androidx.appcompat.widget.AppCompatTextView timerLabel
        , android.widget.TextView descriptionText
        , com.google.android.material.textfield.TextInputEditText otpFieldOne
        , com.google.android.material.textfield.TextInputLayout otpFieldOneLayout
        , com.google.android.material.textfield.TextInputEditText otpFieldTwo
        , com.google.android.material.textfield.TextInputLayout otpFieldTwoLayout
        , com.google.android.material.textfield.TextInputEditText otpFieldThree
        , com.google.android.material.textfield.TextInputLayout otpFieldThreeLayout
        , com.google.android.material.textfield.TextInputEditText otpFieldFour
        , com.google.android.material.textfield.TextInputLayout otpFieldFourLayout
        , com.google.android.material.textfield.TextInputEditText otpFieldFive
        , com.google.android.material.textfield.TextInputLayout otpFieldFiveLayout
        , com.google.android.material.textfield.TextInputEditText otpFieldSix
        , com.google.android.material.textfield.TextInputLayout otpFieldSixLayout
        , android.widget.ProgressBar progressBar
        , androidx.appcompat.widget.AppCompatTextView errorLabel
        , androidx.constraintlayout.widget.Guideline endGuideline
        , androidx.appcompat.widget.AppCompatImageView closeButton
        ) {
        super((Object) _bindingComponent, _root, _localFieldCount);
        this.keyboardView = keyboardView;
        this.titleText = titleText;
        this.resendLabel = resendLabel;
        this.timerLabel = timerLabel;
        this.otpFieldOne = otpFieldOne;
        this.otpFieldOneLayout = otpFieldOneLayout;
        this.otpFieldTwo = otpFieldTwo;
        this.otpFieldTwoLayout = otpFieldTwoLayout;
        this.otpFieldThree = otpFieldThree;
        this.otpFieldThreeLayout = otpFieldThreeLayout;
        this.otpFieldFour = otpFieldFour;
        this.otpFieldFourLayout = otpFieldFourLayout;
        this.otpFieldFive = otpFieldFive;
        this.otpFieldFiveLayout = otpFieldFiveLayout;
        this.otpFieldSix = otpFieldSix;
        this.otpFieldSixLayout = otpFieldSixLayout;
        this.progressBar = progressBar;
        this.errorLabel = errorLabel;
        this.closeButton = closeButton;
        // editOtp1 to editOtp6 are the same field objects as otpFieldOne to otpFieldSix, in that
        // order, so code that indexes digits by position must keep this order.
        this.editOtp1 = otpFieldOne;
        this.editOtp2 = otpFieldTwo;
        this.editOtp3 = otpFieldThree;
        this.editOtp4 = otpFieldFour;
        this.editOtp5 = otpFieldFive;
        this.editOtp6 = otpFieldSix;
        // Each second name shares its view: resendButton is errorLabel, resendCountdownText is
        // timerLabel, labelIncorrectOtp is resendLabel, and labelCodeSent is titleText. Changing
        // the text or visibility through one name changes it for the other too.
        this.resendButton = errorLabel;
        this.resendCountdownText = timerLabel;
        this.labelIncorrectOtp = resendLabel;
        this.labelCodeSent = titleText;
    }

    public final static int unusedBindingId = 0;

    /**
     * Inflates change_mobile_verify_code_fragment with no binding component and returns the
     * concrete binding for that layout.
     */
    public static ChangeMobileVerifyCodeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.telrobex.android.R.layout.change_mobile_verify_code_fragment, root, attachToRoot, null);
    }
}
