/*
 * Passes the device id and the messaging-token task's result to the LINE view model's
 * sendDeviceUseCase.
 */
package app.login.line

import com.google.android.gms.tasks.Task
import com.telrobex.android.feature_onboarding.ui.login.line.LoginWithLineViewModel

internal class LineSignInTask(
    private val model: LoginWithLineViewModel,
    private val deviceId: String,
    private val task: Task<String>
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        model.sendDeviceUseCase(
            deviceId,
            task.result
        )
    }
}
