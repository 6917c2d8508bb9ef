/*
 * Orders consents by attribute position, ascending; compareValues puts consents without a position
 * before all others.
 */
package h.l.a.termsprivacy.repository

import com.telrobex.android.feature_terms_privacy.model.Consent

/** Comparing by [Consent] position */
class ConsentPositionComparator : Comparator<Consent> {
    override fun compare(o1: Consent, o2: Consent): Int {
        return compareValues(o1.attributes?.position, o2.attributes?.position)
    }
}
