/*
 * Decides which concrete OtherUserDataAttributes type a JSON object becomes by checking for marker
 * keys. Two types are built by default Gson parsing, and the agreement type is built by hand from
 * two fields. The keys are tested in a fixed order, and an object with none of them yields null.
 */
package com.telrobex.android.feature_scan_qr.data

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.telrobex.android.library_auth.domain.model.LoanCards
import com.telrobex.android.library_auth.domain.model.LunchCardInfo
import com.telrobex.android.library_auth.domain.model.OtherUserDataAttributes
import com.telrobex.android.library_auth.domain.model.UserAgreementStatus
import java.lang.reflect.Type

class OtherUserDataDeserializer : JsonDeserializer<OtherUserDataAttributes> {
    // This deserializer will calculate the type of the object for you

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): OtherUserDataAttributes? {
        val jsonObject = json.asJsonObject
        // Stays null unless one of the branches below matches.
        var type: OtherUserDataAttributes? = null
        // balance is checked first, so an object that has both balance and loan_details becomes
        // LunchCardInfo.
        if (jsonObject.has("balance")) {
            // A plain Gson carries none of the caller's registered adapters, so it parses the
            // subtype's fields by default reflection only.
            val gson = GsonBuilder().create()
            type = gson.fromJson(jsonObject, LunchCardInfo::class.java)
        } else if (jsonObject.has("loan_details")) {
            val gson = GsonBuilder().create()
            type = gson.fromJson(jsonObject, LoanCards::class.java)
        } else if (jsonObject.has("current_approval")) {
            // agreement types...
            val currentApprovalJsonElement = jsonObject.get("current_approval")
            val termId = jsonObject.get("service_legal_term_id")
            val currentApproval = currentApprovalJsonElement.asString
            // asString also accepts a number primitive and returns its text, so a term id of 7
            // becomes "7".
            val agreementTypeId: String = termId.asString
            // Only these two fields are read, and any other keys in the object are ignored.
            type = UserAgreementStatus(currentApproval, agreementTypeId)
        }

        return type
    }
}
