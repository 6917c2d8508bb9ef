/*
 * Top-level JSON body for a display name change, wrapping its payload under data.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class ChangeDisplayNameRequest(@SerializedName("data") val data: ChangeDisplayNameRequestData)
