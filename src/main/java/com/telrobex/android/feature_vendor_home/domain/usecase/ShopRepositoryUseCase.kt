package com.telrobex.android.feature_vendor_home.domain.usecase

import app.vendor.home.data.TransactionReportRepository

/**
 * Keeps only a repository reference and declares no operations.
 */
class ShopRepositoryUseCase(private val repository: TransactionReportRepository) {

    /**
     * The CSV statement of the given months ("yyyy-MM,yyyy-MM") in the given language.
     */
    suspend operator fun invoke(filterMonths: String, lang: String) = repository.getExportTransaction(filterMonths, lang)
}
