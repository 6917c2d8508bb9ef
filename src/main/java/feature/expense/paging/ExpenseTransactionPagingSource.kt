/*
 * Loads expense history page by page for the Paging library and flattens it into list items: a day
 * header (first argument 0) followed by one row (first argument 1) per expense. Keys are page
 * numbers held as strings, starting at "1". Expense types are fetched once and reused for each
 * row's localised name and icon. lastExpense and lastData carry over between loads, so calls must
 * run in page order; a null key resets both.
 */
package feature.expense.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.auth.data.UserSessionStore
import app.core.util.formatNumberByLanguage
import app.expense.transaction.ExpenseTransactionItem
import com.telrobex.android.feature_expense_management.domain.model.BookExpenseData
import com.telrobex.android.feature_expense_management.domain.model.GetExpenseTypesData
import h.l.a.s.a.api.ExpenseApi
import java.text.SimpleDateFormat

class ExpenseTransactionPagingSource(private val api: ExpenseApi,val bookId: String?,val userCache: UserSessionStore) :
    PagingSource<String, ExpenseTransactionItem>() {


    /**
     * Last header emitted; kept across pages so a day that spans two pages gets only one header.
     */
    var lastData : ExpenseTransactionItem? = null
    /**
     * First record of the previous page, used to spot a repeated page.
     */
    var lastExpense : BookExpenseData? = null
    var expenseTypes : List<GetExpenseTypesData>? = listOf<GetExpenseTypesData>()

    // A refresh starts again from the first page, where the day headers start.
    override fun getRefreshKey(state: PagingState<String, ExpenseTransactionItem>): String? = null


    override suspend fun load(params: LoadParams<String>): LoadResult<String, ExpenseTransactionItem> {
        return try {
            // Fetched only while the cached list is null or empty, so an empty response is retried
            // on the next load.
            if (expenseTypes.isNullOrEmpty()) {
                expenseTypes = api.getExpenseTypes()?.data?: emptyList()
            }

            val nextPage = params.key ?: "1"
            // A null bookId is sent as an empty string.
            val data = api.getExpenseHistory(params.loadSize, nextPage, userCache.getLanguage(),bookId ?: "")
            // A null key means the first load or a refresh, so state from an earlier pass must not
            // suppress headers.
            if(params.key == null) {
                lastData = null
                lastExpense = null
            }
            val result = mutableListOf<ExpenseTransactionItem>()

            // Compared with ==; a repeat of the previous first record ends paging with nextKey
            // null, and so does a first load with a missing or empty list.
            if(lastExpense == data?.expenseHistoryList?.firstOrNull()) {
                return LoadResult.Page(
                    data = emptyList(),
                    prevKey = null,
                    nextKey = null
                )
            }else{
                if (data?.expenseHistoryList == null) {
                    return LoadResult.Page(
                        data = emptyList(),
                        prevKey = null,
                        nextKey = null
                    )
                }
                lastExpense = data.expenseHistoryList?.firstOrNull()
            }
            // Sorting happens before grouping because groupBy keeps keys in first-seen order,
            // which sets header order.
            val sortedData = data?.expenseHistoryList?.asSequence()?.toList()?.sortedWith(ExpenseDateComparator())
            val groupedData =  sortedData?.groupBy { inputString ->
                try {
                    inputString.attributes?.expenseDate?.let { originalDateString ->
                        val originalFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        val date = originalFormat.parse(originalDateString)

                        // Convert it to the desired format
                        val targetFormat = SimpleDateFormat("dd MMM yyyy")
                        targetFormat.format(date)
                    }
                } catch (e: Exception) {
                    // Missing or unparseable dates all fall into one group keyed null.
                    null
                }
            }
            groupedData?.forEach { (formattedDate, list) ->
                if(lastData == null || lastData?.transactionDateTime != formattedDate) {
                    // The header shows the response's overall meta total, not a sum of the day's
                    // rows.
                    lastData = ExpenseTransactionItem(0,formattedDate,
                        data?.meta?.totalExpense?.let { it.formatNumberByLanguage(userCache.getLanguage()) },"",-1,"","","",null)
                    result.add(lastData!!)
                }
                list.forEach { pen ->
                    val pend = pen
                    val expenseDate = pend.attributes?.expenseDate ?: ""
                    // A null amount becomes the text "null".
                    val amount = pend.attributes?.amount.toString()
                    val typeId = pend.relationships?.expenseType?.data?.id
                    val type = expenseTypes?.find { it.id == pend.relationships?.expenseType?.data?.id }
                    val name = type?.attributes?.getName(userCache.getLanguage())
                    val id = typeId
                    val reference = pend.attributes?.reference ?: ""
                    val fullProof = "-"
                    val payMode = "-"
                    val svg = type?.attributes?.icon

                    result.add(ExpenseTransactionItem(1,expenseDate, amount, name,id, reference, fullProof, payMode,svg))
                }

            }


            // Key "1" gives "2"; a non-numeric key throws here and is returned as
            // LoadResult.Error.
            val pager = (nextPage.toInt() + 1).toString()
            LoadResult.Page(
                data = result,
                prevKey = null,
                nextKey = pager
            )

        } catch (e: Exception) {
            // Handle errors
            LoadResult.Error(e)
        }
    }
}
