/*
 * States the export screen's observer acts on; only SaveExportedStatement carries data, the body
 * and an optional file name.
 */
package app.vendor.home.ui.requeststatement.listeners

import okhttp3.ResponseBody

sealed class SaveExportState {
    object ShowLoadingState : SaveExportState()
    object BackNavigationState : SaveExportState()
    data class SaveExportedStatement(val responseBody: ResponseBody, val fileName: String?) : SaveExportState()
    object SelectAllState : SaveExportState()
}
