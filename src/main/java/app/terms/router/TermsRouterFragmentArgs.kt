/*
 * Reads the optional termAction navigation argument for the router out of a Bundle. It falls back
 * to THEN_NAVIGATE_TO_HOME when the key is absent.
 */
package app.terms.router

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.telrobex.android.library_base.constants.TermAction
import app.util.MessageUtils
import java.io.Serializable

/**
 * The same default applies when these args are built in code without a bundle.
 */
data class TermsRouterFragmentArgs(
    @JvmField val termAction: TermAction = TermAction.THEN_NAVIGATE_TO_HOME
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TermsRouterFragmentArgs {
            return TermsRouterFragmentArgs(
                if (MessageUtils.containsArgument(bundle, "bundle", TermsRouterFragmentArgs::class.java, "termAction")) {
                    if (Parcelable::class.java.isAssignableFrom(TermAction::class.java) ||
                        Serializable::class.java.isAssignableFrom(TermAction::class.java)
                    ) {
                        // A key that is present must still hold a non-null TermAction. An explicit
                        // null throws, whereas an absent key takes the default.
                        bundle["termAction"] as TermAction? ?: throw IllegalArgumentException(
                            "Argument \"termAction\" is marked as non-null but was passed a null value."
                        )
                    } else {
                        // Reached only if TermAction is neither Parcelable nor Serializable, which
                        // the class alone decides.
                        throw UnsupportedOperationException(
                            TermAction::class.java.name +
                                    " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    TermAction.THEN_NAVIGATE_TO_HOME
                }
            )
        }
    }
}
