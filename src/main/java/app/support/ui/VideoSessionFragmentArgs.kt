/*
 * Navigation arguments for a video session, read from a Bundle in which both strings are required
 * and non-null.
 */
package app.support.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import app.util.MessageUtils

data class VideoSessionFragmentArgs(
    val sessionId: String,
    val token: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VideoSessionFragmentArgs {
            val tempBundle = bundle
            // session_id is checked first, so a bundle missing both keys reports only session_id
            // as missing.
            if (MessageUtils.containsArgument(tempBundle, "bundle", VideoSessionFragmentArgs::class.java, "session_id")) {
                val sessionId = tempBundle.getString("session_id")
                // A key that is present but holds a null value is rejected too, with a different
                // message than a missing key.
                if (sessionId == null) {
                    throw IllegalArgumentException("Argument \"session_id\" is marked as non-null but was passed a null value.")
                } else if (tempBundle.containsKey("token")) {
                    val token = tempBundle.getString("token")
                    if (token == null) {
                        throw IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.")
                    } else {
                        return VideoSessionFragmentArgs(sessionId, token)
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue".toString())
                }
            } else {
                throw IllegalArgumentException("Required argument \"session_id\" is missing and does not have an android:defaultValue".toString())
            }
        }
    }
}
