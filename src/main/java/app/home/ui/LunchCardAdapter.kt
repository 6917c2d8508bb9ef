/*
 * Binds a plain list of lunch cards, held in cards, into CardBaseBinding rows. The constructor's
 * click callback goes to every holder, and each bind sets a new CardClickListener built from the
 * holder and that row's card.
 */
package app.home.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.binding.CardBaseBinding
import app.home.ui.model.LunchCardUiModel

 internal class LunchCardAdapter (
     private val onCardClicked: (LunchCardUiModel) -> Unit
): RecyclerView.Adapter<LunchCardAdapter.LunchCardViewHolder>() {

    class LunchCardViewHolder(
        val binding: CardBaseBinding,
        val onItemClicked: (LunchCardUiModel) -> Unit
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Nothing here notifies the adapter, so assigning a new list does not by itself redraw the
     * rows.
     */
    var cards: List<LunchCardUiModel> = arrayListOf()

    override fun getItemCount(): Int {
        return cards.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LunchCardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CardBaseBinding.inflate(inflater, parent, false)

        return LunchCardViewHolder(binding, onCardClicked)

    }

    override fun onBindViewHolder(holder: LunchCardViewHolder, position: Int) {
        // RecyclerView asks only for positions below getItemCount, so this index stays within
        // cards.
        val item = cards[position]
        holder.binding.item = item
        holder.binding.root.setOnClickListener(
            CardClickListener(holder, item)
        )
    }
}
