/*
 * Row holder that keeps the inflated binding and uses its root as the item view.
 */
package app.device.management

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.DeviceItemBinding

class DeviceViewHolder(
    val binding: DeviceItemBinding
): RecyclerView.ViewHolder(binding.root)
