/*
 * Opens the permission screen by id and taps allow. It then answers the activity's request by
 * granting every permission it asked for, and checks that the app goes home.
 */
package com.telrobex.android.feature_onboarding.ui.permission

import android.content.pm.PackageManager
import com.telrobex.android.AppHost
import com.telrobex.android.R
import com.telrobex.android.feature_onboarding.screen
import com.telrobex.android.feature_onboarding.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The permission screen asks the system for its permissions, then goes home. */
@RunWith(RobolectricTestRunner::class)
class PermissionJobTest {
    @Test
    fun aGrantedPromptLeadsHome() = AppHost().use { host ->
        val activity = host.launch()
        host.settle(3000)
        activity.navController.navigate(R.id.permissionFragment)
        host.settle(300)
        // The tap must make the activity request its permissions, or the next line finds no
        // request.
        activity.screen().tap(R.string.button_permission_allow)
        host.settle(300)
        // Robolectric shows no system prompt and instead records the last request the activity
        // made.
        val prompt = shadowOf(activity).lastRequestedPermission
        // The permissions are granted on the application too, so later permission checks see them
        // as held.
        shadowOf(activity.application).grantPermissions(*prompt.requestedPermissions)
        // The result is delivered by hand, with one GRANTED entry for each requested permission.
        activity.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions,
            IntArray(prompt.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        host.settle(1000)
        assertEquals("homeDeepLink", host.destinationName(activity))
    }
}
