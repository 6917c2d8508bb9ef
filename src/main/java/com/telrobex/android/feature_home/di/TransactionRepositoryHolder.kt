/*
 * Wraps a single TransactionRepository so it can be passed as one object.
 */
package com.telrobex.android.feature_home.di

import app.home.data.TransactionRepository

class TransactionRepositoryHolder(
    val repository: TransactionRepository
)
