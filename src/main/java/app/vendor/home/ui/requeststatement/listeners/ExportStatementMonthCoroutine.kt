package app.vendor.home.ui.requeststatement.listeners

import app.core.util.runRequest
import app.data.state.Resource
import app.language.AppLanguage
import com.telrobex.android.feature_vendor_home.ui.request_statement.RequestStatementViewModel
import okhttp3.ResponseBody
import retrofit2.HttpException

private const val CONTENT_DISPOSITION = "content-disposition"

class ExportStatementMonthCoroutine(
    private val model: RequestStatementViewModel,
    private val filterMonths: String,
) {
    suspend operator fun invoke() {
        val responseState = model.exportStatementMonthUseCase(filterMonths, getLanguageToExport(model))
        // An error status ends as the request's error, mapped as every other request's is
        if (!responseState.isSuccessful) runRequest { throw HttpException(responseState) }
        // The file name is the header's filename part (attachment; filename="x.csv"); it is null
        // when the header or that part is absent.
        val fileName = responseState.raw().headers[CONTENT_DISPOSITION]
            ?.let { Regex("filename=\"?([^\";]+)\"?").find(it)?.groupValues?.get(1) }
        val data: ResponseBody? = responseState.body()
        // A null body posts no save state, but success is still reported below.
        data?.let {
            model.mutableMessages.value = SaveExportState.SaveExportedStatement(it, fileName)
        }

        model.mutableResult.value = Resource.Success(model.currentData())
        return
    }

    private fun getLanguageToExport(model: RequestStatementViewModel): String {
        // isSuccess true selects English; false or null selects Thai.
        val language = if (model.isSuccess.value == true) AppLanguage.EN else AppLanguage.TH
        return language.name.lowercase()
    }
}
