/*
 * Describes one expense type entry from JSON: an optional id, a type string and a nested
 * GetExpenseTypesAttribute. Parceling writes a flag and then the id, the type string, and then a
 * flag and the attributes. createFromParcel reads them in that same order.
 */
package com.telrobex.android.feature_expense_management.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetExpenseTypesData (
    @SerializedName("id")
    val id: Int?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("attributes")
    val attributes: GetExpenseTypesAttribute?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GetExpenseTypesData> {
        override fun createFromParcel(parcel: Parcel): GetExpenseTypesData {
            return GetExpenseTypesData(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    GetExpenseTypesAttribute.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<GetExpenseTypesData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // For a null id with attributes present, the stream is 0, the type, 1, then the five
        // attribute strings. No id value is written.
        if(id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(type)
        // The attribute block is written inline by its own writeToParcel, so the reader calls
        // GetExpenseTypesAttribute.createFromParcel directly on the same parcel.
        if(attributes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            attributes.writeToParcel(out, flags)
        }
    }
}
