/*
 * Carries an integer id and a list of integer device ids as devices_list; an empty list serializes
 * as [].
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DeleteDeviceRequestDataAttributes(
    @field:SerializedName("id")
    val id: Int,
    @field:SerializedName("devices_list")
    val devicesList: List<Int>
)
