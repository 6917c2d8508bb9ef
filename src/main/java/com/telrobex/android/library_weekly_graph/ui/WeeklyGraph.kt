/*
 * A seven-day bar graph view whose caption shows one day's amount and sits over that day's column.
 * Setting the UI model binds it and selects the day flagged as today, and tapping a day's bar or
 * value text selects that day. Every selection goes through setGraphData, which first moves the
 * caption by rebuilding its constraints and then writes the formatted amount as the title.
 */
package com.telrobex.android.library_weekly_graph.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import app.core.util.formatNumber
import app.ui.balance.BalanceBinding
import app.graph.model.WeeklyGraphUiModel
import com.telrobex.android.R

class WeeklyGraph(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0, 0) {

    /**
     * Inflated and attached to this frame at construction. Each day's bar and value text select
     * the same index, Monday 0 through Sunday 6, though the widget numbers do not follow day
     * order: progressBar1 and valueText1 are Friday.
     */
    val binding = DataBindingUtil.inflate<BalanceBinding>(LayoutInflater.from(context), R.layout.layout_weekly_graph, this, true).apply {
        progressBar2.setOnClickListener(::selectMonAlt)
        valueText2.setOnClickListener(::selectMon)
        progressBar6.setOnClickListener(::selectTueAlt)
        valueText6.setOnClickListener(::selectTue)
        progressBar7.setOnClickListener(::selectWed)
        valueText7.setOnClickListener(::selectWedAlt)
        progressBar5.setOnClickListener(::selectThu)
        valueText5.setOnClickListener(::selectThuAlt)
        progressBar1.setOnClickListener(::selectFriAlt)
        valueText1.setOnClickListener(::selectFri)
        progressBar3.setOnClickListener(::selectSat)
        valueText3.setOnClickListener(::selectSatAlt)
        progressBar4.setOnClickListener(::selectSun)
        valueText4.setOnClickListener(::selectSunAlt)
    }
    var weeklyGraphUiModel: WeeklyGraphUiModel = WeeklyGraphUiModel()
        set(value) {
            binding.setViewState(value)
            // The model must be stored before the next line, because setGraphData reads amounts
            // back through this property's getter.
            field = value
            // indexOf picks the first day flagged as today. If no day is flagged it gives -1,
            // which leaves the caption where it was and sets the title to 0 formatted.
            setGraphData(listOf(value.mon.isToday, value.tue.isToday, value.wed.isToday, value.thur.isToday, value.fri.isToday, value.sat.isToday, value.sun.isToday).indexOf(true))
        }

    private fun selectFri(v: View) {
        setGraphData(4)
    }

    private fun selectThu(v: View) {
        setGraphData(3)
    }

    private fun selectWed(v: View) {
        setGraphData(2)
    }

    private fun selectMon(v: View) {
        setGraphData(0)
    }

    private fun selectWedAlt(v: View) {
        setGraphData(2)
    }

    private fun selectSun(v: View) {
        setGraphData(6)
    }

    private fun selectThuAlt(v: View) {
        setGraphData(3)
    }

    private fun selectFriAlt(v: View) {
        setGraphData(4)
    }

    private fun selectTue(v: View) {
        setGraphData(1)
    }

    private fun selectSat(v: View) {
        setGraphData(5)
    }

    private fun selectMonAlt(v: View) {
        setGraphData(0)
    }

    private fun selectTueAlt(v: View) {
        setGraphData(1)
    }

    private fun selectSatAlt(v: View) {
        setGraphData(5)
    }

    private fun selectSunAlt(v: View) {
        setGraphData(6)
    }

    /**
     * The index is shared by both steps: it picks the column for the caption and the amount for
     * the title.
     */
    private fun setGraphData(value: Int) {
        setBalancePosition(value)
        val balance = when (value) {
            0 -> weeklyGraphUiModel.mon.amount
            1 -> weeklyGraphUiModel.tue.amount
            2 -> weeklyGraphUiModel.wed.amount
            3 -> weeklyGraphUiModel.thur.amount
            4 -> weeklyGraphUiModel.fri.amount
            5 -> weeklyGraphUiModel.sat.amount
            6 -> weeklyGraphUiModel.sun.amount
            else -> 0
        }
        binding.setTitle(balance.formatNumber())
    }

    /**
     * The argument is a view id such as R.id.monGraph, not a View.
     */
    fun setBalanceConstrain(view: Int) {
        ConstraintSet().also {
            // Cloning the current root constraints keeps every other constraint, so only the
            // caption's horizontal anchors change.
            it.clone(binding.rootLayout)
            // Tying both the start and end of the caption to the same column's edges, with zero
            // margin, centres it over that column.
            it.connect(binding.maxBalanceLayout.id, ConstraintSet.END, view, ConstraintSet.END, 0)
            it.connect(binding.maxBalanceLayout.id, ConstraintSet.START, view, ConstraintSet.START, 0)
            it.applyTo(binding.rootLayout)
        }
    }

    /**
     * An index outside 0 to 6 matches no branch and leaves the caption in place.
     */
    fun setBalancePosition(value: Int) {
        when (value) {
            0 -> {
                setBalanceConstrain(R.id.monGraph)
            }
            1 -> {
                setBalanceConstrain(R.id.tueGraph)
            }
            2 -> {
                setBalanceConstrain(R.id.wedGraph)
            }
            3 -> {
                setBalanceConstrain(R.id.thuGraph)
            }
            4 -> {
                setBalanceConstrain(R.id.friGraph)
            }
            5 -> {
                setBalanceConstrain(R.id.satGraph)
            }
            6 -> {
                setBalanceConstrain(R.id.sunGraph)
            }
        }
    }
}
