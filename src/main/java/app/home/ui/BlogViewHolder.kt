/*
 * Keeps the row binding and the post click callback together so bind code can reach both through
 * the holder.
 */
package app.home.ui

import androidx.recyclerview.widget.RecyclerView
import app.home.binding.ItemLatestPostBinding
import app.home.ui.model.BlogUiModel

 internal class BlogViewHolder(
     val binding: ItemLatestPostBinding,
     val onItemClicked: (BlogUiModel) -> Unit
): RecyclerView.ViewHolder(binding.root)
