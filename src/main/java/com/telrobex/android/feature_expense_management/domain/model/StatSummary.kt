/*
 * Holds one spending category's summary from a stats response, read by Gson through the
 * SerializedName keys, and lets it be passed between Android components as a Parcelable. Callers
 * can pick a display name by language code and turn the color string into an Android color int.
 * writeToParcel and CREATOR must handle the fields in the same order, or values land in the wrong
 * properties.
 */
package com.telrobex.android.feature_expense_management.domain.model

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.telrobex.android.library_base.extension.Language

@Keep
data class StatSummary(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("name_en") val nameEn: String?,
    @SerializedName("name_my") val nameMy: String?,
    @SerializedName("color") val color: String?,
    @SerializedName("amount") val amount: String?,
    @SerializedName("percentage") val percent: Float?
) : Parcelable {
    /**
     * The code is uppercased, so "en" and "EN" both match the enum constant's name. A code that
     * matches no branch falls back to the default name; for example, "fr" returns name.
     */
    fun getName(language: String): String? {
        val lang = language.uppercase()
        return when (lang) {
            Language.EN.name -> nameEn
            Language.EN.name -> nameMy
            else -> name
        }
    }

    /**
     * The color is parsed on every read and not cached. Color.parseColor throws
     * IllegalArgumentException for text it does not recognise as a color, such as "red-ish".
     */
    val colorId: Int get() {
        return Color.parseColor(color)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable numbers are written as a presence flag followed by the value
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        parcel.writeString(nameEn)
        parcel.writeString(nameMy)
        parcel.writeString(color)
        parcel.writeString(amount)
        if (percent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(percent)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StatSummary> {
        override fun createFromParcel(parcel: Parcel): StatSummary {
            // Fields are read in exactly the order writeToParcel wrote them. A 0 flag means the
            // value is null and nothing follows it, so a null id uses up one int here and the next
            // read is name.
            return StatSummary(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<StatSummary?> {
            return arrayOfNulls(size)
        }
    }

}
