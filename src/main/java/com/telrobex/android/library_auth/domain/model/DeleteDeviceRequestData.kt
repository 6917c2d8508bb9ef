/*
 * Middle layer of the delete payload: it nests DeleteDeviceRequestDataAttributes under an
 * "attributes" key.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeleteDeviceRequestData(
    @field:SerializedName("attributes")
    val attributes: DeleteDeviceRequestDataAttributes
)
