/*
 * Looks up a login error resource and shows it only when non-null; otherwise nothing happens.
 */
package app.support.ui

import android.content.Context
import com.telrobex.android.feature_support.ui.SupportViewModel

suspend fun OpenNorrozoCoroutine(viewModel : SupportViewModel, context : Context) {
        val error = viewModel.getKmLoginErrorRes(context)
        error?.let {
            viewModel.showKmLoginError(context, it)
        }
}
