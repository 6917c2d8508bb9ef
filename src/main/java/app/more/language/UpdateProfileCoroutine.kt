/*
 * Sends a language update through the view model's repository and stores the returned profile in
 * the user cache; any exception is swallowed.
 */
package app.more.language

import app.core.util.runRequest
import com.telrobex.android.feature_more.domain.model.UpdateLanguageRequest
import com.telrobex.android.feature_more.ui.language.LanguageSettingViewModel
import com.telrobex.android.library_auth.domain.model.UserProfile

final class UpdateProfileCoroutine (
    private val model: LanguageSettingViewModel,
    private val request: UpdateLanguageRequest
) {

    suspend fun kick() {
        try {
            val result: UserProfile = runRequest { model.moreRepository.updateLanguage(request) }
            // Reached only when the request returns, so a failed update never overwrites the
            // cached profile.
            model.userCache.saveProfile(result)
        } catch (_: Exception) {
            // failures are ignored
        }

    }

}
