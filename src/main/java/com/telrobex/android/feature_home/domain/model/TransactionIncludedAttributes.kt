/*
 * Holds an included entry's attributes, which here are only the uuid string.
 */
package com.telrobex.android.feature_home.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TransactionIncludedAttributes(
    @SerializedName("uuid")
    val uuid: String
)
