/*
 * Holds the profile fields shown on the settings screen as LiveData and turns the screen's
 * ProfileAction events into ProfileEffect messages. loadProfile fills the fields from
 * UserRepository and its cached preferences. It runs once at construction and again each time the
 * fragment resumes.
 */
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

  @JvmField
  val name = MutableLiveData<String>()
  @JvmField
  val nickname = MutableLiveData<String>()
  @JvmField
  val maskedPhone = MutableLiveData<String>()
  @JvmField
  val email = MutableLiveData<String>()
  @JvmField
  val avatarUrl = MutableLiveData<String>()

  init {
    loadProfile()
  }

  // Avatar, alias, masked phone and email fall back to an empty string when absent. Because
  // LiveData.value is set directly, this must run on the main thread.
  fun loadProfile() {
    avatarUrl.value = userRepository.cache.preferences.getValue("AVATAR", "")
    // A non-null device UID selects the auto-populated username. With a null UID, getUsername
    // supplies the name.
    name.value =
      if (userRepository.getDeviceUid() != null)
        userRepository.getAutoPopulatedUsername()
      else
        userRepository.getUsername()
    nickname.value = userRepository.getAlias() ?: ""
    maskedPhone.value = userRepository.cache.preferences.getValue("MASKED_PHONE", "")

    email.value = userRepository.cache.preferences.getValue<String?>("EMAIL", null) ?: ""
  }

  fun handleIntent(intent: ProfileAction) {
    // Each action posts exactly one effect to mutableMessages; the binding sends these five
    // actions from the avatar, display-name, mobile and e-mail fields and the back icon.
    when (intent) {
      is ProfileAction.Refresh -> mutableMessages.value = ProfileEffect.SelectImage
      is ProfileAction.Cancel -> mutableMessages.value = ProfileEffect.ChangeDisplayName
      is ProfileAction.Submit -> mutableMessages.value = ProfileEffect.ChangeMobile
      is ProfileAction.Retry -> mutableMessages.value = ProfileEffect.ChangeEmail
      is ProfileAction.Dismiss -> mutableMessages.value = ProfileEffect.Back
    }
  }
}
