/*
 * A suspending action that waits 200 ms and then navigates from the security settings fragment to
 * the change-mobile password-entry destination, passing an integer "type" in the arguments bundle.
 */
package app.more.securitysettings

import android.os.Bundle
import com.telrobex.android.R
import com.telrobex.android.feature_more.ui.security_settings.SecuritySettingsFragment
import kotlinx.coroutines.delay

class ConfirmCloseAccountAction(
    private val fragment: SecuritySettingsFragment,
) {
    /**
     * Callers must invoke it from a coroutine because it suspends.
     */
    suspend operator fun invoke() {
        // Short pause before leaving the confirmation.
        delay(200)
        fragment.navController.navigate(R.id.action_securitySettingsFragment_to_changeMobileEnterPasswordFragment, Bundle().apply {
            putInt("type", 2)
        }, null)
    }
}
