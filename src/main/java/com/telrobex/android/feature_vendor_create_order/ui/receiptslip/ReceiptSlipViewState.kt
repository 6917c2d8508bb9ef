/*
 * Holds one receipt's fields and flattens them by hand for Parcelable transport. writeToParcel and
 * CREATOR must keep the same field order and types, because a parcel carries no field names. The
 * defaults let the class be built with no arguments, which gives empty strings and zero numbers.
 */
package com.telrobex.android.feature_vendor_create_order.ui.receiptslip

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
@Suppress("InvalidPackageDeclaration", "ForbiddenClassName")
data class ReceiptSlipViewState(
    val payerUid: String = "",
    val amount: Int = 0,
    val performedAt: Long = 0L,
    val formattedPerformedAt: String = "",
    val vendorName: String = "",
    val companyId: Int = 0,
    val lunchCardIdentifier: String = "",
    val reference: String = ""
) : Parcelable {

    /**
     * Writes fields in constructor order, which createFromParcel reads back positionally.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(payerUid)
        out.writeInt(amount)
        out.writeLong(performedAt)
        out.writeString(formattedPerformedAt)
        out.writeString(vendorName)
        out.writeInt(companyId)
        out.writeString(lunchCardIdentifier)
        out.writeString(reference)
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReceiptSlipViewState> {
            override fun createFromParcel(parcel: Parcel): ReceiptSlipViewState {
                // Reads must mirror the write order; each !! throws if a null string was written,
                // which these non-null fields never produce.
                return ReceiptSlipViewState(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ReceiptSlipViewState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
