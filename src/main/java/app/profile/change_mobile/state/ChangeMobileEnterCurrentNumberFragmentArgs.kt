/*
 * Rebuilds the current-number screen's arguments from a navigation bundle, and throws for a bundle
 * lacking either value rather than falling back to defaults.
 */
package app.profile.change_mobile.state

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the current-number screen: the password typed before it and the flow type
 * (1 change mobile, 2 close account).
 */
data class ChangeMobileEnterCurrentNumberFragmentArgs(
    @JvmField val password: String,
    @JvmField val type: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeMobileEnterCurrentNumberFragmentArgs {
            // The class loader is set before any read so the bundle can unparcel values with this
            // module's classes.
            bundle.classLoader = ChangeMobileEnterCurrentNumberFragmentArgs::class.java.classLoader
            val password = bundle.getString("password")
                ?: throw IllegalArgumentException("Required argument \"password\" is missing or null")
            // getInt alone would give 0 for an absent key, so the key's presence is checked first
            // and a missing type throws instead.
            if (!bundle.containsKey("type")) {
                throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
            }
            return ChangeMobileEnterCurrentNumberFragmentArgs(password, bundle.getInt("type"))
        }
    }
}
