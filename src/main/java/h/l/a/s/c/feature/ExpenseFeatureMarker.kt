/*
 * Declares an empty class with no state or behavior.
 */
package h.l.a.s.c.feature

class ExpenseFeatureMarker
