/*
 * Toggle handler for the "no last repayment date" checkbox. Ticking the box locks and clears the
 * date field, hides the title and lets the user submit. Unticking it reopens the field and allows
 * submitting only if a date is already typed. Every widget access re-reads the fragment's binding,
 * which must be set before the first click or the Kotlin runtime throws.
 */
package app.debt.args;

import android.view.View;

import com.example.debtcalculator.LastRepaymentDateFragment;

import app.ui.binding.InputFieldBaseBinding;
import kotlin.jvm.internal.Intrinsics;

public final class LastRepaymentCheckListener implements View.OnClickListener {
    /**
     * Holds the fragment rather than any widget, so the handler works on whatever binding the
     * fragment has at click time.
     */
    public final LastRepaymentDateFragment fragment;

    public LastRepaymentCheckListener(LastRepaymentDateFragment fragment) {
        this.fragment = fragment;
    }


    public final void onClick(View v) {
        LastRepaymentDateFragment fragment = this.fragment;
        int unused = LastRepaymentDateFragment.UNUSED_ZERO;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        InputFieldBaseBinding binding = fragment.binding;
        if (binding != null) {
            InputFieldBaseBinding current = binding;
            // Android toggles the box before it calls the click listener, so this branch handles
            // the newly ticked state.
            if (binding.checkBox.isChecked()) {
                current = fragment.binding;
                if (current != null) {
                    current.submitButton.setEnabled(true);
                    current = fragment.binding;
                    if (current != null) {
                        current.lastDateField.setEnabled(false);
                        current = fragment.binding;
                        if (current != null) {
                            current.lastDateField.setText("");
                            current = fragment.binding;
                            if (current != null) {
                                // 8 is View.GONE, so the title takes no layout space while no date
                                // is needed.
                                current.titleText.setVisibility(8);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw (RuntimeException)null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw (RuntimeException)null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw (RuntimeException)null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw (RuntimeException)null;
                }
            } else {
                // Unticked: the field is editable again, and the submit button's state now depends
                // on whether the field already holds text.
                current = fragment.binding;
                if (current != null) {
                    current.lastDateField.setEnabled(true);
                    binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw (RuntimeException)null;
                    }
                    // A null text skips the length test and falls through to disabling submit, the
                    // same as an empty one.
                    if (binding.lastDateField.getText() != null) {
                        binding = fragment.binding;
                        if (binding != null) {
                            CharSequence text = binding.lastDateField.getText();
                            Intrinsics.checkNotNullExpressionValue(text, "binding.lastDateField.text");
                            int isEmpty = 0;
                            // For text of length 10 the flag stays 0 and the method returns before
                            // submit is touched; for length 0 the flag becomes 1.
                            if (text.length() == 0) {
                                isEmpty = 1;
                            }

                            // Keep the submit button enabled while a date is entered
                            if (isEmpty == 0) {
                                return;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw (RuntimeException)null;
                        }
                    }

                    // Reached only when the field has no text, so the user must pick a date or
                    // tick the box again before continuing.
                    current = fragment.binding;
                    if (current != null) {
                        current.submitButton.setEnabled(false);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw (RuntimeException)null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw (RuntimeException)null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw (RuntimeException)null;
        }
    }

}
