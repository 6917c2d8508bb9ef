package h.l.a.w.c.b.signin

import com.google.android.gms.tasks.Task
import com.telrobex.android.feature_onboarding.ui.login.mula.LoginWithMulaViewModel

suspend fun deviceRegistrationCoroutine(viewModel: LoginWithMulaViewModel, deviceIdTask: Task<String>){
    // Reading result requires deviceIdTask to have completed successfully, otherwise Task throws.
    viewModel.sendDeviceUseCase(viewModel.deviceId, deviceIdTask.result)
}
