/*
 * Fixed set of navigation cases, marked @Keep so shrinking tools keep the enum and its constants.
 */
package com.telrobex.android.library_base.constants

import androidx.annotation.Keep

@Keep
enum class TermAction {
    THEN_NAVIGATE_TO_HOME,
    NAVIGATE_FROM_CONSENT_MANAGEMENT,
    NAVIGATE_FROM_ABOUT_TERM,
    NAVIGATE_FROM_ABOUT_POLICY,
    NAVIGATE_FROM_SIGN_UP,
    NAVIGATE_FROM_SPLASH
}
