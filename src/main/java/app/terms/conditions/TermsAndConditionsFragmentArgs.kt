/*
 * Reads the required termAction navigation argument for the terms screen out of a Bundle. It
 * throws when the argument is absent, null or of an unsupported type.
 */
package app.terms.conditions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.telrobex.android.library_base.constants.TermAction
import app.util.MessageUtils
import java.io.Serializable

data class TermsAndConditionsFragmentArgs(
    @JvmField val termAction: TermAction
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TermsAndConditionsFragmentArgs {
            // There is no default here, unlike the router's arguments, so a bundle without
            // termAction is rejected.
            if (!MessageUtils.containsArgument(bundle, "bundle", TermsAndConditionsFragmentArgs::class.java, "termAction")) {
                throw IllegalArgumentException(
                    "Required argument \"termAction\" is missing and does not have an android:defaultValue"
                )
            }
            // The test looks at the TermAction class, not at the value, so every call gets the
            // same outcome. Java enums are Serializable and take the first branch.
            val termAction: TermAction = if (Parcelable::class.java.isAssignableFrom(TermAction::class.java) ||
                Serializable::class.java.isAssignableFrom(TermAction::class.java)
            ) {
                // A stored value of some other type fails the cast with ClassCastException.
                bundle["termAction"] as TermAction? ?: throw IllegalArgumentException(
                    "Argument \"termAction\" is marked as non-null but was passed a null value."
                )
            } else {
                throw UnsupportedOperationException(
                    TermAction::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return TermsAndConditionsFragmentArgs(termAction)
        }
    }
}
