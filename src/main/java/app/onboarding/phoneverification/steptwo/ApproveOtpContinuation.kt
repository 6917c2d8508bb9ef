package app.onboarding.phoneverification.steptwo

import android.provider.Settings
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import com.telrobex.android.feature_onboarding.ui.phoneverification.steptwo.PhoneVerificationStepTwoViewModel

/**
 * pushTokenTask must already be complete and successful; Task.result throws otherwise.
 */
internal suspend fun approveOtp(model: PhoneVerificationStepTwoViewModel, pushTokenTask: Task<String>) {

    // The device's ANDROID_ID is sent along with the code.
    val androidId = Settings.Secure.getString(model.context.contentResolver, Settings.Secure.ANDROID_ID)

    model.sendDeviceUseCase(
        androidId,
        pushTokenTask.result,
    )
}

/** Registers the device with the messaging token, as a block for BaseViewModel.launch (the continuation is unused). */
class ApproveOtpContinuation(
    private val model: PhoneVerificationStepTwoViewModel,
    private val pushTokenTask: Task<String>,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = approveOtp(model, pushTokenTask)
}
