/*
 * Wraps a single HomeRepository so it can be passed as one object.
 */
package com.telrobex.android.feature_home.di

import app.home.data.HomeRepository

class HomeRepositoryHolder(
     val repository: HomeRepository
)
