/*
 * Carries a list of BookExpenseData from the "data" key and an ExpenseMeta from "meta", and
 * parcels both. Each field is preceded by a 0/1 presence flag. The list also writes its size so
 * the reader knows how many entries to rebuild. The reader and the writer must keep the same field
 * order.
 */
package com.telrobex.android.feature_expense_management.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetExpenseHistoryByMonthResponse (
    @SerializedName("data")
    val expenseHistoryList: List<BookExpenseData>?,

    @SerializedName("meta")
    val meta: ExpenseMeta?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<GetExpenseHistoryByMonthResponse> {
        override fun createFromParcel(parcel: Parcel): GetExpenseHistoryByMonthResponse {
            return GetExpenseHistoryByMonthResponse(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val list = mutableListOf<BookExpenseData>()
                    // The size is read after the flag. For 3 items the stream is 1, 3, then three
                    // BookExpenseData blocks, followed by the meta flag.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        list.add(BookExpenseData.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ExpenseMeta.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<GetExpenseHistoryByMonthResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (expenseHistoryList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // An empty list still writes flag 1 and size 0, so it comes back as an empty list
            // rather than null.
            out.writeInt(expenseHistoryList.size)
            expenseHistoryList.forEach {
                it.writeToParcel(out, flags)
            }
        }

        if (meta == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            meta.writeToParcel(out, flags)
        }
    }

}
