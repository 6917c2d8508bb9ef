/*
 * Logout callback that ignores both the failure and the success result.
 */
package app.norrozo

import android.content.Context
import io.norrozo.callbacks.KMLogoutHandler

class EmptyKmLogoutHandler: KMLogoutHandler {
    override fun onFailure(exception: Exception?) {

    }

    override fun onSuccess(context: Context?) {

    }
}
