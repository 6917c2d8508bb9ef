/*
 * Response model that sets the shared base model's payload to a list of GetExpenseTypesData.
 */
package com.telrobex.android.feature_expense_management.domain.model

import androidx.annotation.Keep
import com.telrobex.android.library_base.base.BaseResponseModel

@Keep
class GetExpenseTypesResponse : BaseResponseModel<List<GetExpenseTypesData>>()
