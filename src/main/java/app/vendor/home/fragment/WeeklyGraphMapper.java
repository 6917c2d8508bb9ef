/*
 * Turns the weekday totals of a transaction stats response into the weekly graph model: it finds
 * the highest of the seven daily values, scales each day's bar against it and marks the bar for
 * the current weekday. The highest value, formatted, is passed as the model's last argument.
 */
package app.vendor.home.fragment;

import com.telrobex.android.feature_vendor_home.domain.model.Daily;
import com.telrobex.android.feature_vendor_home.domain.model.TransactionStatResponse;

import app.core.util.AppExtensionsKt;
import app.graph.model.GraphData;
import app.graph.model.WeeklyGraphUiModel;

import java.util.Calendar;
import java.util.Iterator;
import kotlin.collections.ArraysKt;

public final class WeeklyGraphMapper implements androidx.arch.core.util.Function{
    public static final WeeklyGraphMapper INSTANCE = new WeeklyGraphMapper();

    public WeeklyGraphMapper() {
    }
    @java.lang.Override()
    public final java.lang.Object apply(java.lang.Object arg0) {
        Daily daily = ((TransactionStatResponse) arg0).getData().getAttributes().getWeekdayTotal().getDaily();
        // Order is Monday to Sunday, the same order used for the bars below.
        Iterable values = ArraysKt.asList(new Integer[]{daily.getMon(), daily.getTue(), daily.getWed(), daily.getThu(),
                daily.getFri(), daily.getSat(), daily.getSun()});
        Iterator iterator = values.iterator();
        Comparable max;
        // The list always holds seven entries, so the null branch is never taken here.
        if (!iterator.hasNext()) {
            max = null;
        } else {
            max = (Comparable) iterator.next();
            while (iterator.hasNext()) {
                Comparable next = (Comparable) iterator.next();
                if (max.compareTo(next) < 0) {
                    max = next;
                }
            }
        }
        int maxValue = ((Number) max).intValue();
        // DAY_OF_WEEK is read from the device clock in the default time zone, and only the bar
        // whose day matches it is flagged.
        int today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        // Each day's bar height is its share of the week's highest total, in percent.
        double divisor = maxValue;
        double percent = 100;
        // For Mon 50 and a high of 200 the bar is 50 / 200 * 100 = 25; the int cast drops
        // fractions, so 33 gives 16. If every day is 0, 0 / 0 is NaN and the cast gives 0.
        return new WeeklyGraphUiModel(new GraphData(daily.getMon(), (int) (daily.getMon() / divisor * percent), today == Calendar.MONDAY),
                new GraphData(daily.getTue(), (int) (daily.getTue() / divisor * percent), today == Calendar.TUESDAY),
                new GraphData(daily.getWed(), (int) (daily.getWed() / divisor * percent), today == Calendar.WEDNESDAY),
                new GraphData(daily.getThu(), (int) (daily.getThu() / divisor * percent), today == Calendar.THURSDAY),
                new GraphData(daily.getFri(), (int) (daily.getFri() / divisor * percent), today == Calendar.FRIDAY),
                new GraphData(daily.getSat(), (int) (daily.getSat() / divisor * percent), today == Calendar.SATURDAY),
                new GraphData(daily.getSun(), (int) (daily.getSun() / divisor * percent), today == Calendar.SUNDAY),
                AppExtensionsKt.formatNumber(maxValue));
    }
}
