/*
 * Wraps the remote service, which the use-case classes call directly.
 */
package h.l.a.termsprivacy.repository

import h.l.a.termsprivacy.remote.TermsPrivacyService

class TermsPrivacyRepository(
    val remote: TermsPrivacyService,
)
