/*
 * Carries one expense's amount, ledger book, reference and raw date string from Gson, and parcels
 * them by hand. writeToParcel and the creator must match field for field: an amount flag, the
 * double if present, then three strings.
 */
package com.telrobex.android.feature_expense_management.domain.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date

@SuppressLint("ParcelCreator")
@Keep
data class BookExpenseAttribute(
    @SerializedName("amount") val amount: Double? = 0.0,
    @SerializedName("ledger_book") val ledgerBook: String?,
    @SerializedName("reference") val reference: String?,
    @SerializedName("expense_date") val expenseDate: String?
) : Parcelable {

    // expenseDate holds epoch seconds; unparsable values yield null
    val date: Date? get() = try {
        // Seconds are scaled to Date's milliseconds, so "1700000000" becomes 1700000000000; a
        // non-numeric string makes toLong throw, and the getter returns null.
        expenseDate?.let { Date(it.toLong() * 1000) }
    } catch (e : java.lang.Exception){
        null
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A leading 0 or 1 marks whether a double follows, which keeps a null amount distinct from
        // 0.0.
        if (amount == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeDouble(amount)
        }
        out.writeString(ledgerBook)
        out.writeString(reference)
        out.writeString(expenseDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookExpenseAttribute> = BookExpenseAttributeCreator()

        private class BookExpenseAttributeCreator : Parcelable.Creator<BookExpenseAttribute> {
            override fun createFromParcel(input: Parcel): BookExpenseAttribute {
                // Passing null explicitly here bypasses the 0.0 default, so an amount parcelled as
                // null stays null.
                return BookExpenseAttribute(
                    if (input.readInt() == 0)
                        null
                    else
                        input.readDouble(),
                    input.readString(),
                    input.readString(),
                    input.readString()
                )
            }

            override fun newArray(size: Int): Array<BookExpenseAttribute?> {
                return arrayOfNulls(size)
            }
        }
    }

}
