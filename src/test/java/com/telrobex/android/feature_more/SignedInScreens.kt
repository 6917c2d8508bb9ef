package com.telrobex.android.feature_more

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.telrobex.android.AppHost
import com.telrobex.android.NavHostActivity
import com.telrobex.android.R
import com.telrobex.android.currentScreen
import com.telrobex.android.library_base.customview.CustomKeyboardView
import org.junit.Assert.assertEquals

/** The user signs in on this device (the employee by default), the app starts and the person taps the More tab. */
fun AppHost.openMoreSignedIn(user: String = "somchai", password: String = "employee123"): NavHostActivity {
    signIn(user, password)
    val activity = launch()
    settle(4000)
    activity.findViewById<View>(R.id.moreFragment).performClick()
    settle(500)
    assertEquals("moreFragment", destinationName(activity))
    return activity
}

/** The view on screen (shown) whose text is [text]. */
fun View.shownText(text: String): TextView? = when {
    this is TextView && isShown && this.text.toString() == text -> this
    this is ViewGroup -> (0 until childCount).asSequence().mapNotNull { getChildAt(it).shownText(text) }.firstOrNull()
    else -> null
}

/** Taps the row a person sees labelled [text]: the nearest clickable view holding that label. */
fun NavHostActivity.tapLabel(text: String) {
    var view: View? = currentScreen().requireView().shownText(text) ?: error("no \"$text\" on screen")
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    (view ?: error("\"$text\" is not clickable")).performClick()
}

fun NavHostActivity.screen(): Fragment = currentScreen()

/** The first view of type [T] in this view's tree. */
inline fun <reified T : View> View.firstOf(): T = views().filterIsInstance<T>().first()

/** This view and all views under it, depth first. */
fun View.views(): Sequence<View> = sequenceOf(this) +
    ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).views() } } ?: emptySequence())

/** Types [code] on the screen's own keypad, key by key. */
fun NavHostActivity.typeOnKeypad(code: String) {
    val keypad = screen().requireView().firstOf<CustomKeyboardView>()
    code.forEach { key -> keypad.views().filterIsInstance<TextView>().first { it.text.toString() == key.toString() }.performClick() }
}
