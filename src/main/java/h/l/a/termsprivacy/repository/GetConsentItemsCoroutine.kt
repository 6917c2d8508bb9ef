package h.l.a.termsprivacy.repository

import com.telrobex.android.feature_terms_privacy.model.Consent

/**
 * A Use-case to get [Consent] items from our server, sorted by position.
 */
class GetConsentItemsCoroutine(
    private val repository: TermsPrivacyRepository,
    private val locale: String
) {

    /**
     * The locale is fixed at construction. sortedWith is stable, so consents with equal positions
     * keep the server's order.
     */
    suspend operator fun invoke(): List<Consent> {
        return repository.remote
            .getConsents(locale = locale)
            .data
            .sortedWith(ConsentPositionComparator())
    }
}
