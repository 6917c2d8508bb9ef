/*
 * Wraps the suspending removeDevice call in the one-argument function shape that a Java caller can
 * pass. The device id is fixed at construction.
 */
package app.device.management

import com.telrobex.android.feature_more.ui.device_management.DeviceManagementViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Detaches the confirmed device (removeDevice); launched from Java as the view model's request block
 * (completion is the unused continuation slot).
 */
class DeleteDeviceCoroutine(
    private val viewModel: DeviceManagementViewModel,
    private val deviceId: String,
    completion: Continuation<*>?
) : (Continuation<Unit>) -> Any? {

    /**
     * Runs the lambda directly in the caller's continuation: it returns the suspension marker if
     * removeDevice suspends, otherwise its result.
     */
    override fun invoke(continuation: Continuation<Unit>): Any? =
        suspend { viewModel.removeDevice(deviceId) }.startCoroutineUninterceptedOrReturn(continuation)
}
