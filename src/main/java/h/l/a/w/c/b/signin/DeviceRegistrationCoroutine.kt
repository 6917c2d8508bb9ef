package h.l.a.w.c.b.signin

import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import com.telrobex.android.feature_onboarding.ui.login.mula.LoginWithMulaViewModel

suspend fun deviceRegistrationCoroutine(viewModel: LoginWithMulaViewModel, pushTokenTask: Task<String>){
    // Reading result requires pushTokenTask to have completed successfully, otherwise Task throws.
    viewModel.sendDeviceUseCase(viewModel.deviceId, pushTokenTask.result)
}

/** Registers the device with the messaging token, as a block for BaseViewModel.launchRequest (the continuation is unused). */
class DeviceRegistrationCoroutine(
    private val viewModel: LoginWithMulaViewModel,
    private val pushTokenTask: Task<String>,
    continuation: Continuation<*>?
) : suspend () -> Unit {
    override suspend fun invoke() = deviceRegistrationCoroutine(viewModel, pushTokenTask)
}
