package com.telrobex.android.feature_vendor_home.domain.usecase

import app.vendor.home.data.TransactionHistoryRepository

/**
 * Keeps only a repository reference and declares no operations.
 */
class ShopDetailsUseCase(private val repository: TransactionHistoryRepository)
