/*
 * Holds one expense's attributes, mapped from JSON by Gson through the serialized names, and
 * flattens them into and out of an Android Parcel. A parcel carries no field names, so
 * writeToParcel and CREATOR.createFromParcel must handle the five fields in the same order and use
 * the same null markers.
 */
package com.telrobex.android.feature_expense_management.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExpenseAttribute(
    @SerializedName("amount")
    val amount: Double?,

    @SerializedName("reference")
    val reference: String?,

    @SerializedName("expense_date")
    val expenseDate: Long?,

    @SerializedName("payer_device_uid")
    val uid: String?,

    @SerializedName("expense_type_id")
    val expenseTypeId: Int?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable number is preceded by a presence flag: 0 means null and nothing follows,
        // while 1 means the value follows. For example, an amount of 12.5 is written as 1 and then
        // 12.5.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        // Strings take no flag because writeString records a null by itself.
        parcel.writeString(reference)
        if (expenseDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(expenseDate)
        }
        parcel.writeString(uid)
        if (expenseTypeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(expenseTypeId)
        }
    }

    companion object CREATOR : Parcelable.Creator<ExpenseAttribute> {
        override fun createFromParcel(parcel: Parcel): ExpenseAttribute {
            // The reads follow the write order, and each flag is read before its value. Kotlin
            // evaluates these arguments from left to right.
            return ExpenseAttribute(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<ExpenseAttribute?> {
            return arrayOfNulls(size)
        }
    }

}
