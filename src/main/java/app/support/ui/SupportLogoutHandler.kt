/*
 * Logout callback that, on success, logs back in with the view model's user; failure is ignored.
 */
package app.support.ui

import android.content.Context
import com.telrobex.android.feature_support.ui.SupportViewModel
import io.norrozo.Norrozo
import io.norrozo.callbacks.KMLogoutHandler

class SupportLogoutHandler (private val context: Context, private val viewModel: SupportViewModel) : KMLogoutHandler {
    override fun onFailure(exception: Exception?) {

    }

    // After logging out, log the user back in
    override fun onSuccess(callbackContext: Context?) {
        // Results of the new login go to a SupportLoginHandler sharing this view model and
        // context.
        Norrozo.login(context, viewModel.getNorrozoUser(context), SupportLoginHandler(viewModel, context))
    }
}
