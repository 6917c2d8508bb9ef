/*
 * Carries the optional total expense from the JSON key total_expense and parcels it as a presence
 * flag followed by the value.
 */
package com.telrobex.android.feature_expense_management.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExpenseMeta(
    @SerializedName("total_expense")
    val totalExpense: Double?
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A flag of 0 with no double after it stands for null. A total of 250.0 is written as 1
        // and then 250.0.
        if (totalExpense == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalExpense)
        }
    }

    companion object CREATOR : Parcelable.Creator<ExpenseMeta> {
        override fun createFromParcel(parcel: Parcel): ExpenseMeta {
            return ExpenseMeta(
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<ExpenseMeta?> {
            return arrayOfNulls(size)
        }
    }

}
