/*
 * Thin suspend wrapper that forwards notification and language calls to MoreApi, adding multipart
 * encoding only for language updates.
 */
package app.more.data

import com.telrobex.android.feature_more.domain.model.UpdateLanguageRequest
import com.telrobex.android.library_auth.domain.model.UserProfile
import okhttp3.MultipartBody

class MoreRepository(private val remote: MoreApi) {

    suspend fun getNotifications(page: String) = remote.getNotifications(page)


    suspend fun markNotificationAsRead(id: Int) {
        return remote.markNotificationAsRead(id)
    }

    /**
     * Only language.lang is sent, as one form field named data[attributes][lang].
     */
    suspend fun updateLanguage(language: UpdateLanguageRequest): UserProfile {
        return remote.updateLanguage(
            MultipartBody.Part.createFormData("data[attributes][lang]", language.lang)
        )
    }
}
