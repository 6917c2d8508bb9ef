/*
 * Holds the detail screen's navigation argument and rebuilds it from a Bundle. fromBundle requires
 * the "historyDate" key and throws IllegalArgumentException when the key is absent.
 */
package app.expense.budgeting.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class BudgetingDetailFragmentArgs(
    val historyDate: String?
) : NavArgs {
    companion object {
        @JvmStatic
        @SuppressWarnings("unchecked")
        fun fromBundle(__bundle: Bundle): BudgetingDetailFragmentArgs {
            __bundle.classLoader = BudgetingDetailFragmentArgs::class.java.classLoader
            val __historyDate : String?
            if (__bundle.containsKey("historyDate")) {
                // A key stored with a null value still passes, leaving historyDate null.
                __historyDate = __bundle.getString("historyDate")
            } else {
                throw IllegalArgumentException("Required argument \"historyDate\" is missing and does not have an android:defaultValue")
            }
            return BudgetingDetailFragmentArgs(__historyDate)
        }
    }
}
