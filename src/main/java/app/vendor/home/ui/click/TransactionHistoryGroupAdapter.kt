/*
 * Shows transaction history groups in a RecyclerView list and reports which group the user tapped.
 * Rows are diffed by title and subtitle, and each row's binding gets its model on bind. Taps come
 * in from the view holder as adapter positions, and this adapter turns them back into models
 * before calling onClick.
 */
package app.vendor.home.ui.click

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.vendor.home.binding.TransactionHistoryGroupBinding
import com.telrobex.android.feature_vendor_home.ui.transaction_content.model.TransactionHistoryGroupUiModel

class TransactionHistoryGroupAdapter(
    private val onClick: (
        dataModel: TransactionHistoryGroupUiModel,
    ) -> Unit,
) :
    ListAdapter<TransactionHistoryGroupUiModel, TransactionHistoryGroupViewHolder>(
        object : DiffUtil.ItemCallback<TransactionHistoryGroupUiModel>() {
            /**
             * Two groups count as the same row only when both title and subtitle match; no other
             * field of the model is compared here or in the content check.
             */
            override fun areItemsTheSame(
                oldItem: TransactionHistoryGroupUiModel,
                newItem: TransactionHistoryGroupUiModel,
            ) = oldItem.title == newItem.title && oldItem.subTitle == newItem.subTitle

            override fun areContentsTheSame(
                oldItem: TransactionHistoryGroupUiModel,
                newItem: TransactionHistoryGroupUiModel,
            ) =
                oldItem.title == newItem.title && oldItem.subTitle == newItem.subTitle
        },
    ) {
    override fun onBindViewHolder(holder: TransactionHistoryGroupViewHolder, position: Int) {
        val model = getItem(position)
        holder.binding.group = model
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = TransactionHistoryGroupBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false,
    ).let {
        // The position is checked against the range 0 until itemCount, so a value such as -1, or
        // one equal to itemCount after the list shrank, is dropped instead of making getItem
        // throw.
        TransactionHistoryGroupViewHolder(it) { position ->
            if (position in 0 until itemCount) onClick(getItem(position))
        }
    }
}
