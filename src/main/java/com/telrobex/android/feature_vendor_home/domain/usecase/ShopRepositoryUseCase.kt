package com.telrobex.android.feature_vendor_home.domain.usecase

import app.vendor.home.data.TransactionReportRepository

/**
 * Keeps only a repository reference and declares no operations.
 */
class ShopRepositoryUseCase(private val repository: TransactionReportRepository)
