/*
 * Declares the OTP entry screen's binding: six digit fields with their input layouts, a custom
 * keyboard, an error label, a progress bar and a back button, plus two nullable variables, the
 * reset event and the view model. The constructor stores the views a subclass passes in, and the
 * abstract setters leave storing the variables and scheduling a rebind to that subclass. inflate
 * builds the binding for the service OTP fragment layout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.about.otp.OtpEvent;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telrobex.android.feature_more.ui.about.service_otp.ServiceOtpViewModel;
import com.telrobex.android.library_base.customview.CustomKeyboardView;

@SuppressWarnings("unchecked")
public abstract class ServiceOtpBaseBinding extends ViewDataBinding {
    /**
     * The subclass sends this value to viewModel.handleIntent when the back button is clicked.
     */
    @Nullable
    public OtpEvent.Reset otpCode;
    /**
     * When null, the subclass skips the click call and feeds false to the progress bar.
     */
    @Nullable
    public ServiceOtpViewModel viewModel;
    @NonNull

    public final AppCompatImageView backButton;
    @NonNull

    public final CustomKeyboardView keyboard;
    @NonNull

    public final AppCompatTextView labelIncorrectOtp;
    @NonNull

    public final TextInputEditText otpFieldFive;
    @NonNull

    public final TextInputLayout otpFieldFiveLayout;
    @NonNull

    public final TextInputEditText otpFieldFour;
    @NonNull

    public final TextInputLayout otpFieldFourLayout;
    @NonNull

    public final TextInputEditText otpFieldOne;
    @NonNull

    public final TextInputLayout otpFieldOneLayout;
    @NonNull

    public final TextInputEditText otpFieldSix;
    @NonNull

    public final TextInputLayout otpFieldSixLayout;
    @NonNull

    public final TextInputEditText otpFieldThree;
    @NonNull

    public final TextInputLayout otpFieldThreeLayout;
    @NonNull

    public final TextInputEditText otpFieldTwo;
    @NonNull

    public final TextInputLayout otpFieldTwoLayout;
    @NonNull

    public final ProgressBar progressBar;

    /**
     * Arguments come in a fixed positional order unlike the field order: the digit fields arrive
     * five, four, one, six, three, two, and backButton is the last argument imageView1, not
     * imageView; both guidelines, imageView and textView1 are not stored.
     */
    public ServiceOtpBaseBinding(Object _bindingComponent, View _root,
                                    int _localFieldCount, Guideline guideline, AppCompatImageView imageView,
                                    CustomKeyboardView customKeyboardView, AppCompatTextView textView,
                                    TextView textView1, TextInputEditText textInputEditText,
                                    TextInputLayout textInputLayout, TextInputEditText textInputEditText1,
                                    TextInputLayout textInputLayout1, TextInputEditText textInputEditText2,
                                    TextInputLayout textInputLayout2, TextInputEditText textInputEditText3,
                                    TextInputLayout textInputLayout3, TextInputEditText textInputEditText4,
                                    TextInputLayout textInputLayout4, TextInputEditText textInputEditText5,
                                    TextInputLayout textInputLayout5, ProgressBar progressBar,
                                    Guideline guideline1, AppCompatImageView imageView1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = imageView1;
        this.keyboard = customKeyboardView;
        this.labelIncorrectOtp = textView;
        // Each edit text is paired with the layout argument that directly follows it.
        this.otpFieldFive = textInputEditText;
        this.otpFieldFiveLayout = textInputLayout;
        this.otpFieldFour = textInputEditText1;
        this.otpFieldFourLayout = textInputLayout1;
        this.otpFieldOne = textInputEditText2;
        this.otpFieldOneLayout = textInputLayout2;
        this.otpFieldSix = textInputEditText3;
        this.otpFieldSixLayout = textInputLayout3;
        this.otpFieldThree = textInputEditText4;
        this.otpFieldThreeLayout = textInputLayout4;
        this.otpFieldTwo = textInputEditText5;
        this.otpFieldTwoLayout = textInputLayout5;
        this.progressBar = progressBar;

    }
    /**
     * The shown implementation stores the event and sets a dirty bit, but reads it only when a
     * click happens.
     */
    public abstract void setOtpCode(@Nullable OtpEvent.Reset otpCode);

    public abstract void setViewModel(@Nullable ServiceOtpViewModel viewModel);

    /**
     * Passes a null binding component; root and attachToRoot go straight to the inflater, so with
     * attachToRoot true the view is added to root.
     */
    public static ServiceOtpBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.telrobex.android.R.layout.service_otp_fragment, root, attachToRoot, null);
    }
}
