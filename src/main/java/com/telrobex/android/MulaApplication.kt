/*
 * Applies the saved language to the app. attachBaseContext wraps the base context before the
 * superclass stores it, and onConfigurationChanged applies the language again after a system
 * configuration change.
 */
package com.telrobex.android

import android.content.Context
import android.content.res.Configuration
import app.di.ComponentApplication
import app.core.util.applySavedLanguage

class MulaApplication : ComponentApplication() {

    override fun attachBaseContext(base: Context?) {
        // A null base passes through to super unchanged.
        super.attachBaseContext(base?.applySavedLanguage())
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applySavedLanguage()
    }

    override fun onCreate() {
        super.onCreate()
    }
}
