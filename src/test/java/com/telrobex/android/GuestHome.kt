/*
 * Shortcuts for a guest start: currentScreen looks two levels down, through the host fragment to
 * its shown child, and launchAsGuest takes a new user past the terms to home.
 */
package com.telrobex.android

import androidx.fragment.app.Fragment
import com.telrobex.android.feature_terms_privacy.ui.terms.TermsAndConditionsFragment

/** The screen NavHostActivity shows now. */
fun NavHostActivity.currentScreen(): Fragment =
    supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!

/** A new user accepts the terms without an account: the app goes home as a guest. */
fun AppHost.launchAsGuest(): NavHostActivity {
    val activity = launch()
    // Three seconds let the splash reach the terms; the box is ticked first, then accepted, and a
    // further wait lets home load.
    settle(3000)
    val terms = activity.currentScreen() as TermsAndConditionsFragment
    terms.binding.agreeCheckBox.performClick()
    terms.binding.acceptButton.performClick()
    settle(3000)
    return activity
}
