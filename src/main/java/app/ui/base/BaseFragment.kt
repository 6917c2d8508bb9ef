/*
 * Shared base for screens that turns failed calls into snackbars or a session reset, hides the
 * soft keyboard, runs a permission request and moves to the home or login screen by deep link.
 * showError is the hub: a ForbiddenException or ClientErrorException clears the stored user and
 * then leaves for login or home, while other failures become snackbars. requestPermissions must
 * run before requestPermissionsIfNeeded, since it stores the list, callback and launcher that the
 * second reads. Before home navigation, a language from the user view model is applied, and the
 * activity may be recreated.
 */
package app.ui.base

import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.auth.data.UserSessionStore
import app.core.network.ApiException
import app.core.network.ClientErrorException
import app.core.network.ForbiddenException
import app.core.network.ResponseErrorException
import app.core.network.ResponseParseException
import app.core.util.getSavedLanguage
import app.core.util.navigateDeepLink
import app.core.util.setFadeAnimation
import app.core.util.setLanguage
import app.core.util.setPopUpToRoot
import app.core.util.showSnackbar
import app.ui.state.toUri
import com.google.android.material.snackbar.Snackbar
import com.telrobex.android.R
import com.telrobex.android.library_auth.viewmodel.UserViewModel

abstract class BaseFragment : Fragment() {

    /**
     * Scoped to the activity, so every fragment on the same activity shares this one UserViewModel
     * and its cached session.
     */
    val userViewModel by activityViewModels<UserViewModel>()
    /**
     * Resolved on first use, not at construction; reading it before the fragment sits in a nav
     * host makes the lookup throw.
     */
    val navController: NavController by lazy { findNavController() }

    /** The same lookup as the Kotlin extension, callable from Java. */
    fun findNavController(): NavController = NavHostFragment.findNavController(this)
    /**
     * Null until requestPermissions registers it; if it is still null, the safe call in
     * requestPermissionsIfNeeded skips the launch.
     */
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    private var permissions = emptyArray<String>()
    /**
     * Defaults to a no-op, so calling requestPermissionsIfNeeded before requestPermissions does
     * nothing: the empty list takes the direct-call branch.
     */
    private var permissionGrantedCallback: () -> Unit = {}

    /**
     * Read again from the activity on each access; requireActivity throws when the fragment is
     * detached.
     */
    val activityKey
        get() = requireActivity().getSavedLanguage()

    open fun clearViewCache() = viewCache.clear()

    override fun onDestroyView() {
        super.onDestroyView()
        // The view cache is cleared on each view teardown, so no cached view outlives the
        // fragment's view.
        clearViewCache()
    }

    private val viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Branches are tried in order and the first matching type wins, so exceptions listed ahead of
     * ApiException keep their own handling even where they also match ApiException.
     */
    open fun showError(exception: Exception) {
        when (exception) {
            is ResponseParseException, is ResponseErrorException ->
                showSnackbar(R.string.error_no_internet_connection,
                    f = NoInternetSnackbar
                )
            is ForbiddenException -> {
                // The user is cleared before navigating, so the next screen opens with no token or
                // profile cached.
                clearUser()
                navigateToLogin()
            }
            is ClientErrorException -> {
                clearUser()
                navigateToHome()
            }
            is ApiException -> {
                // Uses the detail of the first error; with no errors or a null detail,
                // error_unknown is shown instead, with a duration argument of 5000.
                val errorMessage = exception.firstError?.detail
                    ?: getString(R.string.error_unknown)
                showSnackbar(errorMessage, 5000, ErrorSnackbar)
            }
            else -> {
                // Any other exception shows its own message, or error_unknown when that message is
                // null.
                val errorMessage = exception.message ?: getString(R.string.error_unknown)
                showSnackbar(errorMessage, 5000, MessageSnackbar)
            }
        }
    }

    /**
     * Passed as showSnackbar's f; its invoke leaves the snackbar unchanged, as do ErrorSnackbar
     * and MessageSnackbar.
     */
    object NoInternetSnackbar : (Snackbar) -> Unit {

        override fun invoke(snackbar: Snackbar) = Unit
    }

    object ErrorSnackbar : (Snackbar) -> Unit {

        override fun invoke(snackbar: Snackbar) = Unit
    }

    object MessageSnackbar : (Snackbar) -> Unit {

        override fun invoke(snackbar: Snackbar) = Unit
    }

