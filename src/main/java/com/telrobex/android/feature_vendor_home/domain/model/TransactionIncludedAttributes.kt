/*
 * Attributes of an included entry as Gson parses them: only a uuid string.
 */
package com.telrobex.android.feature_vendor_home.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TransactionIncludedAttributes(
    @SerializedName("uuid")
    val uuid: String
)
