/*
 * Compound-button listener for RepayAmountEachTimeFragment: switching the button on disables the
 * principle and interest fields and enables the continue button. Switching it off changes none of
 * the three, so they keep whatever state they had.
 */
package app.debt.args;

import android.widget.CompoundButton;

import com.example.debtcalculator.RepayAmountEachTimeFragment;

import app.ui.binding.DateFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class RepayAmountCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final RepayAmountEachTimeFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        RepayAmountEachTimeFragment fragment = this.fragment;
        int i = RepayAmountEachTimeFragment.UNUSED_ZERO;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (isChecked) {
            // Every binding read is null-checked; a null binding means the fragment's view is not
            // bound, and the Kotlin helper throws UninitializedPropertyAccessException, so this
            // must only fire while the view exists.
            DateFormBinding dateFormBinding = fragment.binding;
            if (dateFormBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dateFormBinding.principleField.setEnabled(false);
            DateFormBinding dateFormBinding2 = fragment.binding;
            if (dateFormBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dateFormBinding2.interestField.setEnabled(false);
            DateFormBinding dateFormBinding3 = fragment.binding;
            if (dateFormBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            dateFormBinding3.continueButton.setEnabled(true);
        }
    }

    public RepayAmountCheckedListener(RepayAmountEachTimeFragment fragment) {
        this.fragment = fragment;
    }
}
