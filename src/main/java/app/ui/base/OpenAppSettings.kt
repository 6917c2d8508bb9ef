/*
 * Opens the system app-details settings screen for this app's own package, as a no-argument
 * function bound to one fragment.
 */
package app.ui.base

import android.content.Intent
import android.net.Uri
import android.provider.Settings

class OpenAppSettings(private val baseFragment: BaseFragment) : () -> Unit {

    override fun invoke() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", baseFragment.requireActivity().packageName, null)
        baseFragment.requireActivity().startActivity(intent)
    }
}
