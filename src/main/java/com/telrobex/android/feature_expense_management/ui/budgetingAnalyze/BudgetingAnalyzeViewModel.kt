/*
 * Loads budget statistics for the month held in historyDate and exposes them as LiveData for the
 * analysis screen. getBudgetStats runs through the base class's launchRequest, posts the total and
 * the first stats group's category list, then posts a Success result. handleIntent maps each
 * screen state either to a reload or to a shown or hidden event on the messages stream. getMonth
 * and getYear read historyDate as text with the month before a slash and the year after it, for
 * the month picker.
 */
package com.telrobex.android.feature_expense_management.ui.budgetingAnalyze

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.data.state.Resource
import h.l.a.s.d.usecase.BudgetStatsUseCase
import app.budget.analyze.ui.AnalyzeEvent
import app.budget.analyze.ui.AnalyzeState
import app.auth.data.UserSessionStore
import com.telrobex.android.feature_expense_management.domain.model.GetBudgetingStatsResponse
import com.telrobex.android.feature_expense_management.domain.model.StatSummary

class BudgetingAnalyzeViewModel @ViewModelInject constructor(
    private val budgetStatsUseCase: BudgetStatsUseCase,
    @JvmField val userCache: UserSessionStore
) : BaseViewModel<Unit, AnalyzeEvent>() {

    @JvmField val historyDate: MutableLiveData<String> = MutableLiveData("")
    @JvmField val totalBudget: MutableLiveData<String> = MutableLiveData()
    @JvmField val budgetStatsList: MutableLiveData<List<StatSummary>> = MutableLiveData(emptyList())
    // The month (0 = January) and year last picked in the month picker.
    val clickMonth = MutableLiveData<Int>()
    val clickYear = MutableLiveData<Int>()

    /**
     * historyDate is sent as is, or as an empty string when it is null. postValue works from any
     * thread, so it does not matter where launchRequest runs the block.
     */
    fun getBudgetStats() {
        launchRequest {
            val response: GetBudgetingStatsResponse? =
                budgetStatsUseCase.getBudgetStats(historyDate.value ?: "")
            // Inside apply, bare names refer to the response data, so the view model's own fields
            // are qualified with this@. A null total becomes "0.0", and only the first stats
            // group's list is used, or an empty list when there is none.
            response?.data?.apply {
                this@BudgetingAnalyzeViewModel.totalBudget.postValue(this.totalBudget ?: "0.0")
                this@BudgetingAnalyzeViewModel.budgetStatsList.postValue(
                    budgetStatsList?.firstOrNull()?.statsSummaryList ?: emptyList()
                )
            }
            // Runs after a response even when it has no data; ends the loading state (the screen's
            // observers read the result, so it is a Success rather than null).
            mutableResult.postValue(Resource.Success(null))
        }
    }

    /**
     * The text before the first slash is read as a 1-based month and returned 0-based, so "3/2024"
     * gives 2. Any failure, such as a null date or text that is not a number, returns 1.
     */
    fun getMonth(): Int {
        return try {
            val text = historyDate.value?.split("/")!![0]
            text.toInt() - 1
        } catch (e: Exception) {
            1
        }
    }

    /**
     * The text after the first slash is the year, so "3/2024" gives 2024. With no slash, for
     * example the initial "", the index 1 is out of range; that exception is caught like a number
     * error and 1970 is returned.
     */
    fun getYear(): Int {

        return try {
            val year = historyDate.value?.split("/")!![1]
            return year.toInt()
        } catch (e: Exception) {
            1970
        }
    }

    /**
     * Idle and Content post the shown and hidden events to messages, while Loading and Error both
     * fetch the stats again.
     */
    fun handleIntent(intent: AnalyzeState) {
        when (intent) {
            AnalyzeState.IdleState -> {
                mutableMessages.postValue(
                    AnalyzeEvent.ShownEvent
                )
            }
            AnalyzeState.LoadingState -> {
                getBudgetStats()
            }
            AnalyzeState.ContentState -> {
                mutableMessages.postValue(
                    AnalyzeEvent.HiddenEvent
                )
            }
            AnalyzeState.ErrorState -> {
                getBudgetStats()
            }
        }
    }

}
