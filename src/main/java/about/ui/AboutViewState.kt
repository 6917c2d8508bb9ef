/*
 * Holds the About screen's state: the optional version-check result, null by default.
 */
package about.ui

import com.telrobex.android.library_auth.domain.model.CheckVersionResponse

data class AboutViewState(
    @JvmField val appVersion: CheckVersionResponse? = null)
