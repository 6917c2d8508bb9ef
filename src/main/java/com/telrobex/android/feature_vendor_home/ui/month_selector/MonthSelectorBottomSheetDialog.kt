/*
 * Shows a bottom sheet listing the current month and the eleven before it, with the month from the
 * navigation arguments highlighted. onViewCreated fills the adapter once and matches the argument
 * by its formatted month and year. It then captures the previous back stack entry's saved state.
 * MonthAdapter keeps the selected position and rebinds only the rows whose highlight changes.
 */
package com.telrobex.android.feature_vendor_home.ui.month_selector

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.core.util.getSavedLanguage
import app.vendor.home.binding.ListSheetBinding
import app.vendor.home.binding.ValueLabelBinding
import app.vendor.home.monthselector.MonthSelectedHandler
import app.vendor.home.monthselector.MonthSelectorBottomSheetDialogArgs
import app.vendor.home.monthselector.MonthSelectorDismissListener
import app.vendor.home.monthselector.MonthSelectorItemClickListener
import app.vendor.home.monthselector.SetSelectedMonthFunction
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.telrobex.android.feature_vendor_home.ui.month_selector.model.MonthInfoUiModel
import java.util.Calendar
import java.util.Date

class MonthSelectorBottomSheetDialog : BottomSheetDialogFragment() {
    private lateinit var binding: ListSheetBinding

    /**
     * These typed navigation arguments are read from the fragment's arguments on first access.
     * month may be null, in which case no row starts highlighted.
     */
    private val viewModel: MonthSelectorBottomSheetDialogArgs by navArgs()
    var destinationArgs: SavedStateHandle? = null

    /**
     * The adapter is created on first access in onViewCreated. As an inner class it can reach the
     * dialog, which is also handed to the selection function.
     */
    val adapter by lazy { MonthAdapter(SetSelectedMonthFunction(this)) }

    companion object {
        const val ZERO = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ListSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.list.apply {
            this?.setAdapter(this@MonthSelectorBottomSheetDialog.adapter)
        }
        adapter.apply {
            val date = Date()
            val cal = Calendar.getInstance().apply {
                time = date
            }

            // The current month and the eleven before it, newest first
            val data = mutableListOf<MonthInfoUiModel>()
            repeat(12) {
                // HOUR is the 12-hour field with range 0 to 11, so AM_PM, seconds and milliseconds
                // keep their values from the moment the sheet opened.
                val maxDate = Calendar.getInstance().apply {
                    time = cal.time
                    set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH))
                    set(Calendar.HOUR, cal.getActualMaximum(Calendar.HOUR))
                    set(Calendar.MINUTE, cal.getActualMaximum(Calendar.MINUTE))
                }
                val minDate = Calendar.getInstance().apply {
                    time = cal.time
                    set(Calendar.DAY_OF_MONTH, cal.getActualMinimum(Calendar.DAY_OF_MONTH))
                    set(Calendar.HOUR, cal.getActualMinimum(Calendar.HOUR))
                    set(Calendar.MINUTE, cal.getActualMinimum(Calendar.MINUTE))
                }

                data.add(
                    MonthInfoUiModel(
                        startDate = maxDate.time,
                        endDate = minDate.time
                    )
                )
                // Stepping back clamps the day: for instance, 31 March gives 28 February in a
                // non-leap year. This does no harm because each entry resets its day from its own
                // month's actual limits.
                cal.add(Calendar.MONTH, -1)
            }

            // months is a plain property with no notifying setter, so the full refresh below is
            // needed.
            months = data
            notifyDataSetChanged()

            // Months are matched by their text in the saved language rather than by instant, so
            // differing days or times still match. With no match, indexOfFirst gives -1, which no
            // row position equals.
            viewModel.month?.let { month ->
                val selectedPosition = months.indexOfFirst { item ->
                    item.formatMonthYear(requireContext().getSavedLanguage()) == month.formatMonthYear(requireContext().getSavedLanguage())
                }
                this.selectedPosition = selectedPosition
            }
        }

        binding.closeButton.setOnClickListener(MonthSelectorDismissListener(this))

        // Captured only once the view exists, and null until then: the entry of the screen that
        // opened this sheet.
        destinationArgs = findNavController().previousBackStackEntry?.savedStateHandle
    }

    inner class MonthAdapter(
        val onItemClick: (MonthInfoUiModel) -> Unit
    ) : RecyclerView.Adapter<ViewHolder>() {
        var months: List<MonthInfoUiModel> = emptyList()
        /**
         * Rebinding both the new and the previous row moves the highlight. For example, going from
         * 2 to 5 rebinds rows 5 and 2, and a null on either side skips that side.
         */
        var selectedPosition: Int? = null
            set(value) {
                val currentPosition = field
                field = value
                value?.run { notifyItemChanged(this) }
                currentPosition?.run { notifyItemChanged(this) }
            }

        override fun getItemCount(): Int = months.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder creates only ItemViewHolder instances.
            val holder = (holder as ItemViewHolder)
            val item = months[position]
            val highlighted = selectedPosition == position
            holder.binding.apply {
                setLabel(item.formatMonthName(holder.context.getSavedLanguage()))
                setValue(item.formatYear(holder.context.getSavedLanguage()))
                setHighlighted(highlighted)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Inflating against the parent without attaching gives the row the RecyclerView's
            // layout params and leaves adding it to the RecyclerView.
            val binding = ValueLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemViewHolder(binding, MonthSelectedHandler(this))
        }
    }

    inner class ItemViewHolder(
        val binding: ValueLabelBinding,
        onClick: (Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        val context: Context by lazy { itemView.context }

        init {
            // Each holder gets its listener once, at creation, with the adapter-supplied handler
            // and the holder itself.
            itemView.setOnClickListener(MonthSelectorItemClickListener(onClick, this))
        }
    }
}
