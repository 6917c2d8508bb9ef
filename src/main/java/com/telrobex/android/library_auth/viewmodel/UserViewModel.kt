/*
 * Exposes user details from the repository as display-ready values: the name, role, display role
 * and language pass straight through, while the notification count, coins and stars become an icon
 * choice or comma-grouped text, with a null count treated as zero.
 */
package com.telrobex.android.library_auth.viewmodel

import app.auth.data.UserRepository
import app.base.viewmodel.BaseViewModel
import com.telrobex.android.R
import androidx.lifecycle.MutableLiveData
import java.text.DecimalFormat

class UserViewModel constructor(
    val repository: UserRepository
) : BaseViewModel<Unit, Unit>() {

    val messages2 = MutableLiveData<String>()

    fun getUserName(): String = repository.getUsername()

    fun getNotificationIcon(): Int {
        return if ((repository.getNumberOfNotification() ?: 0) != 0) R.drawable.ic_notification_active else R.drawable.ic_notification_inactive
    }

    /**
     * A coin count of 1234567 reads "1,234,567 coins".
     */
    fun getCoinText() = "${DecimalFormat("#,###,###").format(repository.getCoin() ?: 0)} coins"

    fun getDisplayName(): String = repository.getDisplayRoleUser()


    fun getStarText() = DecimalFormat("#,###,###").format(repository.getStar() ?: 0)

    fun isVerified() = repository.hasTokenDetails()

    fun getUserRole(): String = repository.getUserRole()

    fun getLanguage(): String = repository.cache.getLanguage()
}
