/*
 * Renders the change-mobile verify-code state into the screen: fills six OTP boxes from the typed
 * code, shows the masked phone the code went to, and reacts to verification errors. Each emitted
 * Resource is handled in three independent passes, so missing data still lets an exception be
 * shown, and a missing code still lets the phone label update.
 */
package app.profile.change_mobile.state;

import android.text.Editable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.telrobex.android.R;
import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileVerifyCodeFragment;

import java.util.List;

import app.core.network.ClientErrorException;
import app.core.network.UnauthorizedException;
import app.data.state.Resource;
import app.ui.binding3.ChangeMobileVerifyCodeBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import kotlin.collections.ArraysKt;
import androidx.core.content.ContextCompat;

public final class OtpStateObserver implements Observer {
    public final ChangeMobileVerifyCodeFragment fragment;

    public OtpStateObserver(ChangeMobileVerifyCodeFragment changeMobileVerifyCodeFragment) {
        this.fragment = changeMobileVerifyCodeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ChangeMobileVerifyCodeFragment changeMobileVerifyCodeFragment = this.fragment;
        Resource resource = (Resource) obj;
        int i = ChangeMobileVerifyCodeFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(changeMobileVerifyCodeFragment, "this$0");
        if (resource != null) {
            // Data is optional; without it the OTP and phone passes are skipped but the exception
            // pass still runs.
            ChangeMobileVerifyCodeViewState verifyCodeViewState = (ChangeMobileVerifyCodeViewState) resource.getData();
            if (verifyCodeViewState != null) {
                String str = verifyCodeViewState.otpCode;
                if (str != null) {
                    // One box per digit; the code below requires otpCode to have at most six
                    // characters.
                    TextInputEditText[] otpBoxes = new TextInputEditText[6];
                    ChangeMobileVerifyCodeBinding binding = changeMobileVerifyCodeFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    otpBoxes[0] = binding.editOtp1;
                    otpBoxes[1] = binding.editOtp2;
                    otpBoxes[2] = binding.editOtp3;
                    otpBoxes[3] = binding.editOtp4;
                    otpBoxes[4] = binding.editOtp5;
                    otpBoxes[5] = binding.editOtp6;
                    List list = ArraysKt.asList(otpBoxes);
                    // Box i gets character i, e.g. "123" fills boxes 0, 1 and 2.
                    int length = str.length();
                    int i2 = 0;
                    while (i2 < length) {
                        int i3 = i2 + 1;
                        ((TextInputEditText) list.get(i2)).setText(String.valueOf(str.charAt(i2)));
                        Editable text = ((TextInputEditText) list.get(i2)).getText();
                        ((TextInputEditText) list.get(i2)).setSelection(text == null ? 0 : text.length());
                        i2 = i3;
                    }
                    // Clear the remaining boxes from the end, leaving focus on the first empty one
                    for (int size = list.size() - 1; size >= str.length(); size--) {
                        ((TextInputEditText) list.get(size)).setText("");
                        ((TextInputEditText) list.get(size)).requestFocus();
                        ((TextInputEditText) list.get(size)).setShowSoftInputOnFocus(false);
                    }
                    // A full code hides the incorrect label (8 is View.GONE), clears the OTP error
                    // and turns the boxes green; any shorter code leaves them grey.
                    if (str.length() == 6) {
                        ChangeMobileVerifyCodeBinding binding2 = changeMobileVerifyCodeFragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        View textView = binding2.labelIncorrectOtp;
                        Intrinsics.checkNotNullExpressionValue(textView, "binding.labelIncorrectOtp");
                        textView.setVisibility(8);
                        changeMobileVerifyCodeFragment.showOtpError((String) null);
                        changeMobileVerifyCodeFragment.setOtpBoxColor(R.color.color_green_B4DD80);
                    } else {
                        changeMobileVerifyCodeFragment.setOtpBoxColor(R.color.color_grey_D2DAE2);
                    }
                }
            }
        }
        if (resource != null) {
            ChangeMobileVerifyCodeViewState verifyCodeViewState2 = (ChangeMobileVerifyCodeViewState) resource.getData();
            if (verifyCodeViewState2 != null) {
                String phoneNumber = verifyCodeViewState2.getMaskedPhone();
                if (phoneNumber != null) {
                    // The formatted text must end with the phone number, because the span start is
                    // computed as total length minus phone length.
                    String string = changeMobileVerifyCodeFragment.getString(R.string.label_code_is_sent_to_phone, phoneNumber);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.label…_is_sent_to_phone, phone)");
                    SpannableString spannableString = new SpannableString(string);
                    int color = ContextCompat.getColor(changeMobileVerifyCodeFragment.requireContext(), R.color.color_black_1E253A);
                    // For a 20-character string whose last 5 characters are the phone, the span
                    // covers 15 to 20.
                    int length2 = string.length() - phoneNumber.length();
                    // Style 1 is Typeface.BOLD and flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so the
                    // phone part is bold and coloured without growing on edits.
                    spannableString.setSpan(new StyleSpan(1), length2, string.length(), 33);
                    spannableString.setSpan(new ForegroundColorSpan(color), length2, string.length(), 33);
                    ChangeMobileVerifyCodeBinding binding3 = changeMobileVerifyCodeFragment.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // An empty masked phone clears the label instead of showing the bare sentence.
                    binding3.labelCodeSent.setText(phoneNumber.length() == 0 ? "" : spannableString);
                }
            }
        }
        if (resource != null) {
            Exception exception = resource.getUnhandledException();
            if (exception != null) {
                // Unauthorized and client errors are treated as a wrong code: the incorrect label
                // becomes visible (0 is View.VISIBLE), a single-space error is set and the input
                // is cleared.
                if (exception instanceof UnauthorizedException || exception instanceof ClientErrorException) {
                    ChangeMobileVerifyCodeBinding binding4 = changeMobileVerifyCodeFragment.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View textView2 = binding4.labelIncorrectOtp;
                    Intrinsics.checkNotNullExpressionValue(textView2, "binding.labelIncorrectOtp");
                    textView2.setVisibility(0);
                    changeMobileVerifyCodeFragment.showOtpError(" ");
                    changeMobileVerifyCodeFragment.getViewModel().clearPhoneInput();
                } else {
                    // Any other exception resets the boxes to grey, clears the input and goes to
                    // the fragment's general error display.
                    changeMobileVerifyCodeFragment.setOtpBoxColor(R.color.color_grey_D2DAE2);
                    changeMobileVerifyCodeFragment.getViewModel().clearPhoneInput();
                    changeMobileVerifyCodeFragment.showError(exception);
                }
            }
        }
    }
}
