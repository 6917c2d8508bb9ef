package app.terms.conditions

import com.telrobex.android.feature_terms_privacy.ui.terms.TermsAndConditionsViewModel

suspend fun TermsAndConditionsViewModel.onContinue() {
    // Without loaded data, onContinue returns without posting anything.
    val data = this.currentData() ?: return
    val result = this.setAcceptTermsUseCase(
        termsId = data.termsAndCondition?.id.orEmpty(),
        dataPrivacyId = data.dataPrivacy?.id.orEmpty()
    )
    result?.let {
        this.mutableMessages.postValue(
            if (it.data.meta?.missingType() == "consents") {
                TermsLoadState.Success
            } else {
                TermsLoadState.Failure
            }
        )
    } ?: this.mutableMessages.setValue(TermsLoadState.Failure)
}
