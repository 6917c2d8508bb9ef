/*
 * Maps a transaction stats response to the home screen's weekday row: the label joins the weekday
 * total's start and end dates, there is no day name, and the total goes through formatNumber.
 */
package app.vendor.home.fragment;

import com.telrobex.android.feature_vendor_home.domain.model.TransactionStatResponse;
import com.telrobex.android.feature_vendor_home.domain.model.WeekdayTotal;

import app.core.util.AppExtensionsKt;
import vendor.home.transaction.HomeTransactionInfo;

public final class WeekdayTotalMapper implements androidx.arch.core.util.Function{
    public static final WeekdayTotalMapper INSTANCE = new WeekdayTotalMapper();

    public WeekdayTotalMapper() {
    }
    @java.lang.Override()
    public final java.lang.Object apply(java.lang.Object arg0) {
        WeekdayTotal weekdayTotal = ((TransactionStatResponse) arg0).getData().getAttributes().getWeekdayTotal();
        // With start A and end B the label reads A - B.
        return new HomeTransactionInfo(weekdayTotal.getStartDate() + " - " + weekdayTotal.getEndDate(), null,
                AppExtensionsKt.formatNumber(weekdayTotal.getTotal()));
    }
}
