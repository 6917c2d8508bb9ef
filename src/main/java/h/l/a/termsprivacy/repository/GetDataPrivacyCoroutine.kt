package h.l.a.termsprivacy.repository

import com.telrobex.android.feature_terms_privacy.model.TermsDataPrivacy

/**
 * A Use-case to get Data Privacy items from our server.
 */
class GetDataPrivacyCoroutine(
    private val repository: TermsPrivacyRepository,
    private val locale: String
) : suspend () -> TermsDataPrivacy {
    /**
     * Returns the response data as is. The locale is fixed when this is constructed.
     */
    override suspend operator fun invoke(): TermsDataPrivacy {
        return repository.remote
            .getPrivacyPolicy(locale = locale)
            .data
    }
}
