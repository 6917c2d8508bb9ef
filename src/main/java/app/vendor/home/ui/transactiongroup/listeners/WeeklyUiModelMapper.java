/*
 * Stateless mapping function, shared through INSTANCE, that turns a weekly transaction UI model
 * into a TotalBalanceUiModel. It copies the week label, total balance and shop name in that
 * constructor order, and a null input throws NullPointerException on the first getter call.
 */
package app.vendor.home.ui.transactiongroup.listeners;

import com.telrobex.android.feature_vendor_home.ui.transaction_group_detail.model.WeeklyTransactionUiModel;

import app.vendor.home.transaction.model.TotalBalanceUiModel;

import androidx.arch.core.util.Function;

public final class WeeklyUiModelMapper implements Function {
    public static final WeeklyUiModelMapper INSTANCE = new WeeklyUiModelMapper();

    @Override
    public final Object apply(Object obj) {
        WeeklyTransactionUiModel weeklyTransactionUiModel = (WeeklyTransactionUiModel) obj;
        return new TotalBalanceUiModel(weeklyTransactionUiModel.getWeekLabel(), weeklyTransactionUiModel.getTotalBalance(), weeklyTransactionUiModel.getShopName());
    }
}
