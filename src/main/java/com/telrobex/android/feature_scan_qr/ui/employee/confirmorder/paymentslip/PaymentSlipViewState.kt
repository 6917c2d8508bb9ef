/*
 * Carries one finished payment as a Parcelable: the fields are written and read in one fixed
 * order, and every field has a default so an empty slip can be built.
 */
package com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.paymentslip

import android.os.Parcel
import android.os.Parcelable

/**
 * The employee's slip after a payment: what the slip screen shows and what its QR tells the
 * vendor. Passed to that screen under "paymentSlip".
 */
data class PaymentSlipViewState(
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
     * This order must match the reads in createFromParcel exactly; swapping two writes of the same
     * type would mix up the values without any error.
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

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentSlipViewState> {
            // Each readString()!! throws if a string comes back null; writeToParcel never writes
            // one, since every string field is non-null.
            override fun createFromParcel(parcel: Parcel) = PaymentSlipViewState(
                parcel.readString()!!, parcel.readInt(), parcel.readLong(), parcel.readString()!!,
                parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readString()!!
            )

            override fun newArray(size: Int): Array<PaymentSlipViewState?> = arrayOfNulls(size)
        }
    }
}
