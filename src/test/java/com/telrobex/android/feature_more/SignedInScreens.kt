/*
 * Helpers for tests of signed-in screens. openMoreSignedIn signs a user in, starts the app, opens
 * the More tab and returns the activity. shownText and tapLabel then find a visible label by its
 * exact text and tap the nearest ancestor that has a click listener.
 */
package com.telrobex.android.feature_more

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.telrobex.android.AppHost
import com.telrobex.android.NavHostActivity
import com.telrobex.android.R
import com.telrobex.android.currentScreen
import com.telrobex.android.feature_onboarding.all
import org.junit.Assert.assertEquals

/** The user signs in on this device (the employee by default), the app starts and the person taps the More tab. */
fun AppHost.openMoreSignedIn(user: String = "somchai", password: String = "employee123"): NavHostActivity {
    signIn(user, password)
    val activity = launch()
    settle(4000)
    activity.findViewById<View>(R.id.moreFragment).performClick()
    settle(500)
    // Fails the test at once if the tab tap did not end on the More destination.
    assertEquals("moreFragment", destinationName(activity))
    return activity
}

/** The view on screen (shown) whose text is [text]. */
fun View.shownText(text: String): TextView? = when {
    // Only a shown TextView with exactly this text matches, so hidden views and partial matches
    // are skipped.
    this is TextView && isShown && this.text.toString() == text -> this
    // Searches depth first in child order, and the lazy sequence stops at the first child subtree
    // that yields a match.
    this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).shownText(text) }.firstOrNull()
    else -> null
}

/** Taps the row a person sees labelled [text]: the nearest clickable view holding that label. */
fun NavHostActivity.tapLabel(text: String) {
    // Searches only the current screen's views, and a missing label fails with its text in the
    // message.
    var view: View? = currentScreen().requireView().shownText(text) ?: error("no \"$text\" on screen")
    // Climbs from the label to the first view with a click listener; if the chain leaves the view
    // tree, view becomes null and the next line fails.
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    (view ?: error("\"$text\" is not clickable")).performClick()
}

/** The first view of type [T] in this view's tree. */
inline fun <reified T : View> View.firstOf(): T = all().filterIsInstance<T>().first()
