package com.telrobex.android.feature_more.ui.profile_settings

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.auth.data.UserRepository
import h.l.a.v.f.profile.ProfileAction
import h.l.a.v.f.profile.ProfileEffect
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProfileSettingsViewModel
@Inject
constructor(
        var userRepository: UserRepository)
    : BaseViewModel<Unit, ProfileEffect>() {

  val name = MutableLiveData<String>()
  val nickname = MutableLiveData<String>()
  val maskedPhone = MutableLiveData<String>()
  val email = MutableLiveData<String>()
  val avatarUrl = MutableLiveData<String>()

  init {
    loadProfile()
  }

  fun loadProfile() {
    avatarUrl.value = userRepository.cache.store.getString("AVATAR", "")
    // A non-null deviceUid selects the auto-populated username over the stored one.
    name.value =
      if (userRepository.deviceUid != null)
        userRepository.autoPopulatedUsername
      else
        userRepository.username
    // An absent alias or email becomes an empty string.
    nickname.value = userRepository.alias2 ?: ""
    maskedPhone.value = userRepository.cache.store.getString("MASKED_PHONE", "")

    email.value = userRepository.cache.store.getString("EMAIL", null) ?: ""
  }

  fun handleIntent(intent: ProfileAction) {
    // Each action posts exactly one effect to mutableMessages; the fragment binds these five
    // actions to the name, phone, gender, email and address fields.
    when (intent) {
      is ProfileAction.Refresh -> mutableMessages.value = ProfileEffect.ShowMessage
      is ProfileAction.Cancel -> mutableMessages.value = ProfileEffect.Finish
      is ProfileAction.Submit -> mutableMessages.value = ProfileEffect.Reset
      is ProfileAction.Retry -> mutableMessages.value = ProfileEffect.Reload
      is ProfileAction.Dismiss -> mutableMessages.value = ProfileEffect.Navigate
    }
  }
}
