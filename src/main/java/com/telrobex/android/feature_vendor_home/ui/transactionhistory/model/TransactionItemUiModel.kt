/*
 * Holds one transaction row for the history screen and flattens it into an Android Parcel so it
 * can move between components. writeToParcel and the Parcel constructor must handle the four
 * fields in the same order, or values land in the wrong properties.
 */
package com.telrobex.android.feature_vendor_home.ui.transactionhistory.model

import android.os.Parcel
import android.os.Parcelable

data class TransactionItemUiModel(
        @JvmField val transactionDate: String = "",
        @JvmField val transactionId: String = "",
        @JvmField val amount: String = "",
        @JvmField val amountInt: Int = 0
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them. The non-null assertions throw if a
     * string slot held null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transactionDate)
        parcel.writeString(transactionId)
        parcel.writeString(amount)
        parcel.writeInt(amountInt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransactionItemUiModel> {
        override fun createFromParcel(parcel: Parcel): TransactionItemUiModel {
            return TransactionItemUiModel(parcel)
        }

        override fun newArray(size: Int): Array<TransactionItemUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
