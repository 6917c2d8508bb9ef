/*
 * Declares an empty class with no members or behaviour.
 */
package h.l.a.termsprivacy

class TermsPrivacyFeature
