/*
 * Holds the one required navigation argument, historyDate, and rebuilds it from a Bundle.
 * fromBundle throws IllegalArgumentException when the key is absent or holds null, so a returned
 * instance always carries a non-null string.
 */
package app.budget.analyze.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class BudgetingAnalyzeFragmentArgs(
    val historyDate: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BudgetingAnalyzeFragmentArgs {
            bundle.classLoader = BudgetingAnalyzeFragmentArgs::class.java.classLoader
            val __historyDate : String?
            if (bundle.containsKey("historyDate")) {
                __historyDate = bundle.getString("historyDate")
                // A key that is present but holds null is rejected just like a missing key.
                if (__historyDate == null) {
                    throw IllegalArgumentException("Argument \"historyDate\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"historyDate\" is missing and does not have an android:defaultValue")
            }
            return BudgetingAnalyzeFragmentArgs(__historyDate)
        }
    }
}
