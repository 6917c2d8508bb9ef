/*
 * Turns one month of weekly transaction data from the repository into two views. One is a flat
 * list of days that have transactions. The other is a list of weeks that have any transactions;
 * each week carries its own day groups and its first two transactions as a preview. Weeks and days
 * without transactions are dropped from both lists, and the response's meta total is passed
 * through unchanged.
 */
package com.telrobex.android.feature_vendor_home.domain.usecase

import app.core.util.formatNumber
import app.vendor.home.data.TransactionHistoryRepository
import app.vendor.home.transaction.mapper.toHistoryGroupUiModel
import app.vendor.home.transaction.model.TransactionHistoryUiData
import com.telrobex.android.feature_vendor_home.ui.transaction_content.model.TransactionHistoryGroupUiModel
import com.telrobex.android.feature_vendor_home.ui.transactionhistory.model.TransactionItemUiModel

class GetMonthlyTransactionHistoryUseCase(private val repository: TransactionHistoryRepository) {
    suspend operator fun invoke(
        shopNameValue: String,
        month: Int,
        year: Int,
        maskValue: String
    ): TransactionHistoryUiData {
        val response = repository.getMonthlyTransactions(month, year, maskValue)
        // Days are gathered across all weeks in response order; weeks with 2 and 3 non-empty days
        // give 5 groups.
        val dailyList = response.data.flatMap { weekData ->
            weekData.attributes.days
                .filter { it.collection.isNotEmpty() }
                .map {
                    toHistoryGroupUiModel(
                        shopName = shopNameValue,
                        day = it,
                    )
                }
        }
        val weeklyList = response.data.filter { data ->
            data.attributes.days.any { day -> day.collection.isNotEmpty() }
        }.map { dailyData ->
            val day = dailyData.attributes.days.firstOrNull{ it.collection.isNotEmpty()}?.collection
            TransactionHistoryGroupUiModel(
                title = dailyData.attributes.weekNumber,
                subTitle = "${dailyData.attributes.startDate} - ${dailyData.attributes.endDate}",
                false,
                total = dailyData.attributes.total.formatNumber(),
                dailyTransactions = dailyData.attributes.days.filter { it.collection.isNotEmpty() }
                    .map { toHistoryGroupUiModel(shopNameValue, it) },
                shopName = shopNameValue,
                transaction1 = day?.getOrNull(0)?.let {
                    TransactionItemUiModel(
                        transactionDate = it.time,
                        transactionId = it.lunchCardIdentifier,
                        amount = it.amount.toString(),
                        amountInt = it.amount
                    )
                } ?: TransactionItemUiModel(),
                transaction2 = day?.getOrNull(1)?.let {
                    TransactionItemUiModel(
                        transactionDate = it.time,
                        transactionId = it.lunchCardIdentifier,
                        amount = it.amount.toString(),
                        amountInt = it.amount
                    )
                },
            )
        }
        // The response's meta total becomes the third field without change.
        val totalDays = response.meta.total
        return TransactionHistoryUiData(dailyList, weeklyList, totalDays)
    }
}
