/*
 * Renders the phone-verification step-two view state on screen each time the observed Resource
 * changes. Each emission passes through three independent blocks in turn. The first spreads the
 * OTP across six single-character fields, moves focus to the first empty one and picks the border
 * colour by whether the code is complete. The second bolds and colours the masked phone at the end
 * of the title. The third routes any unhandled exception either to an incorrect-code display or to
 * the fragment's general error handling. Both error routes ask the view model to reset the OTP.
 */
package app.onboarding.phoneverification.steptwo;

import android.text.Editable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputEditText;
import com.telrobex.android.R;
import com.telrobex.android.feature_onboarding.ui.phoneverification.steptwo.PhoneVerificationStepTwoFragment;

import app.core.network.ClientErrorException;
import app.core.network.UnauthorizedException;
import app.data.state.Resource;
import app.onboarding.binding.PhoneVerificationStepTwoBinding;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class OtpFieldsObserver implements Observer<Resource> {

    public final PhoneVerificationStepTwoFragment fragment;

    public OtpFieldsObserver(PhoneVerificationStepTwoFragment phoneVerificationStepTwoFragment) {
        this.fragment = phoneVerificationStepTwoFragment;
    }

    @Override
    public void onChanged(Resource resource) {
        if (resource != null) {
            PhoneVerificationStepTwoViewState data = (PhoneVerificationStepTwoViewState) resource.getData();
            String otpCode = data != null ? data.otpCode : null;
            if (otpCode != null) {
                PhoneVerificationStepTwoBinding binding = this.fragment.binding;
                // Order matters: position i in this list is the field that receives character i of
                // the code, so the list must stay in on-screen order.
                List<TextInputEditText> otpFields = CollectionsKt.listOf(binding.otpFieldOne, binding.otpFieldTwo, binding.otpFieldThree, binding.otpFieldFour, binding.otpFieldFive, binding.otpFieldSix);
                int length = otpCode.length();
                // Put each entered digit into its own field
                for (int i = 0; i < length; i++) {
                    // The code must be at most six characters long, because i indexes straight
                    // into this six-field list.
                    TextInputEditText textInputEditText = (TextInputEditText) otpFields.get(i);
                    char charAt = otpCode.charAt(i);
                    textInputEditText.setText(String.valueOf(charAt));
                    TextInputEditText textInputEditText2 = (TextInputEditText) otpFields.get(i);
                    Editable editableText = ((TextInputEditText) otpFields.get(i)).getText();
                    // Puts the cursor after the digit just written, or at 0 if the field has no
                    // editable text.
                    textInputEditText2.setSelection(editableText != null ? editableText.length() : 0);
                }
                // Example: code "123" gives index 5 and length2 3, so fields 5, 4 and 3 are
                // cleared in that order and focus lands on field 3. A full six-digit code skips
                // the loop since 6 > 5. An empty code clears all six fields and focuses field 0.
                int index = otpFields.size() - 1;
                int length2 = otpCode.length();
                // Clear the remaining fields from the end, so focus ends on the first empty one
                if (length2 <= index) {
                    while (true) {
                        int i2 = index - 1;
                        ((TextInputEditText) otpFields.get(index)).setText("");
                        TextInputEditText textInputEditText3 = (TextInputEditText) otpFields.get(index);
                        textInputEditText3.requestFocus();
                        ((TextInputEditText) otpFields.get(index)).setShowSoftInputOnFocus(false);
                        if (index == length2) {
                            break;
                        }
                        index = i2;
                    }
                }
                // Exactly six characters counts as complete. It hides the incorrect-code label (8
                // is View.GONE), clears the field error and switches to the green border. A
                // shorter code only gets the grey border.
                if (otpCode.length() == 6) {
                    View textView = this.fragment.binding.labelIncorrectOtp;
                    textView.setVisibility(8);
                    this.fragment.setOtpError(null);
                    this.fragment.setOtpStrokeColor(R.color.color_green_B4DD80);
                } else {
                    this.fragment.setOtpStrokeColor(R.color.color_grey_D2DAE2);
                }
            }
        }
        if (resource != null) {
            PhoneVerificationStepTwoViewState data2 = (PhoneVerificationStepTwoViewState) resource.getData();
            String maskedPhone = data2 != null ? data2.maskedPhone : null;
            if (maskedPhone != null) {
                String maskedPhone2 = this.fragment.getString(R.string.label_code_is_sent_to_phone, maskedPhone);
                SpannableString spannableString = new SpannableString(maskedPhone2);
                int color = ContextCompat.getColor(this.fragment.requireContext(), R.color.color_black_1E253A);
                // Highlight the phone number at the end of the message
                int length3 = maskedPhone2.length() - maskedPhone.length();
                // Style 1 is bold and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. The start offset
                // assumes the formatted string ends with the masked phone; for example, a
                // 20-character message with a 5-character phone styles characters 15 to 20.
                spannableString.setSpan(new StyleSpan(1), length3, maskedPhone2.length(), 33);
                spannableString.setSpan(new ForegroundColorSpan(color), length3, maskedPhone2.length(), 33);
                // An empty masked phone blanks the title instead of showing the template text
                // alone.
                this.fragment.binding.titleLabel.setText(maskedPhone.length() == 0 ? "" : spannableString);
            }
        }
        if (resource != null) {
            Exception exception = resource.getUnhandledException();
            if (exception != null) {
                // Client and unauthorized errors are treated as a wrong code. Any other exception
                // resets the border to grey, clears the OTP and goes to the fragment's general
                // error display, then returns early.
                if (!(exception instanceof ClientErrorException || exception instanceof UnauthorizedException)) {
                    this.fragment.setOtpStrokeColor(R.color.color_grey_D2DAE2);
                    this.fragment.getViewModel().resetOtp();
                    this.fragment.showError(exception);
                    return;
                }
                View textView3 = this.fragment.binding.labelIncorrectOtp;
                // 0 is View.VISIBLE. The error is set to a single space rather than null, which
                // the success path uses to clear it.
                textView3.setVisibility(0);
                this.fragment.setOtpError(" ");
                this.fragment.getViewModel().resetOtp();
            }
        }
    }
}
