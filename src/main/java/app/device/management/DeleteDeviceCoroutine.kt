package app.device.management

import com.telrobex.android.feature_more.ui.device_management.DeviceManagementViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Detaches the confirmed device (removeDevice); launched from Java as the coroutine block
 * (completion is the unused continuation slot).
 */
class DeleteDeviceCoroutine(
    private val viewModel: DeviceManagementViewModel,
    private val deviceId: String,
    completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { viewModel.removeDevice(deviceId) }.startCoroutineUninterceptedOrReturn(continuation)
}
