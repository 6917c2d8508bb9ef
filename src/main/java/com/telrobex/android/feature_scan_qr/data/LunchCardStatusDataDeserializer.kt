/*
 * Turns a JSON object into lunch card status attributes by parsing it again with a separate Gson
 * instance whose date format is the pattern yyyy-MM-dd.
 */
package com.telrobex.android.feature_scan_qr.data

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.telrobex.android.feature_scan_qr.domain.model.GetLunchCardStatusResponse
import com.telrobex.android.feature_scan_qr.domain.model.LunchCardStatusDataAttributes
import java.lang.reflect.Type

class LunchCardStatusDataDeserializer : JsonDeserializer<LunchCardStatusDataAttributes> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): LunchCardStatusDataAttributes {
        // asJsonObject throws IllegalStateException when the element is not an object, so arrays
        // and primitives are rejected here.
        val jsonObject = json.asJsonObject

        // A fresh Gson is built on every call, so adapters registered on the calling Gson do not
        // take part in this inner parse.
        val gson = GsonBuilder()
            .setDateFormat("yyyy-MM-dd")
            .create()

        // The element is parsed as GetLunchCardStatusResponse, and the result is cast to the
        // attributes type that this deserializer must return.
        return gson.fromJson(jsonObject, GetLunchCardStatusResponse::class.java) as LunchCardStatusDataAttributes
    }
}
