/*
 * Shows the user's devices, lets them remove one through a confirmation dialog, and reloads the
 * list. The data-bound layout receives the view model, a list adapter wired to the same view
 * model, and the two item actions. After the view exists, the fragment observes the view model's
 * messages and result. It also watches its own back stack entry's saved state for the dialog's
 * answer under "remove_confirmation". The device list is fetched only when the view model holds
 * none.
 */
package com.telrobex.android.feature_more.ui.device_management

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.device.management.DeleteDeviceObserver
import app.device.management.DeviceItemEvent
import app.device.management.DeviceListAdapter
import app.device.management.DevicesObserver
import app.device.management.HiltDeviceManagementFragment
import app.device.management.RemoveStateObserver
import app.ui.binding3.AbstractDeviceManagementBinding
import com.telrobex.android.library_auth.domain.model.DeviceData

class DeviceManagementFragment : HiltDeviceManagementFragment() {

    val viewModel: DeviceManagementViewModel by viewModels()
    @JvmField
    var selectedDevice: DeviceData? = null

    private val eventHandler = DeviceListAdapter()

    lateinit var binding: AbstractDeviceManagementBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in a field so that onViewCreated and the observers can reach it
        // after this method returns.
        binding = AbstractDeviceManagementBinding.inflate(inflater, container, false).apply {
            // Using the view lifecycle owner makes the binding's LiveData stop updating once the
            // view is destroyed, even while the fragment itself lives on.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@DeviceManagementFragment.viewModel
            // In the view model's handleIntent, Dismiss posts a Reload message and Refresh calls
            // fetchDevices again.
            removeDeviceAction = DeviceItemEvent.Dismiss
            logoutDeviceAction = DeviceItemEvent.Refresh
            // The adapter gets the view model first and is then stored as the binding's
            // deviceItem, so the list and the screen share one view model.
            eventHandler.apply {
                viewModel = this@DeviceManagementFragment.viewModel
            }.run { deviceItem = this }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are bound to the view lifecycle, so a recreated view registers fresh ones
        // without leaving old ones attached.
        viewModel.messages.observe(viewLifecycleOwner, RemoveStateObserver(this))
        viewModel.result.observe(viewLifecycleOwner, DevicesObserver(this))

        // Result handed back by the remove confirmation dialog
        navController.currentBackStackEntry?.let {
            // The key must match the one RemoveDeviceConfirmationDialog writes. The view is the
            // owner, and the stored result is reset to false once handled, so a recreated view
            // does not receive it again.
            val handle = it.savedStateHandle
            val deleteObserver = DeleteDeviceObserver(this)
            handle.getLiveData<Boolean>("remove_confirmation")
                .observe(viewLifecycleOwner) { confirmed ->
                    deleteObserver.onChanged(confirmed)
                    if (confirmed == true) handle.set("remove_confirmation", false)
                }
        }

        // Load the list only when no devices are known yet
        if (viewModel.result.value?.data?.devices == null) {
            // The fragment-scoped view model keeps its result across configuration changes, so a
            // rotated screen reuses the loaded list instead of fetching again.
            viewModel.fetchDevices()
        }
    }

    companion object {
        @JvmField
        val defaultCode = 0
    }
}
