/*
 * Declares the call ApplyLoanFragmentBase makes on its component to inject the fragment.
 */
package app.home.applyloan;

import com.telrobex.android.feature_home.ui.apply_loan.ApplyLoanFragment;

public interface ApplyLoanFragmentInjector {
    public void inject(ApplyLoanFragment fragment);
}
