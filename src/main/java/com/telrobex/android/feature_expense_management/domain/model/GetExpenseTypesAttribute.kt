/*
 * Holds the display data of one expense type: localized names, an icon string and a color string.
 * It picks a name for a language code, decodes the icon into a Bitmap on demand, and parcels all
 * five strings in declaration order.
 */
package com.telrobex.android.feature_expense_management.domain.model

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.telrobex.android.library_base.extension.Language
import app.ui.state.decodeBase64Image
import java.util.Locale

@Keep
data class GetExpenseTypesAttribute(
    @SerializedName("name")
    val name: String?,
    @SerializedName("name_en")
    val nameEn: String?,
    @SerializedName("name_my")
    val nameMy: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("color")
    val color: String?
) : Parcelable {
    fun getName(language: String) : String? {
        // Both sides are upper-cased with Locale.ROOT, so "en" and "En" both select nameEn when
        // they equal the name of Language.EN. Any other code returns name, so nameMy is never
        // chosen here.
        return if (language.toUpperCase(Locale.ROOT) == Language.EN.name.toUpperCase(Locale.ROOT)) {
            nameEn
        } else {
            name
        }
    }

    companion object CREATOR : Parcelable.Creator<GetExpenseTypesAttribute> {
        override fun createFromParcel(parcel: Parcel): GetExpenseTypesAttribute {
            return GetExpenseTypesAttribute(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<GetExpenseTypesAttribute?> {
            return arrayOfNulls(size)
        }
    }

    fun getBitmap(): Bitmap? {
        // Returns null without attempting a decode when the icon is absent.
        return if (icon != null) icon.decodeBase64Image() else null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The five strings are read back positionally, so this order must match the constructor
        // order in createFromParcel.
        out.writeString(name)
        out.writeString(nameEn)
        out.writeString(nameMy)
        out.writeString(icon)
        out.writeString(color)
    }
}
