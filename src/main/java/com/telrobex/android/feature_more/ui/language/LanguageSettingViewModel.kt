/*
 * Sends a language change through UpdateProfileCoroutine, launched in viewModelScope, so the work
 * is cancelled when the view model is cleared. The repository and session store are public
 * properties.
 */
package com.telrobex.android.feature_more.ui.language

import androidx.lifecycle.ViewModel
import app.more.language.UpdateProfileCoroutine
import androidx.lifecycle.viewModelScope
import app.auth.data.UserSessionStore
import app.more.data.MoreRepository
import com.telrobex.android.feature_more.domain.model.UpdateLanguageRequest
import kotlinx.coroutines.launch

class LanguageSettingViewModel(
    val moreRepository: MoreRepository,
    val userCache: UserSessionStore
) : ViewModel() {

    fun updateProfile(request: UpdateLanguageRequest) {
        // Each call starts its own coroutine, so quick repeated clicks can run several updates at
        // once.
        viewModelScope.launch {
            UpdateProfileCoroutine(this@LanguageSettingViewModel, request).kick()
        }
    }
}
