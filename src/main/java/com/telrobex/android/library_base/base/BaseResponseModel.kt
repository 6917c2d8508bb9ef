/*
 * Generic response envelope read by Gson, holding a message, a typed payload and a response code.
 */
package com.telrobex.android.library_base.base

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
open class BaseResponseModel<T> {
    @SerializedName("message")
    var message: String? = null

    @SerializedName("data")
    var data: T? = null

    @SerializedName("response_code")
    var responseCode: String? = null

    /**
     * A null code also counts as an error.
     */
    fun hasError(): Boolean = responseCode != "000"
}