    fun hideKeyboard() {
        // Any exception is swallowed, such as requireActivity or requireContext throwing once the
        // fragment is detached, so a late call does nothing.
        try {
            // With nothing focused there is no window token to hide from, so nothing happens.
            val view = requireActivity().currentFocus
            if (view != null) {
                val input =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                input.hideSoftInputFromWindow(view.windowToken, 0)
            }
        } catch (e: Exception) {
            // failures are ignored
        }
    }

    /**
     * Takes the window token from the given view rather than from the focused one, so it works
     * after focus has moved off that view.
     */
    fun hideKeyboardFor(view: View) {
        try {
            val input =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            input.hideSoftInputFromWindow(view.windowToken, 0)
        } catch (e: Exception) {
            // failures are ignored
        }

    }

    /**
     * Only stores the list and the granted callback and registers a launcher; nothing is asked
     * until requestPermissionsIfNeeded runs. Each call replaces the previous list, callback and
     * launcher.
     */
    fun requestPermissions(
        permissionList: List<String>,
        message: String,
        onPermissionGranted: () -> Unit,
        onPermissionNotGranted: () -> Unit
    ) {
        permissions = permissionList.toTypedArray()
        permissionGrantedCallback = onPermissionGranted
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            PermissionResultHandler(this, message, onPermissionNotGranted)
        )
    }

    /**
     * For example, with CAMERA granted and RECORD_AUDIO not, all() is false and both are launched
     * together; when both are granted, or the list is empty, the granted callback runs at once
     * with no prompt.
     */
    fun requestPermissionsIfNeeded() {
        if (permissions.isEmpty()) permissionGrantedCallback.invoke()
        else if (!permissions.all { permission ->
                ContextCompat.checkSelfPermission(requireContext(), permission) ==
                        PackageManager.PERMISSION_GRANTED
            })
            permissionLauncher?.launch(permissions, null)
        else permissionGrantedCallback.invoke()
    }

    fun clearUser() {
        // Token and profile are both saved as null, so the shared cache keeps neither for the next
        // screen.
        userViewModel.repository.cache.saveTokenDetails(null)
        UserSessionStore.isEnabled = true
        userViewModel.repository.cache.saveProfile(null)
        resetUserName()
    }

    fun navigateToHome() {
        when {
            // A non-empty language is applied first; if it differs from the saved one, the
            // activity is recreated before the navigation below.
            userViewModel.getLanguage().isNotEmpty() -> applyLanguage(userViewModel.getLanguage())
        }
        // Fade animation plus the pop-up-to-root setting, which navigateToLogin does not add.
        val next = NavOptions.Builder().setFadeAnimation()
        next.setPopUpToRoot(navController)

        navController.navigateDeepLink(
            "mula://home".toUri(),
            next.build()
        )
    }

    open fun navigateToLogin() {
        // Only the fade animation and no pop-up setting, so screens below the login screen stay on
        // the back stack.
        val next = NavOptions.Builder().setFadeAnimation().build()
        navController.navigateDeepLink(
            "mula://loginFragment".toUri(),
            next
        )
    }

    fun handleError(exception: Exception) = showError(exception)

    /**
     * Leaves a finished flow (activation, payment slip) for the home screen.
     */
    fun exitFlow() = navigateToHome()

    /**
     * Closes the input a finished form leaves open before its result is shown.
     */
    fun showResult() = hideKeyboard()
    /** A message kept for the screen to show with its next outcome; empty when there is none. */
    val messageHolder = MessageHolder()

    class MessageHolder {
        // An empty string means no message is waiting.
        var message: String = ""
    }

    fun showMessage(message: String) = showSnackbar(message, f = MessageSnackbar)

    /** Progress shows through each screen's own binding, so there is no shared loading view to hide. */
    open fun hideLoading() = Unit

    /** Goes back one screen. */
    fun onBackPressed() {
        // navigateUp returns false when there is nothing to go up to; that result is dropped.
        navController.navigateUp()
    }

    fun resetUserName() {
        userViewModel.messages2.value = " "
    }

    fun applyLanguage(preferredLanguage: String?) {
        // Returns early when the fragment is not attached, since requireActivity below would
        // throw, or when no language is given.
        if (!isAdded || preferredLanguage == null) return
        val appLanguage = requireActivity().getSavedLanguage()
        // For example, with "en" saved and "ar" preferred, the language is set, then the activity
        // is recreated so it restarts under it; with "en" preferred, nothing changes.
        if (preferredLanguage != appLanguage) {
            activity?.setLanguage(preferredLanguage)
            activity?.recreate()
        }
    }

    companion object {
        const val REQUEST_NONE = 0
    }
}
