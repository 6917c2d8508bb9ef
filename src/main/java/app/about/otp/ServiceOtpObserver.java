/*
 * Fills the six OTP entry fields from the code in a Resource's ServiceOtpViewState, then reports
 * any unhandled exception in the same Resource as a snackbar. Digits go into the fields in order,
 * and the fields after them are cleared while focus moves back toward the start. The stroke colour
 * and error state reflect whether all six are filled. A binding that is still null throws
 * UninitializedPropertyAccessException, and the error part is then not reached.
 */
package app.about.otp;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telrobex.android.R;
import com.telrobex.android.feature_more.ui.about.service_otp.ServiceOtpFragment;

import app.ui.binding3.ServiceOtpBaseBinding;
import app.core.util.AppExtensionsKt;
import app.core.network.ResponseErrorException;
import app.core.network.ResponseParseException;
import app.data.state.Resource;

import androidx.lifecycle.Observer;

import java.util.List;
import com.google.android.material.snackbar.Snackbar;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.ArraysKt;

public final class ServiceOtpObserver implements Observer {

    public final ServiceOtpFragment fragment;

    public ServiceOtpObserver(ServiceOtpFragment serviceOtpFragment) {
        this.fragment = serviceOtpFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int ignored = ServiceOtpFragment.DEFAULT_INT;
        ServiceOtpFragment serviceOtpFragment = fragment;
        Resource resource = (Resource) obj;
        if (resource != null) {
            ServiceOtpViewState otpViewState = (ServiceOtpViewState) resource.getData();
            if (otpViewState != null) {
                String str = otpViewState.otpCode;
                // A null Resource, data or otpCode skips the field update but still lets the
                // exception check below run.
                if (str != null) {
                    // Slot order is fixed: digit i goes to the field at index i here, so the first
                    // digit lands in otpFieldOne.
                    TextInputEditText[] otpFieldArray = new TextInputEditText[6];
                    ServiceOtpBaseBinding mBinding = serviceOtpFragment.binding;
                    if (mBinding != null) {
                        otpFieldArray[0] = mBinding.otpFieldOne;
                        otpFieldArray[1] = mBinding.otpFieldTwo;
                        otpFieldArray[2] = mBinding.otpFieldThree;
                        otpFieldArray[3] = mBinding.otpFieldFour;
                        otpFieldArray[4] = mBinding.otpFieldFive;
                        otpFieldArray[5] = mBinding.otpFieldSix;
                        List otpFields = ArraysKt.asList(otpFieldArray);
                        int length = str.length();
                        // A code longer than six characters makes get(6) throw
                        // IndexOutOfBoundsException here, before any field is cleared.
                        for (int i = 0; i < length; i++) {
                            TextInputEditText otpField = (TextInputEditText) otpFields.get(i);
                            String valueOf = String.valueOf(str.charAt(i));
                            otpField.setText(valueOf);
                            EditText editText = (TextInputEditText) otpFields.get(i);
                            Editable text = ((TextInputEditText) otpFields.get(i)).getText();
                            // Places the cursor after the digit just set; a null Editable puts it
                            // at 0.
                            editText.setSelection(text == null ? 0 : text.length());
                        }
                        // Clear the fields after the entered digits, ending with focus on the first empty one
                        int size = otpFields.size() - 1;
                        int length2 = str.length();
                        // Walks from index 5 down to the code length. For "123", fields 5, 4 and 3
                        // are cleared and focus ends on index 3. For an empty code all six are
                        // cleared and focus ends on index 0. A six-character code skips the loop.
                        if (length2 <= size) {
                            while (true) {
                                int previous = size - 1;
                                ((TextInputEditText) otpFields.get(size)).setText("");
                                ((TextInputEditText) otpFields.get(size)).requestFocus();
                                ((TextInputEditText) otpFields.get(size)).setShowSoftInputOnFocus(false);
                                if (size == length2) {
                                    break;
                                }
                                size = previous;
                            }
                        }
                        // Only a six-character code hides the incorrect-OTP label (8 is
                        // View.GONE), clears every layout's error and applies the stroke colour
                        // named green. A shorter code gets the grey-named stroke and leaves
                        // existing errors as they are.
                        if (str.length() == 6) {
                            ServiceOtpBaseBinding mBinding2 = serviceOtpFragment.binding;
                            if (mBinding2 != null) {
                                View view = mBinding2.labelIncorrectOtp;
                                view.setVisibility(8);
                                List<TextInputLayout> otpLayouts = serviceOtpFragment.getOtpLayouts();
                                int size2 = otpLayouts.size();
                                for (int i = 0; i < size2; i++) {
                                    otpLayouts.get(i).setError((CharSequence) null);
                                }
                                serviceOtpFragment.applyStrokeColor(R.color.color_green_B4DD80);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            serviceOtpFragment.applyStrokeColor(R.color.color_grey_D2DAE2);
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        }
        if (resource != null) {
            Exception exception = resource.getUnhandledException();
            if (exception != null) {
                // Parse and response errors both show the no-internet message with the shared
                // SnackbarBuilder. Every other exception shows the OTP-failed message, configured
                // by a SnackbarAction bound to this fragment.
                if ((exception instanceof ResponseParseException) || (exception instanceof ResponseErrorException)) {
                    AppExtensionsKt.showSnackbar(serviceOtpFragment, R.string.error_no_internet_connection, Snackbar.LENGTH_LONG, SnackbarBuilder.INSTANCE);
                } else {
                    AppExtensionsKt.showSnackbar(serviceOtpFragment, R.string.error_service_otp_failed, Snackbar.LENGTH_LONG, new SnackbarAction(serviceOtpFragment));
                }
            }
        }
    }
}
