/*
 * Memberless open class; @Keep stops code shrinking from removing or renaming it.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep

@Keep
open class GetDevicesRequest
