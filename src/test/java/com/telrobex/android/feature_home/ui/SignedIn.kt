/*
 * Shared helpers for the home tests. launchAsEmployee signs the seeded employee in before
 * launching, so the app starts on home with the server's data loaded. shownWebView finds the
 * current screen's web view, which loadedUrl and follow then use through Robolectric's shadow.
 */
package com.telrobex.android.feature_home.ui

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.telrobex.android.AppHost
import com.telrobex.android.NavHostActivity
import com.telrobex.android.currentScreen
import org.robolectric.Shadows.shadowOf

/** The seed's employee signs in and the app starts on home. */
fun AppHost.launchAsEmployee(): NavHostActivity {
    signIn("somchai", "employee123")
    val activity = launch()
    settle(4000)
    return activity
}

fun NavHostActivity.home() = currentScreen() as HomeFragment

/** The web view of the screen shown now. */
fun NavHostActivity.shownWebView(): WebView {
    // Searches depth first, in child order, and returns the first WebView found. When the screen
    // has none the result is null, and the !! throws.
    fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    return find(currentScreen().requireView())!!
}

val WebView.loadedUrl: String get() = shadowOf(this).lastLoadedUrl

/** A mula:// link the page opens, as the WebView hands it to the screen's client. */
fun WebView.follow(link: String): Boolean = shadowOf(this).webViewClient.shouldOverrideUrlLoading(this, link)
