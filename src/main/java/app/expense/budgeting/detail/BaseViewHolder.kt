/*
 * Abstract base for this package's list view holders, with a contravariant item type.
 */
package app.expense.budgeting.detail

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal abstract class BaseViewHolder<in T>(itemView: View) : RecyclerView.ViewHolder(itemView)
