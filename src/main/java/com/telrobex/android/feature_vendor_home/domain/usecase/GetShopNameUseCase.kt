package com.telrobex.android.feature_vendor_home.domain.usecase

import app.auth.data.UserRepository

class GetShopNameUseCase(private val repository: UserRepository) {
    /**
     * Each call goes to the repository, and nothing is stored here.
     */
    suspend operator fun invoke() = repository.getShopName()
}
