/*
 * Holds one group of transaction history rows and lets it be written to and rebuilt from a Parcel.
 * The secondary constructor reads fields in the same order that writeToParcel writes them, and
 * CREATOR wraps that constructor for the Android framework. Each nullable part is written behind
 * an int marker, 1 for present and 0 for absent. dailyTransactions holds further groups, which are
 * written and read recursively through the same pair of methods.
 */
package com.telrobex.android.feature_vendor_home.ui.transaction_content.model

import android.os.Parcel
import android.os.Parcelable
import com.telrobex.android.feature_vendor_home.ui.transactionhistory.model.TransactionItemUiModel
import java.util.Date

data class TransactionHistoryGroupUiModel(
        @JvmField val title: String,
        @JvmField val subTitle: String,
        @JvmField val isDaily: Boolean,
        @JvmField val total: String,
        val shopName: String,
        @JvmField val transaction1 : TransactionItemUiModel,
        @JvmField val transaction2 : TransactionItemUiModel? = null,
        val date: Date? = null,
        val dailyTransactions: List<TransactionHistoryGroupUiModel>? = null
) : Parcelable {
    /**
     * The read order must match writeToParcel exactly, because a change in one without the other
     * makes every later value come from the wrong position. Each !! throws if the string read back
     * is null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        TransactionItemUiModel.CREATOR.createFromParcel(parcel), // Use CREATOR to create transaction1.
        if (parcel.readInt() == 0) null else TransactionItemUiModel.CREATOR.createFromParcel(parcel), // Use CREATOR for optional transaction2.
        parcel.readSerializable() as Date?, // Read Date as Serializable and cast it to Date.
        if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
            ArrayList<TransactionHistoryGroupUiModel>(size).apply {
                // Each nested group is read through this class's own CREATOR, so reading recurses.
                // For example, marker 1 followed by count 2 reads exactly two groups before the
                // outer read continues.
                repeat(size) { add(TransactionHistoryGroupUiModel.CREATOR.createFromParcel(parcel)) }
            }
        } // Read the size followed by each of dailyTransactions, or null.
    )


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeInt(if (isDaily) 1 else 0)
        parcel.writeString(total)
        parcel.writeString(shopName)
        transaction1.writeToParcel(parcel, flags)
        if (transaction2 != null) { // Check for null before writing transaction2
            // Marker 1 tells the reading constructor that a transaction2 payload follows, and
            // marker 0 means nothing follows.
            parcel.writeInt(1)
            transaction2.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeSerializable(date) // Write Date as Serializable.
        if (dailyTransactions != null) { // Check for null before writing dailyTransactions
            parcel.writeInt(1)
            // The count comes before the elements so the reader knows how many nested groups to
            // consume.
            parcel.writeInt(dailyTransactions.size)
            for (transaction in dailyTransactions) {
                // Each nested group writes its own full layout, including its own
                // dailyTransactions, in the same order.
                transaction.writeToParcel(parcel, flags)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionHistoryGroupUiModel> = object : Parcelable.Creator<TransactionHistoryGroupUiModel> {
            override fun createFromParcel(parcel: Parcel): TransactionHistoryGroupUiModel {
                return TransactionHistoryGroupUiModel(parcel)
            }

            // Returns a typed array of the requested size with every slot null.
            override fun newArray(size: Int): Array<TransactionHistoryGroupUiModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
