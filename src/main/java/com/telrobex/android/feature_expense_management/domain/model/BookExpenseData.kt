/*
 * Models one expense record from Gson, with an id, a type and nested attribute and relationship
 * objects, and parcels it by hand. Each nullable field is preceded by a 0/1 presence flag. Nested
 * objects are written inline through their own writeToParcel rather than as tagged Parcelables.
 * The creator must read flags and bodies in exactly the written order, or every later field is
 * misread.
 */
package com.telrobex.android.feature_expense_management.domain.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@SuppressLint("ParcelCreator")
@Keep
data class BookExpenseData(
    @SerializedName("id") val id: Int?,
    @SerializedName("type") val type: String?,
    @SerializedName("attributes") val attributes: BookExpenseAttribute?,
    @SerializedName("relationships") val relationships: ExpenseRelationships?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (id == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(type)
        // Inline writing stores no class name, so after reading flag 1 the creator calls
        // BookExpenseAttribute.CREATOR directly.
        if (attributes == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            attributes.writeToParcel(out, flags)
        }
        if (relationships == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            relationships.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookExpenseData> = BookExpenseDataCreator()

        private class BookExpenseDataCreator : Parcelable.Creator<BookExpenseData> {
            override fun createFromParcel(input: Parcel): BookExpenseData {
                // A null id reads back as flag 0 alone, while id 5 reads as 1 then 5; the next
                // value is the type string.
                return BookExpenseData(
                    if (input.readInt() == 0)
                        null
                    else
                        input.readInt(),
                    input.readString(),
                    if (input.readInt() == 0)
                        null
                    else
                        BookExpenseAttribute.CREATOR.createFromParcel(input),
                    if (input.readInt() == 0)
                        null
                    else
                        ExpenseRelationships.CREATOR.createFromParcel(input)
                )
            }

            override fun newArray(size: Int): Array<BookExpenseData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
