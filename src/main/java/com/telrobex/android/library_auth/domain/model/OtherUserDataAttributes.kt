/*
 * An empty open base type whose subtypes OtherUserData tells apart with is-checks.
 */
package com.telrobex.android.library_auth.domain.model

import androidx.annotation.Keep

@Keep
open class OtherUserDataAttributes
