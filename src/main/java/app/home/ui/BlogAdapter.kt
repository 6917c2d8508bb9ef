/*
 * Shows blog posts in a paged list, inflating one ItemLatestPostBinding per row and binding each
 * loaded BlogUiModel into it. The constructor's click callback goes to every BlogViewHolder. Each
 * bind sets a new ModelClickListener built from the holder and the current post.
 */
package app.home.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import app.home.binding.ItemLatestPostBinding
import app.home.ui.model.BlogUiModel

 internal class BlogAdapter (
     private val onBlogClicked: (BlogUiModel) -> Unit
): PagingDataAdapter<BlogUiModel, BlogViewHolder>(

    object : DiffUtil.ItemCallback<BlogUiModel>() {
        /**
         * Both diff checks use full equality, so a post with any changed field counts as a
         * different item rather than an updated one.
         */
        override fun areItemsTheSame(oldItem: BlogUiModel, newItem: BlogUiModel): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: BlogUiModel, newItem: BlogUiModel): Boolean = oldItem == newItem
    }
) {

    override fun onBindViewHolder(holder: BlogViewHolder, position: Int) {
        // getItem can return null for a placeholder row, and such rows are left unbound.
        getItem(position)?.let { blog ->
            holder.binding.item = blog
            holder.binding.root.setOnClickListener(
                ModelClickListener(holder, blog)
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlogViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemLatestPostBinding.inflate(inflater, parent, false)
        return BlogViewHolder(binding, onBlogClicked)
    }
}
