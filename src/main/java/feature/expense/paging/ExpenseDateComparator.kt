/*
 * Orders expense records by attributes.date, ascending; a null attributes or date sorts before any
 * present date.
 */
package feature.expense.paging

import com.telrobex.android.feature_expense_management.domain.model.BookExpenseData

class ExpenseDateComparator: Comparator<BookExpenseData> {
    override fun compare(o1: BookExpenseData, o2: BookExpenseData): Int {
        return compareValues(o1.attributes?.date,o2.attributes?.date)
    }
}
