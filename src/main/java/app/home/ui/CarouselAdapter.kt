/*
 * Shows carousel entries in a RecyclerView, one data-bound row per CarouselUiModel. The click
 * callback passed to the adapter goes to every holder at creation, and each bind wires a row tap
 * to that callback with the row's model.
 */
package app.home.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.home.binding.CarouselItemBinding
import app.home.ui.model.CarouselUiModel
import com.telrobex.android.R

class CarouselAdapter(private val onCarousalClicked: (CarouselUiModel) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nothing here calls a notify method, so a change to this list shows only once the caller
     * notifies the adapter.
     */
    var carousels: MutableList<CarouselUiModel> = mutableListOf()

    override fun getItemCount(): Int = carousels.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only ever returns CarouselViewHolder; any
        // other holder type would throw ClassCastException.
        holder as CarouselViewHolder
        val carousel = carousels[position]
        holder.binding.carousel = carousel
        // The listener is set again on every bind, so a recycled row reports the model it shows
        // now, not the one it showed before.
        holder.binding.root.setOnClickListener {
            holder.onItemClicked.invoke(carousel)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val binding: CarouselItemBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_carousel_item,
            parent,
            false
        )

        return CarouselViewHolder(binding, onCarousalClicked)
    }

    class CarouselViewHolder(
        val binding: CarouselItemBinding,
        val onItemClicked: (CarouselUiModel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root)

}
