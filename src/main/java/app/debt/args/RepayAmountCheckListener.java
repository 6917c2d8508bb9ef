/*
 * Toggle handler for the repayment checkbox on the per-repayment amount screen. Ticking it
 * disables and empties the from-date and last-date fields, hides their three labels and enables
 * the continue button. Unticking it only re-enables the two fields. Every widget access re-reads
 * the fragment's binding, which must be set before the click or the Kotlin runtime throws.
 */
package app.debt.args;

import android.view.View;

import com.example.debtcalculator.RepayAmountEachTimeFragment;

import app.ui.binding.DateFormBinding;
import kotlin.jvm.internal.Intrinsics;

public final class RepayAmountCheckListener implements View.OnClickListener {
    /**
     * Holds the fragment rather than its binding, so the binding current at click time is used.
     */
    public final RepayAmountEachTimeFragment fragment;

    public RepayAmountCheckListener(RepayAmountEachTimeFragment fragment) {
        this.fragment = fragment;
    }


    public final void onClick(View v) {
        RepayAmountEachTimeFragment fragment = this.fragment;
        int unused = RepayAmountEachTimeFragment.UNUSED_ZERO;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The first null check guards the checkbox read; each later step repeats it because the
        // field is read again every time.
        DateFormBinding binding = fragment.binding;
        if (binding != null) {
            // Android toggles the box before it calls the click listener, so isChecked reports the
            // new state.
            if (binding.repayCheck.isChecked()) {
                binding = fragment.binding;
                if (binding != null) {
                    // Both date fields are locked first and then continue is enabled, so ticking
                    // the box is enough to move on without any dates.
                    binding.fromDateField.setEnabled(false);
                    binding = fragment.binding;
                    if (binding != null) {
                        binding.lastDateEdit.setEnabled(false);
                        binding = fragment.binding;
                        if (binding != null) {
                            binding.continueButton.setEnabled(true);
                            binding = fragment.binding;
                            if (binding != null) {
                                // 8 is View.GONE: the title, from-date and last-date labels all
                                // collapse out of the layout.
                                binding.titleTv.setVisibility(8);
                                binding = fragment.binding;
                                if (binding != null) {
                                    binding.fromDateTv.setVisibility(8);
                                    binding = fragment.binding;
                                    if (binding != null) {
                                        binding.lastDateTv.setVisibility(8);
                                        binding = fragment.binding;
                                        if (binding != null) {
                                            // Clearing the text stops old dates from staying in
                                            // fields that are now disabled.
                                            binding.fromDateField.setText("");
                                            binding = fragment.binding;
                                            if (binding != null) {
                                                binding.lastDateEdit.setText("");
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
                // Unticked: only the two fields are re-enabled; the continue button, the label
                // visibility and the field text are left as they were.
                binding = fragment.binding;
                if (binding != null) {
                    binding.fromDateField.setEnabled(true);
                    binding = fragment.binding;
                    if (binding != null) {
                        binding.lastDateEdit.setEnabled(true);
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
            // Reached when the binding is null at click time; no widget is touched.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw (RuntimeException)null;
        }
    }

}
