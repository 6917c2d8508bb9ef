/*
 * Carries one day's balance, date and shop name to the daily detail screen by writing them to a
 * Parcel as three strings. createFromParcel rebuilds the object by reading the same three strings
 * back.
 */
package com.telrobex.android.feature_vendor_home.ui.transaction_group_detail.model

import android.os.Parcel
import android.os.Parcelable

data class DailyTransactionUiModel(
    val totalBalance: String,
    val date: String,
    val shopName: String
) : Parcelable {

    /**
     * The write order here must match the read order in createFromParcel. If the two differ, the
     * values end up in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(totalBalance)
        parcel.writeString(date)
        parcel.writeString(shopName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DailyTransactionUiModel> {
        override fun createFromParcel(parcel: Parcel): DailyTransactionUiModel {
            // Each !! throws if the parcel yields a null string.
            return DailyTransactionUiModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DailyTransactionUiModel?> {
            return arrayOfNulls(size)
        }

    }

}
