/*
 * Holds an id and type pair that is parsed from JSON and parcelled, so that ExpensePayer and
 * ExpensePayee can write it directly inside their own parcels.
 */
package com.telrobex.android.feature_expense_management.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExpensePayerData(
    @SerializedName("id")
    val id: Int?,

    @SerializedName("type")
    val type: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The id needs a flag because a primitive Int cannot hold null. An id of 7 is written as 1
        // and then 7, and a null id is written as a single 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // The type string is written last, and createFromParcel reads it last.
        parcel.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<ExpensePayerData> {
        override fun createFromParcel(parcel: Parcel): ExpensePayerData {
            return ExpensePayerData(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ExpensePayerData?> {
            return arrayOfNulls(size)
        }
    }
}
