package com.telrobex.android.feature_vendor_home.domain.usecase

import app.vendor.home.data.TransactionHistoryRepository

class GetTransactionStatUseCase(private val repository: TransactionHistoryRepository) {
    /**
     * Exceptions from the repository reach the caller; TransactionStatLambda catches them.
     */
    suspend operator fun invoke(shopName: String) = repository.getTransactionStat(shopName)
}
