/*
 * Checks two vendor rules through their view models alone, with no screen or network. The keypad
 * test presses keys one at a time and drains the main looper after each press, then reads the view
 * model's current state. The statement test swaps in a TransactionReportApi object that records
 * each request. For the month 2024-13 it answers with a 422 error body; for any other month it
 * answers with a file whose name sits in a Content-Disposition header. The assertions then read
 * the view model's messages and result.
 */
package app.vendor

import android.app.Application
import android.os.Looper
import app.core.network.ValidationException
import app.data.state.Resource
import app.vendor.home.data.TransactionReportApi
import app.vendor.home.data.TransactionReportRepository
import app.vendor.home.ui.requeststatement.listeners.ExportStatementEvent
import app.vendor.home.ui.requeststatement.listeners.ExportStatementMonthCoroutine
import app.vendor.home.ui.requeststatement.listeners.SaveExportState
import app.vendor.qrinput.events.QrInputEvent
import com.telrobex.android.feature_vendor_create_order.ui.createqrinput.VendorCreateQrInputViewModel
import com.telrobex.android.feature_vendor_home.domain.usecase.ShopRepositoryUseCase
import com.telrobex.android.feature_vendor_home.ui.request_statement.RequestStatementViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.Headers.Companion.headersOf
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response

/**
 * The rules of the vendor's amount keypad and of the statement export.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VendorSaleRulesTest {

    @Test
    fun keypadBuildsAnAmountWithoutLeadingZeroUpToTenDigits() {
        val viewModel = VendorCreateQrInputViewModel()
        // Draining the main looper after each key lets any state the view model posts land before
        // the next key and before state() reads it.
        fun press(vararg keys: String) = keys.forEach {
            viewModel.handleIntent(QrInputEvent.OnKeyPadEvent(it))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The !! makes the test fail with a NullPointerException if no state has been published
        // yet.
        fun state() = viewModel.currentData()!!

        // A zero on an empty amount is dropped, so nothing is shown and creating stays disabled.
        press("0")
        assertEquals("", state().amount)
        assertFalse(state().isButtonCreateEnabled)

        press("1", "0", "5")
        assertEquals("105", state().amount)
        assertTrue(state().isButtonCreateEnabled && state().isButtonClearEnabled)

        press("back", "back", "back")
        assertEquals("", state().amount)
        assertFalse(state().isButtonClearEnabled)

        // Eleven keys are pressed but only the first ten are kept, so the final 9 is ignored.
        press("9", "8", "7", "6", "5", "4", "3", "2", "1", "0", "9")
        assertEquals("9876543210", state().amount)

        // a new sale starts from nothing
        viewModel.startNewSale()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", state().amount)
        assertFalse(state().isButtonCreateEnabled)
    }

    @Test
    fun statementIsSavedUnderItsFileNameInTheChosenLanguage() = runBlocking {
        val asked = mutableListOf<String?>()
        // Declared as var so the second export can answer with a file name that has no quotes.
        var disposition = "attachment; filename=\"statement-2024-01.csv\""
        val api = object : TransactionReportApi {
            override suspend fun exportTransactions(months: String?, lang: String?): Response<ResponseBody> {
                asked += "$months $lang"
                // Only this month value is refused; every other request gets the same one-line CSV
                // body.
                if (months == "2024-13") return Response.error(422, """{"errors":[{"status":422,"title":"Invalid","detail":"Months are written yyyy-MM"}]}""".toResponseBody())
                return Response.success("date,amount\n".toResponseBody(), headersOf("Content-Disposition", disposition))
            }
        }
        val viewModel = RequestStatementViewModel(ShopRepositoryUseCase(TransactionReportRepository(api)))
        suspend fun export(): String? {
            ExportStatementMonthCoroutine(viewModel, "2024-01,2023-12")()
            // The cast fails the test if the export leaves any message other than
            // SaveExportedStatement.
            return (viewModel.messages.value as SaveExportState.SaveExportedStatement).fileName
        }

        // the Thai radio unchecks English
        viewModel.isSuccess.value = false
        // With isSuccess false the request carries lang th, and the quotes around the header's
        // file name are dropped.
        assertEquals("statement-2024-01.csv", export())
        viewModel.isSuccess.value = true
        disposition = "attachment; filename=report.csv"
        // With isSuccess true the language becomes en, and an unquoted file name is taken as it
        // stands.
        assertEquals("report.csv", export())
        // There is one entry per export, in call order, showing that each call sent both months
        // and the language chosen at that moment.
        assertEquals(listOf("2024-01,2023-12 th", "2024-01,2023-12 en"), asked)

        // a refused export is the server's error, not a success
        shadowOf(Looper.getMainLooper()).idle()   // the view model's first state, posted when it was made
        viewModel.handleIntent(ExportStatementEvent.ExportStatementMonthEvent("2024-13"))
        shadowOf(Looper.getMainLooper()).idle()
        // The exception comes wrapped; getContentIfNotHandled returns it on this first read, and
        // its detail is that of the first entry in the 422 body's errors list.
        val refused = (viewModel.result.value as Resource.Error).exception.getContentIfNotHandled()
        assertEquals("Months are written yyyy-MM", (refused as ValidationException).firstError?.detail)
    }
}
