/*
 * Rebuilds the arguments from a navigation bundle and refuses a bundle without a url.
 */
package app.home.webview

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the in-app web view: the page to open, sent under "url".
 */
data class WebViewFragmentArgs(val url: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            // Set before any read, so values in the bundle are unparcelled with this app's class
            // loader.
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
            // A missing key and a null string both throw here.
            val url = bundle.getString("url")
                ?: throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            return WebViewFragmentArgs(url)
        }
    }
}
