/*
 * Links the support screen to the chat service. It builds the chat user from the signed-in account
 * or the device, then finds or creates the single support conversation and opens it.
 * getKmLoginErrorRes drives the main path: it suspends in fetchUnreadCount until the chat callback
 * answers, then calls openConversation, or returns an error string resource when nothing comes
 * back. Loading and result state each sit in one LiveData, which is also exposed under a second
 * mutable name, so writes through either name reach the same observers.
 */
package com.telrobex.android.feature_support.ui

import android.content.Context
import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.core.util.showToast
import app.norrozo.AppSettings
import app.support.ui.SupportState
import io.norrozo.KmConversationBuilder
import io.norrozo.KmConversationHelper
import io.norrozo.KmSettings
import io.norrozo.callbacks.KmCallback
import io.norrozo.users.KMUser
import com.telrobex.android.R
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class SupportViewModel : ViewModel() {
    private val mutableIsLoading = MutableLiveData<Boolean>()
    private val mutableResult = MutableLiveData<SupportState>()
    val isLoading: LiveData<Boolean>
        get() = mutableIsLoading
    val result: LiveData<SupportState>
        get() = mutableResult

    // The names the click listeners and chat callbacks write under
    @JvmField
    val loading: MutableLiveData<Boolean> = mutableIsLoading
    @JvmField
    val state: MutableLiveData<SupportState> = mutableResult
    val loggedIn = MutableLiveData<Boolean>()

    fun getNorrozoUser(context: Context): KMUser = buildUser(context)

    fun createUser(context: Context): KMUser = buildUser(context)

    /**
     * Finds the user's conversation and opens it; answers the message to show when there is
     * none, or null.
     */
    suspend fun getKmLoginErrorRes(context: Context): Int? {
        val conversationId = fetchUnreadCount(context) ?: return R.string.error_unknown
        openConversation(context, conversationId)
        return null
    }

    /**
     * Writes through setValue, so it must run on the main thread, and it clears loading before
     * showing the toast.
     */
    fun showKmLoginError(context: Context, res: Int) {
        mutableIsLoading.value = false
        context.showToast(context.getString(res))
    }

    suspend fun fetchUnreadCount(context: Context): Int? {
        // A suspendCoroutine continuation may be resumed only once, so the callback must report
        // exactly one outcome. On success it returns the message parsed as an Int, and on failure
        // it clears loading and returns null.
        return suspendCoroutine { continuation ->
            val kmConversationBuilder = KmConversationBuilder(context)
            kmConversationBuilder.setSingleConversation(true)
            KmConversationHelper.createOrLaunchConversation(
                kmConversationBuilder,
                false,
                object : KmCallback {
                    override fun onSuccess(message: Any) {
                        continuation.resume(message.toString().toInt())
                    }

                    override fun onFailure(error: Any) {
                        mutableIsLoading.value = false
                        continuation.resume(null)
                    }
                }
            )
        }
    }

    fun buildUser(context: Context): KMUser {
        val kmUser = KMUser()
        var userId: String? = AppSettings.userId
        if (userId == null) {
            // Without a signed-in user, the last eight characters of the Android ID serve as the id.
            val string = Settings.Secure.getString(context.contentResolver, "android_id")
            val i = 8
            // For a 16-character id, length is 8 and substring(8) keeps the last eight characters.
            // An id shorter than eight characters gives a negative length, which is clamped to 0
            // so the whole id is kept.
            var length = string.length - i
            if (length < 0) {
                length = 0
            }
            val substring = string.substring(length)
            userId = substring
        }
        kmUser.setUserId(userId)
        // AppSettings.userId is checked again here, so a user without a sign-in is named GUEST
        // even though its id came from the device.
        kmUser.setDisplayName(if (AppSettings.userId != null) AppSettings.userName else "GUEST")
        return kmUser
    }

    fun openConversation(context: Context, conversationId: Int) {
        val defaultLanguage = AppSettings.defaultLanguage
        val hashMap = hashMapOf<String, String>(
            "kmUserLanguageCode" to defaultLanguage
        )
        KmSettings.updateChatContext(context, hashMap)
        val hashMap2 = hashMapOf<String, String>(
            "user_type" to (if (AppSettings.userId != null) "user" else "guest"), "page_tag" to "support"
        )
        KmSettings.updateChatContext(context, hashMap2)
        // Both outcomes clear loading, so isLoading reads false whether or not the conversation
        // opened.
        KmConversationHelper.openConversation(context, true, conversationId, object : KmCallback {
            override fun onSuccess(message: Any) {
                mutableIsLoading.value = false
            }

            override fun onFailure(error: Any) {
                mutableIsLoading.value = false
            }
        })
    }
}
