/*
 * Base for dialog screens that share the activity's UserViewModel and leave for a home screen by
 * deep link. navigateHome picks the vendor home when getDisplayName returns exactly "vendor" and
 * the standard home otherwise, using a fade animation and the pop-up-to-root setting.
 */
package app.ui.base

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.core.util.navigateDeepLink
import app.core.util.setFadeAnimation
import app.core.util.setPopUpToRoot
import app.ui.state.toUri
import com.telrobex.android.library_auth.viewmodel.UserViewModel

abstract class UserNavFragment : DialogFragment() {

    protected val userViewModel by activityViewModels<UserViewModel>()

    val navController: NavController by lazy { findNavController() }

    open fun clearViewCache() = viewCache.clear()

    override fun onDestroyView() {
        super.onDestroyView()
        // The view cache is cleared after each view teardown, so no cached view outlives the
        // dialog's view.
        clearViewCache()
    }

    fun navigateHome() {
        val next = NavOptions.Builder().setFadeAnimation()
        next.setPopUpToRoot(navController)
        val isVendor = userViewModel.getDisplayName() == "vendor"
        val screen = if (isVendor) "mula://vendorHomeFragment" else "mula://home"
        navController.navigateDeepLink(
            screen.toUri(),
            next.build()
        )
    }
    private val viewCache: MutableMap<Int, View> = mutableMapOf()
}
