/*
 * Empty open base type that GetLunchCardStatusResponse extends, kept from shrinking.
 */
package com.telrobex.android.feature_scan_qr.domain.model

import androidx.annotation.Keep

@Keep
open class LunchCardStatusDataAttributes
