/*
 * Describes one ledger book's budget figures, kept as strings from Gson, with its StatSummary
 * breakdown and budget date range, and parcels it by hand. The summary list is written as a
 * presence flag, a count and then each element inline, placed between the three leading strings
 * and the two date strings. createFromParcel mirrors that layout step by step, so the list must be
 * fully consumed before the dates are read.
 */
package com.telrobex.android.feature_expense_management.domain.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
@Keep
data class BudgetStat(
    @SerializedName("ledger_book")
    val ledgerBook: String?,
    @SerializedName("amount")
    val totalAmount: String?,
    @SerializedName("percentage")
    val percentage: String?,
    @SerializedName("stats_summary")
    val statsSummaryList: List<StatSummary>? = listOf(),
    @SerializedName("budget_start_date")
    val budgetStartDate: String?,
    @SerializedName("budget_end_date")
    val budgetEndDate: String?,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(ledgerBook)
        out.writeString(totalAmount)
        out.writeString(percentage)
        // Two summaries produce 1, 2, then two StatSummary bodies. An empty list produces 1, 0 and
        // reads back empty, not null.
        if (statsSummaryList == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(statsSummaryList.size)
            statsSummaryList.forEach{
                it.writeToParcel(out, flags)
            }
        }
        out.writeString(budgetStartDate)
        out.writeString(budgetEndDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BudgetStat> = BudgetStatCreator()

        private class BudgetStatCreator : Parcelable.Creator<BudgetStat> {
            override fun createFromParcel(input: Parcel): BudgetStat {
                return BudgetStat(
                    input.readString(),
                    input.readString(),
                    input.readString(),
                    if(input.readInt() == 0) null else
                        mutableListOf<StatSummary>().apply {
                            // The until range is built once, so the count is read a single time
                            // before any element.
                            for(i in 0 until input.readInt()){
                                add(StatSummary.CREATOR.createFromParcel(input))
                            }
                        }.toList(),
                    input.readString(),
                    input.readString()
                )
            }

            override fun newArray(size: Int): Array<BudgetStat?> {
                return arrayOfNulls(size)
            }
        }
    }
}
