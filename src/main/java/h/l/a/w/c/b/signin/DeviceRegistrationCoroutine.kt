package h.l.a.w.c.b.signin

import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import com.telrobex.android.feature_onboarding.ui.login.mula.LoginWithMulaViewModel

suspend fun deviceRegistrationCoroutine(viewModel: LoginWithMulaViewModel, deviceIdTask: Task<String>){
    // Reading result requires deviceIdTask to have completed successfully, otherwise Task throws.
    viewModel.sendDeviceUseCase(viewModel.deviceId, deviceIdTask.result)
}

/** Registers the device with the messaging token, as a block for BaseViewModel.launchRequest (the continuation is unused). */
class DeviceRegistrationCoroutine(
    private val viewModel: LoginWithMulaViewModel,
    private val deviceIdTask: Task<String>,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = deviceRegistrationCoroutine(viewModel, deviceIdTask)
}
