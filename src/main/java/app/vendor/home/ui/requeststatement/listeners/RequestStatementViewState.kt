/*
 * Screen state whose defaults select Thai, with English and select-all off.
 */
package app.vendor.home.ui.requeststatement.listeners

data class RequestStatementViewState(
    val selectedLanguage: Int = 0,
    val isSelectThai: Boolean = true,
    val isSelectEnglish: Boolean = false,
    val isSelectAll: Boolean = false,
)
