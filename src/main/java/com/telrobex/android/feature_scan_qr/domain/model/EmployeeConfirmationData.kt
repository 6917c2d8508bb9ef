/*
 * Parcelable carrier for an employee confirmation, so it can pass through a Bundle or navigation
 * arguments; writeToParcel and the Parcel constructor must keep the same field order.
 */
package com.telrobex.android.feature_scan_qr.domain.model

import android.os.Parcel
import android.os.Parcelable

data class EmployeeConfirmationData(
        @JvmField val payerUid: String, @JvmField val amount: Int, @JvmField val performedAt: Long,
        @JvmField val companyId: Int, @JvmField val lunchCardIdentifier: String,
        @JvmField val reference: String) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them; a null string in the parcel
     * throws on the !! check.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!)

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(payerUid)
        out.writeInt(amount)
        out.writeLong(performedAt)
        out.writeInt(companyId)
        out.writeString(lunchCardIdentifier)
        out.writeString(reference)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<EmployeeConfirmationData> = object : Parcelable.Creator<EmployeeConfirmationData> {
            override fun createFromParcel(parcel: Parcel): EmployeeConfirmationData = EmployeeConfirmationData(parcel)
            override fun newArray(size: Int): Array<EmployeeConfirmationData?> = arrayOfNulls(size)
        }
    }
}
