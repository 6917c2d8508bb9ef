/*
 * Turns a list of DeviceData into RecyclerView rows. onCreateViewHolder inflates one
 * DeviceItemBinding per holder, and onBindViewHolder fills it with the shared view model, the
 * device at that position and a Remove event for that device.
 */
package app.device.management

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.DeviceItemBinding
import com.telrobex.android.feature_more.ui.device_management.DeviceManagementViewModel
import com.telrobex.android.library_auth.domain.model.DeviceData

class DeviceListAdapter():
    RecyclerView.Adapter<DeviceViewHolder>() {

    @JvmField
    var devices: List<DeviceData> = mutableListOf()

    /**
     * Must be assigned before the first bind; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: DeviceManagementViewModel

    override fun getItemCount(): Int {
        return devices.size
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, position: Int) {
        val device = devices[position]
        with(holder) {
            val binder = binding
            // Resolves to the adapter's viewModel, since the holder declares none.
            val viewModel = viewModel
            binder.viewModel = viewModel
            binder.device = device
            binder.action = DeviceItemEvent.Remove(device)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to parent itself.
        val binder = DeviceItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DeviceViewHolder(binder)
    }

}
