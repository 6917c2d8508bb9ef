/*
 * Request body that serializes a list of UserAgreementRequestData entries under the data key.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class UpdateAgreementRequest (
    @SerializedName("data")
    val data: List<UserAgreementRequestData>)
