/*
 * Hosts the debt calculator screens and keeps them in the saved language. The base context passes
 * through applySavedLanguage before it is attached, and applySavedLanguage runs again after each
 * configuration change.
 */
package com.example.debtcalculator

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.ui.binding.BaseBinding
import com.telrobex.android.R
import app.core.util.applySavedLanguage

class DebtCalculatorActivity : AppCompatActivity() {
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        applySavedLanguage()
    }

    override fun attachBaseContext(base: Context?) {
        // A null base is passed on as null.
        val newBase = base?.let { it.applySavedLanguage() }
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mDivider: BaseBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)


    }
}
