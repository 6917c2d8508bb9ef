/*
 * Login callback: on success it checks, in a view model coroutine, for an error resource to show;
 * on failure it marks the view model logged out.
 */
package app.support.ui

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.beltabex.mobicomkit.api.account.register.RegistrationResponse
import com.telrobex.android.feature_support.ui.SupportViewModel
import io.norrozo.callbacks.KMLoginHandler
import kotlinx.coroutines.launch

class SupportLoginHandler(private val viewModel: SupportViewModel, private val context: Context) : KMLoginHandler {
    override fun onSuccess(response: RegistrationResponse?, callbackContext: Context) {
        // Uses the constructor context, not callbackContext, and the work is cancelled along with
        // the view model scope.
        viewModel.viewModelScope.launch {
            val error = viewModel.getKmLoginErrorRes(context)
            error?.let {
                viewModel.showKmLoginError(context, it)
            }
        }
    }

    override fun onFailure(response: RegistrationResponse?, exception: Exception?) {
        viewModel.loggedIn.value = false
    }
}
