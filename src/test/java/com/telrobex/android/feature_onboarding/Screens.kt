/*
 * View-tree helpers shared by the onboarding tests. screen picks the root view of the current
 * destination, and all flattens a tree in preorder. tap, shows, edits and typeOnKeypad search that
 * list by text or by type.
 */
package com.telrobex.android.feature_onboarding

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.telrobex.android.NavHostActivity
import com.telrobex.android.R

/** What a person sees of the current destination: its view, or a dialog destination's window. */
fun NavHostActivity.screen(): View {
    // The last fragment under the primary navigation fragment is taken as the one on screen.
    val shown = supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last()
    // A dialog's views live in its own window, not in the fragment's view.
    return if (shown is DialogFragment) shown.requireDialog().window!!.decorView else shown.requireView()
}

/** Taps the enabled view that shows the string resource's text and answers taps. */
fun View.tap(resId: Int) {
    val text = context.getString(resId)
    // Both the exact text and a click listener are required, and first throws if nothing matches.
    val view = all().first { it is android.widget.TextView && it.text.toString() == text && it.hasOnClickListeners() }
    check(view.isEnabled) { "\"$text\" is disabled" }
    view.performClick()
}

/**
 * Unlike tap, a substring match is enough here, but the view must be shown.
 */
fun View.shows(text: String): Boolean = all().any { it is android.widget.TextView && it.isShown && it.text.toString().contains(text) }

fun View.edits(): List<EditText> = all().filterIsInstance<EditText>()

/**
 * Lists a view before its children, so edits returns fields in layout order, which the tests
 * destructure.
 */
fun View.all(): List<View> =
    listOf(this) + if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() } else emptyList()

/** Types [code] on the screen's keypad, key by key. */
fun NavHostActivity.typeOnKeypad(code: String) {
    val keys = findViewById<View>(R.id.keyboard).all().filterIsInstance<TextView>()
    // Each character clicks its key, so "2222" presses the 2 key four times; a character with no
    // key makes first throw.
    code.forEach { digit -> keys.first { it.text == digit.toString() }.performClick() }
}
