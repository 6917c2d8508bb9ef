/*
 * Pairs a type string with an optional ExpenseAttribute and parcels both, placing the attribute's
 * own parcel layout inside this one.
 */
package com.telrobex.android.feature_expense_management.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExpenseData(
    @SerializedName("type")
    val type: String?,

    @SerializedName("attributes")
    val attributes: ExpenseAttribute?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The type is written first, so createFromParcel must read it first.
        parcel.writeString(type)
        if (attributes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested fields are written directly after the flag, so createFromParcel must pass
            // the same parcel to ExpenseAttribute.createFromParcel at exactly this position.
            attributes.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ExpenseData> {
        override fun createFromParcel(parcel: Parcel): ExpenseData {
            return ExpenseData(
                parcel.readString(),
                if (parcel.readInt() == 0) null else ExpenseAttribute.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<ExpenseData?> {
            return arrayOfNulls(size)
        }
    }

}
