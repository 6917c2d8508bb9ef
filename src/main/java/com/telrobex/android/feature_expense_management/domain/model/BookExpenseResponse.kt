/*
 * Pins BaseResponseModel's type argument to BookExpenseData in a concrete class without members.
 */
package com.telrobex.android.feature_expense_management.domain.model

import androidx.annotation.Keep
import com.telrobex.android.library_base.base.BaseResponseModel

@Keep
class BookExpenseResponse : BaseResponseModel<BookExpenseData>()
