/*
 * Rebuilds the consent screen's single required argument from a navigation bundle and fails fast
 * when it is missing or null.
 */
package app.terms.consent.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.telrobex.android.library_base.constants.TermAction
import java.io.Serializable

data class ConsentFragmentArgs(
    val termAction: TermAction
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConsentFragmentArgs {
            // Sets the class loader so that a parcelable or serializable TermAction stored in the
            // bundle can be unmarshalled.
            bundle.setClassLoader(ConsentFragmentArgs::class.java.classLoader)
            val __termAction : TermAction?
            if (bundle.containsKey("termAction")) {
                // Checks the type at runtime; enums implement Serializable, so an enum TermAction
                // passes this check.
                if (Parcelable::class.java.isAssignableFrom(TermAction::class.java) || Serializable::class.java.isAssignableFrom(TermAction::class.java)) {
                    __termAction = bundle.get("termAction") as TermAction?
                } else {
                    throw UnsupportedOperationException(TermAction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is also rejected, because the argument is
                // non-null.
                if (__termAction == null) {
                    throw IllegalArgumentException("Argument \"termAction\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"termAction\" is missing and does not have an android:defaultValue")
            }
            return ConsentFragmentArgs(__termAction)
        }
    }
}
