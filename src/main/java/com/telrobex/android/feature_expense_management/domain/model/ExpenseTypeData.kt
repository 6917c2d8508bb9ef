/*
 * Holds an optional numeric id and a type string from JSON and parcels them in a fixed order: a
 * presence flag, the id only if present, then the type.
 */
package com.telrobex.android.feature_expense_management.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExpenseTypeData (
    @SerializedName("id")
    val id: Int?,

    @SerializedName("type")
    val type: String?
) :
    Parcelable {
    companion object CREATOR : Parcelable.Creator<ExpenseTypeData> {
        override fun createFromParcel(parcel: Parcel): ExpenseTypeData {
            return ExpenseTypeData(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
            parcel.readString())
        }

        override fun newArray(size: Int): Array<ExpenseTypeData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeInt takes a non-null Int, so a 0 flag stands for null. For id 7 the parcel holds 1,
        // 7, then the type string, and createFromParcel must read in exactly that order.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(type)
    }
}
