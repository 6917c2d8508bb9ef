/*
 * Has the same shape as ExpensePayee but is used for the payer. The JSON key data holds
 * ExpensePayerData, and parcelling writes a presence flag and then passes the work to that class.
 */
package com.telrobex.android.feature_expense_management.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ExpensePayer(
    @SerializedName("data")
    val payerData: ExpensePayerData?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null payer data is stored as a single 0, so the reader skips ExpensePayerData and reads
        // nothing further for this field.
        if (payerData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payerData.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ExpensePayer> {
        override fun createFromParcel(parcel: Parcel): ExpensePayer {
            return ExpensePayer(
                if (parcel.readInt() == 0) null else ExpensePayerData.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ExpensePayer?> {
            return arrayOfNulls(size)
        }
    }

}
