/*
 * Rebuilds typed navigation arguments from a Bundle. fromBundle reads seven keys in a fixed order:
 * title, enUrl, thUrl, consentId, isFromMoreMenu, agreed and required. It throws
 * IllegalArgumentException at the first key that is missing or, for the strings, null. No key has
 * a default, so callers must put all seven in the bundle.
 */
package app.terms.consent.nav

import android.os.Bundle
import androidx.navigation.NavArgs

data class ConsentDetailFragmentArgs(
    val title: String,
    val enUrl: String,
    val thUrl: String,
    @JvmField val consentId: String,
    @JvmField val isFromMoreMenu: Boolean,
    @JvmField val agreed: Boolean,
    val required: Boolean,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConsentDetailFragmentArgs {
            // Sets the loader before any read, so that unparcelling the bundle's contents uses
            // this class's loader.
            bundle.classLoader = ConsentDetailFragmentArgs::class.java.classLoader
            // Each string argument must be both present and non-null, and the two cases give
            // different messages: a bundle holding title mapped to null throws "marked as
            // non-null" rather than "missing".
            val title = if (bundle.containsKey("title")) {
                val title: String? = bundle.getString("title")
                if (title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                } else {
                    title
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val enUrl = if (bundle.containsKey("enUrl")) {
                val enUrl: String? = bundle.getString("enUrl")
                if (enUrl == null) {
                    throw IllegalArgumentException("Argument \"enUrl\" is marked as non-null but was passed a null value.")
                } else {
                    enUrl
                }
            } else {
                throw IllegalArgumentException("Required argument \"enUrl\" is missing and does not have an android:defaultValue")
            }
            val thUrl = if (bundle.containsKey("thUrl")) {
                val thUrl: String? = bundle.getString("thUrl")
                if (thUrl == null) {
                    throw IllegalArgumentException("Argument \"thUrl\" is marked as non-null but was passed a null value.")
                } else {
                    thUrl
                }
            } else {
                throw IllegalArgumentException("Required argument \"thUrl\" is missing and does not have an android:defaultValue")
            }
            val consentId = if (bundle.containsKey("consentId")) {
                val consentId: String? = bundle.getString("consentId")
                if (consentId == null) {
                    throw IllegalArgumentException("Argument \"consentId\" is marked as non-null but was passed a null value.")
                } else {
                    consentId
                }
            } else {
                throw IllegalArgumentException("Required argument \"consentId\" is missing and does not have an android:defaultValue")
            }
            // Booleans are checked only for presence, because getBoolean never returns null; a key
            // stored with a non-boolean value reads as false.
            val isFromMoreMenu: Boolean = if (bundle.containsKey("isFromMoreMenu")) {
                bundle.getBoolean("isFromMoreMenu")
            } else {
                throw IllegalArgumentException("Required argument \"isFromMoreMenu\" is missing and does not have an android:defaultValue")
            }
            val agreed: Boolean = if (bundle.containsKey("agreed")) {
                bundle.getBoolean("agreed")
            } else {
                throw IllegalArgumentException("Required argument \"agreed\" is missing and does not have an android:defaultValue")
            }
            val required: Boolean = if (bundle.containsKey("required")) {
                bundle.getBoolean("required")
            } else {
                throw IllegalArgumentException("Required argument \"required\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all seven keys were found; any extra keys in the bundle are
            // ignored.
            return ConsentDetailFragmentArgs(
                title = title,
                enUrl = enUrl,
                thUrl = thUrl,
                consentId = consentId,
                isFromMoreMenu = isFromMoreMenu,
                agreed = agreed,
                required = required
            )
        }
    }
}
