/*
 * Wraps one optional ExpenseTypeData read from the "data" JSON key and carries it through an
 * Android Parcel. A presence flag is written before the nested payload so that a null field
 * survives the round trip.
 */
package com.telrobex.android.feature_expense_management.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExpenseType (
    @SerializedName("data")
    val data: ExpenseTypeData?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ExpenseType> {
        override fun createFromParcel(parcel: Parcel): ExpenseType {
            return ExpenseType(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    ExpenseTypeData.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<ExpenseType?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The 0/1 flag is read back first in createFromParcel and tells the reader whether nested
        // ExpenseTypeData bytes follow.
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            data.writeToParcel(out, flags)
        }
    }
}
