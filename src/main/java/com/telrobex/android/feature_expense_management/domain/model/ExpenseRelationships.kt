/*
 * Groups the payer, payee and expense type linked to an expense and parcels them in that fixed
 * order. Each child that is present writes a flag of 1 followed by its own fields, so the
 * children's layouts sit one after another in the stream. createFromParcel rebuilds them by
 * reading each flag and calling that child's creator in the same sequence.
 */
package com.telrobex.android.feature_expense_management.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExpenseRelationships(
    @SerializedName("payer")
    val payer: ExpensePayer?,

    @SerializedName("payee")
    val payee: ExpensePayee?,

    @SerializedName("expense_type")
    val expenseType: ExpenseType?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (payer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payer.writeToParcel(parcel, flags)
        }
        if (payee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payee.writeToParcel(parcel, flags)
        }
        if (expenseType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            expenseType.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ExpenseRelationships> {
        override fun createFromParcel(parcel: Parcel): ExpenseRelationships {
            // Kotlin evaluates these arguments from left to right. This keeps the reads in line
            // with the payer, payee and expense type write order, and swapping any two of them
            // would misread the stream.
            return ExpenseRelationships(
                if (parcel.readInt() == 0) null else ExpensePayer.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ExpensePayee.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ExpenseType.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ExpenseRelationships?> {
            return arrayOfNulls(size)
        }
    }

}
