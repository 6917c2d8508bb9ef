/*
 * Row holder that keeps the item view, its context and the language used for amount formatting.
 */
package app.budgeting.landing

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TransactionViewHolder(
    val view: View,
    val context: Context,
    val language: String
) : RecyclerView.ViewHolder(view)
