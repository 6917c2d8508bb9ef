/*
 * Builds today's row for the home screen from a transaction stats response, pairing the response's
 * date string and formatted total with a short weekday name.
 */
package app.vendor.home.fragment;

import com.telrobex.android.feature_vendor_home.domain.model.TransactionStatResponse;

import app.core.util.AppExtensionsKt;
import vendor.home.transaction.HomeTransactionInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TodayTotalMapper implements androidx.arch.core.util.Function{
    public static final TodayTotalMapper INSTANCE = new TodayTotalMapper();

    public TodayTotalMapper() {
    }
    @java.lang.Override()
    public final java.lang.Object apply(java.lang.Object arg0) {
        TransactionStatResponse response = (TransactionStatResponse) arg0;
        String date = response.getData().getAttributes().getTodayTotal().getDate();
        Date today = new Date();
        Locale locale = Locale.getDefault();
        // The weekday comes from the device clock in the default locale, not from the response
        // date; the EEE pattern gives the short form, such as Mon in English.
        String dayName = new SimpleDateFormat("EEE", locale).format(today);
        String total = AppExtensionsKt.formatNumber(response.getData().getAttributes().getTodayTotal().getTotal());
        return new HomeTransactionInfo(date, dayName, total);
    }
}
