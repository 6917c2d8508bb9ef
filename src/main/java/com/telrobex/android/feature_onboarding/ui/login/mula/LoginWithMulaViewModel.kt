package com.telrobex.android.feature_onboarding.ui.login.mula

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.auth.data.UserRepository
import auth.usecase.SendDeviceUseCase
import app.ui.state.RuleChain
import app.base.viewmodel.BaseViewModel
import h.l.a.w.c.b.signin.LoginStringObserver
import h.l.a.w.c.b.signin.LoginTextObserver
import h.l.a.w.c.b.signin.SignInCoroutine
import h.l.a.w.c.b.signin.SignInEvent
import h.l.a.w.c.b.signin.SignInState

class LoginWithMulaViewModel(
    val sendDeviceUseCase: SendDeviceUseCase,
    val userRepository: UserRepository
) : BaseViewModel<Unit, SignInState>() {

    // DEVICE-SPECIFIC INFO
    lateinit var deviceName: String
    lateinit var clientId: String
    var deviceId: String = ""
    var packageName: String = ""

    // USER'S ID

    // FORM DATA
    /**
     * Holds the user id shown in the UI, or its masked form when a stored user id is used.
     */
    @JvmField val usernameLiveData = MutableLiveData<String>()

    /**
     * Validates that the user id is not blank.
     */
    val usernameValidator = RuleChain(usernameLiveData).also { chain ->
        // The user id inputted should not be:
        // - NULL
        // - blank
        chain.addRule(null) { text -> text.isNullOrBlank() }
    }

    /**
     * Second form input, validated together with the user id.
     */
    @JvmField val maskedUsernameLiveData = MutableLiveData<String>()

    /**
     * Validates that the second input is not blank.
     */
    @JvmField val maskedUsernameValidator = RuleChain(maskedUsernameLiveData).also { chain ->
        // The input should not be:
        // - NULL
        // - blank
        chain.addRule(null) { text -> text.isNullOrBlank() }
    }

    // FORM VALIDATION TRACKER
    @JvmField val formValid = MediatorLiveData<Boolean>()

    // ACTION TOGGLES
    @JvmField val loginEnabled = MutableLiveData<Boolean>(false)

    /**
     * Tells if the device has already stored the user id.
     */
    @JvmField var isUsernameStored = false

    /**
     * Whether the stored user id is used and shown masked.
     */
    @JvmField var isUsernameMasked = false

    // INITIALIZER
    init {
        // An empty stored id counts as none stored; when one is stored the field starts masked.
        isUsernameStored = userRepository.getAutoPopulatedUsername().isNotEmpty()
        isUsernameMasked = isUsernameStored

        // Must run after both flags are set, since maskUsername reads isUsernameMasked.
        maskUsername()

        // set default condition
        this.formValid.value = false

        // observe both inputs
        this.formValid.addSource(this.usernameLiveData, LoginStringObserver(this))
        this.formValid.addSource(this.maskedUsernameLiveData, LoginTextObserver(this))
    }

    //
    // HELPER METHODS
    //

    fun getNormalizedUsername(isReGenerateRequested: Boolean): String {
        // When masked, the shown text is only a mask, so the stored id is used instead of
        // usernameLiveData.
        val actual = if (!isUsernameMasked) {
            usernameLiveData.value?.trim()?.toLowerCase() ?: ""
        } else {
            userRepository.getAutoPopulatedUsername().toLowerCase()
        }

        // Returns "" when no regeneration is requested and the result equals the stored id
        // exactly, case included. Example: stored "alice", typed " Alice " gives "alice", which
        // matches, so "" is returned.
        if (isReGenerateRequested ||
            actual != userRepository.getAutoPopulatedUsername()
        ) {
            return actual
        }

        return ""
    }

    fun maskUsername() {
        usernameLiveData.value =
            if (isUsernameMasked) {
                val assigned = userRepository.getAutoPopulatedUsername()
                    .toLowerCase()

                // Needs a stored id of at least two characters, or substring throws
                // StringIndexOutOfBoundsException. Example: "JohnDoe" is shown as "jo******".
                assigned.substring(0, 2).plus("******")
            } else {
                ""
            }
    }

    /**
     * Sign-in launches SignInCoroutine with the event's uid; every other event posts a state to
     * messages, and only SignInStarted depends on whether an id is stored.
     */
    fun handleEvent(intent: SignInEvent) {
        when (intent) {
            /* SIGN IN */

            is SignInEvent.OnSignInEvent -> {
                // load coroutine
                launchRequest(
                    block = SignInCoroutine(
                        viewModel = this,
                        uid = intent.uid
                    )
                )
            }

            /* SIGN IN STARTED */

            is SignInEvent.SignInStarted -> {
                mutableMessages.value = if (isUsernameStored) {
                    SignInState.CancelledState
                } else {
                    SignInState.IdleState
                }
            }

            /* SIGN IN FAILED */

            is SignInEvent.SignInFailed -> {
                mutableMessages.value = SignInState.LoadingState
            }

            /* SIGN IN CLEARED */

            is SignInEvent.SignInCleared -> {
                mutableMessages.value = SignInState.StartedState
            }
        }
    }

    fun validateInputs() {
        // all() stops at the first false, so maskedUsernameValidator is evaluated only when the
        // user id passes.
        this.formValid.value = listOf(
            this.usernameValidator,
            this.maskedUsernameValidator
        ).all {
            it.evaluate()
        }
    }
}
