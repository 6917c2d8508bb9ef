/*
 * Shows chips for the last twelve months, split into a current-year row and a last-year row, and
 * sends the checked months to the view model as an export request. onCreateView binds the view
 * model and fixed event states and registers a permission request whose first callback turns the
 * checked chips into a comma-separated month filter. onViewCreated attaches the message and result
 * observers and builds the chips into monthChips. That static list is cleared before it is rebuilt
 * and again in onDestroyView, so the callback only reads chips of the live view.
 */
package com.telrobex.android.feature_vendor_home.ui.request_statement

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.core.util.formatYearMonth
import app.vendor.home.binding.RequestStatementBinding
import app.vendor.home.ui.requeststatement.listeners.ChipToggleListener
import app.vendor.home.ui.requeststatement.listeners.ExportStatementEvent.ExportStatementDismissEvent
import app.vendor.home.ui.requeststatement.listeners.ExportStatementEvent.ExportStatementMonthEvent
import app.vendor.home.ui.requeststatement.listeners.ExportStatementEvent.ExportStatementResetEvent
import app.vendor.home.ui.requeststatement.listeners.ExportStatementEvent.ExportStatementRetryEvent
import app.vendor.home.ui.requeststatement.listeners.HiltRequestStatementFragment
import app.vendor.home.ui.requeststatement.listeners.RequestStatementErrorObserver
import app.vendor.home.ui.requeststatement.listeners.SaveFileObserver
import app.vendor.home.ui.requeststatement.listeners.SelectAllChipListener
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.chip.Chip
import com.telrobex.android.R
import java.util.Calendar
import java.util.Locale

class RequestStatementFragment : HiltRequestStatementFragment() {

    val viewModel: RequestStatementViewModel by viewModels()

    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: RequestStatementBinding

    // Writing to shared storage only needs a runtime permission up to API 28.
    private val permissions: MutableList<String> =
        mutableListOf<String>().also {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P)
                it.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

    companion object {
        /**
         * As a companion field this list is shared by every instance of the fragment, which is why
         * it is cleared around each view's lifetime.
         */
        @JvmField
        val monthChips = arrayListOf<Chip>()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RequestStatementBinding.inflate(inflater).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
            it.headerState = ExportStatementResetEvent
            it.listState = ExportStatementDismissEvent
            it.footerState = ExportStatementRetryEvent
        }
        val noGrantPermissionText =
            getString(R.string.mes_no_grant_permission_to_save_export_statement)
        // The first lambda builds the filter and sends the month event, and the trailing empty
        // lambda is passed as the last argument.
        requestPermissions(permissions, noGrantPermissionText, {
            val monthsFilter = StringBuilder()
            // Order follows monthChips, newest month first, and the comma goes only between
            // entries, so two checked chips give two formatYearMonth strings joined by one comma
            // and no checked chip gives an empty filter.
            monthChips.filter { it.isChecked }.forEach {
                val calendar = Calendar.getInstance()
                // The tag is the Long set when the chip was built, and a chip without it would
                // fail this cast.
                calendar.timeInMillis = it.tag as Long
                if (monthsFilter.isEmpty()) {
                    monthsFilter.append(calendar.time.formatYearMonth())
                } else {
                    monthsFilter.append(",")
                    monthsFilter.append(calendar.time.formatYearMonth())
                }
            }

            viewModel.handleIntent(ExportStatementMonthEvent(monthsFilter.toString()))

        }) {}

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.messages.observe(viewLifecycleOwner, SaveFileObserver(this))
        viewModel.result.observe(viewLifecycleOwner, RequestStatementErrorObserver(this))
        // The calendar starts at the current time and moves back one month per chip.
        Calendar.getInstance().also { calendar ->
            val currentYear = calendar.get(Calendar.YEAR)
            val lastYear = currentYear - 1
            binding.currentYearLabel.text = currentYear.toString()
            binding.lastYearLabel.text = lastYear.toString()
            monthChips.clear()
            // One chip per month for the last twelve months, newest first, grouped by year.
            repeat(12) {
                // The current-year row is passed only so the chip gets that parent's layout
                // params, and it is not attached; the when below adds it to the row for its year.
                val chip = layoutInflater.inflate(
                    R.layout.item_chip_month,
                    binding.currentYearLayout,
                    false
                ) as Chip
                // Twelve months back span at most two years, so every chip matches one branch: if
                // the current month is March, Mar, Feb and Jan go in the current-year row and Dec
                // back to Apr go in the last-year row.
                when (calendar.get(Calendar.YEAR)) {
                    currentYear -> binding.currentYearLayout.addView(chip)
                    lastYear -> binding.lastYearLayout.addView(chip)
                }
                chip.text = calendar.getDisplayName(
                    Calendar.MONTH,
                    Calendar.SHORT,
                    Locale.getDefault()
                )
                (chip.layoutParams as FlexboxLayout.LayoutParams).apply {
                    minWidth = chip.resources.getDimensionPixelSize(R.dimen.size_120)
                    flexGrow = 1.0f
                    chip.layoutParams = this
                }

                // The tag stores this month's millis at today's day and time, and Calendar clamps
                // the day when stepping back, so the 31st becomes the 30th in a 30-day month.
                chip.tag = calendar.timeInMillis
                chip.setOnCheckedChangeListener(SelectAllChipListener(this))

                monthChips += chip
                calendar.add(Calendar.MONTH, -1)
            }
            binding.thaiRadioButton.setOnCheckedChangeListener(ChipToggleListener(this))
        }
    }

    override fun onDestroyView() {
        // Clearing here drops references to chips of the destroyed view.
        monthChips.clear()
        super.onDestroyView()
    }
}
