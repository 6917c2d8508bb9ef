/*
 * Bundles a week's label, total, daily rows and shop name so the week can travel as a navigation
 * argument. The parcel layout is two strings, then a row count, then each row, then the shop name.
 * The Parcel constructor reads these back in the same order.
 */
package com.telrobex.android.feature_vendor_home.ui.transaction_group_detail.model

import android.os.Parcel
import android.os.Parcelable
import com.telrobex.android.feature_vendor_home.ui.transaction_content.model.TransactionHistoryGroupUiModel

/**
 * It is not a data class, so two instances with equal fields are still unequal.
 */
class WeeklyTransactionUiModel(
    val weekLabel: String,
    val totalBalance: String,
    val dailyTransaction: List<TransactionHistoryGroupUiModel>,
    val shopName: String
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        ArrayList<TransactionHistoryGroupUiModel>().apply {
            // The count written by writeToParcel decides how many rows are read. For example, a
            // count of 3 reads three rows, and the next string becomes shopName.
            repeat(parcel.readInt()) {
                add(TransactionHistoryGroupUiModel.CREATOR.createFromParcel(parcel))
            }
        }, parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(weekLabel)
        parcel.writeString(totalBalance)
        parcel.writeInt(dailyTransaction.size)
        dailyTransaction.forEach {
            // Each row is written with its own writeToParcel and read back through
            // TransactionHistoryGroupUiModel.CREATOR, so those two must stay symmetric.
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(shopName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WeeklyTransactionUiModel> {
        override fun createFromParcel(parcel: Parcel): WeeklyTransactionUiModel {
            return WeeklyTransactionUiModel(parcel)
        }

        override fun newArray(size: Int): Array<WeeklyTransactionUiModel?> {
            return arrayOfNulls(size)
        }
    }
}
