/*
 * Turns a transaction stats response into the monthly row of the home screen: the month's name as
 * the label, no day name, and the total passed through formatNumber. INSTANCE holds no state, so
 * it can be shared.
 */
package app.vendor.home.fragment;

import com.telrobex.android.feature_vendor_home.domain.model.TransactionStatResponse;

import app.core.util.AppExtensionsKt;
import vendor.home.transaction.HomeTransactionInfo;

public final class MonthlyTotalMapper implements androidx.arch.core.util.Function{
    public static final MonthlyTotalMapper INSTANCE = new MonthlyTotalMapper();

    public MonthlyTotalMapper() {
    }
    @java.lang.Override()
    public final java.lang.Object apply(java.lang.Object arg0) {
        TransactionStatResponse response = (TransactionStatResponse) arg0;
        return new HomeTransactionInfo(response.getData().getAttributes().getMonthlyTotal().getName(), null,
                AppExtensionsKt.formatNumber(response.getData().getAttributes().getMonthlyTotal().getTotal()));
    }
}
