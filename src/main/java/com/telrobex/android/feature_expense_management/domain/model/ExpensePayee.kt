/*
 * Wraps the optional ExpensePayerData found under the JSON key data on the payee side. Parcelling
 * writes a presence flag and then hands the rest to ExpensePayerData.
 */
package com.telrobex.android.feature_expense_management.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExpensePayee(
    @SerializedName("data")
    val payerData: ExpensePayerData?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (payerData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payerData.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ExpensePayee> {
        override fun createFromParcel(parcel: Parcel): ExpensePayee {
            return ExpensePayee(
                if (parcel.readInt() == 0) null else ExpensePayerData.createFromParcel(parcel)
            )
        }


        override fun newArray(size: Int): Array<ExpensePayee?> {
            return arrayOfNulls(size)
        }
    }

}
