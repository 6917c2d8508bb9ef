/*
 * Holds one consent's title, links per language, id and flags; every field is nullable.
 */
package h.l.a.termsprivacy.model

data class ConsentDetail(
    val title: String?,
    @JvmField val enUrl: String?,
    @JvmField val thUrl: String?,
    val consentId: String?,
    val isFromMoreMenu: Boolean?,
    val agreed: Boolean?,
    val required: Boolean?,
)
