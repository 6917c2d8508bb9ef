/*
 * Holds a total budget string and the per-ledger BudgetStat list, parcelled by hand. The list
 * follows the string as a presence flag, a count and each BudgetStat written inline, and each of
 * those carries its own nested StatSummary list in the same format.
 */
package com.telrobex.android.feature_expense_management.domain.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
@Keep
data class BudgetStatData(
    @SerializedName("total_budget")
    val totalBudget: String?,
    @SerializedName("budget_stats")
    val budgetStatsList: List<BudgetStat>?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(totalBudget)
        // Flag 0 alone stands for a null list, so null and empty survive the round trip as
        // different values.
        if (budgetStatsList == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(budgetStatsList.size)
            budgetStatsList.forEach{
                it.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BudgetStatData> = BudgetStatDataCreator()

        private class BudgetStatDataCreator : Parcelable.Creator<BudgetStatData> {
            override fun createFromParcel(input: Parcel): BudgetStatData {
                return BudgetStatData(
                    input.readString(),
                    if(input.readInt() == 0) null else
                        mutableListOf<BudgetStat>().apply {
                            for(i in 0 until input.readInt()){
                                // Each BudgetStat creator consumes its whole nested layout, which
                                // leaves the parcel positioned at the next element.
                                add(BudgetStat.CREATOR.createFromParcel(input))
                            }
                        }.toList()
                )
            }

            override fun newArray(size: Int): Array<BudgetStatData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
