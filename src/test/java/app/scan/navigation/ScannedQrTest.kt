package app.scan.navigation

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import app.auth.data.AuthApi
import app.auth.data.UserPreferences
import app.auth.data.UserRepository
import app.auth.data.UserSessionStore
import app.scan.remote.LunchCardApi
import app.scan.remote.ScanRepository
import app.core.network.ApiResponse
import app.scan.usecase.CreateTransactionUseCase
import app.scan.usecase.GetLunchCardStatusUseCase
import app.ui.employee.confirmtransfer.ConfirmTransferEvent
import app.ui.employee.confirmtransfer.ConfirmTransferNavEvent
import com.telrobex.android.feature_scan_qr.domain.model.CreateTransactionResponse
import com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.confirmtransfer.ConfirmTransferViewModel
import com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.paymentslip.PaymentSlipViewState
import com.google.gson.Gson
import com.google.zxing.client.android.Intents
import com.journeyapps.barcodescanner.ScanIntentResult
import com.telrobex.android.feature_scan_qr.domain.model.CreateTransactionRequest
import com.telrobex.android.feature_scan_qr.domain.model.GetLunchCardStatusResponse
import com.telrobex.android.feature_scan_qr.ui.scan.ScanQrViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * What a scanned QR leads to: activation, a payment to a vendor, or handing an employee's slip
 * back to the vendor's sale.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScannedQrTest {
    private val context = RuntimeEnvironment.getApplication()
    private val store = UserSessionStore(UserPreferences(context, Gson()), context)
    // no account call is made here
    private val repository = UserRepository(store, Retrofit.Builder().baseUrl("http://127.0.0.1/").build().create(AuthApi::class.java))
    /**
     * Set far in the future by default so the card counts as valid; the expiry test moves it to
     * yesterday.
     */
    private var cardExpiry = "2999-12-31"
    private val sent = mutableListOf<CreateTransactionRequest>()
    /**
     * getLunchCard always returns card LC-0001 with the current cardExpiry. createTransaction
     * appends its request to sent and returns a fixed response for Noodle Shop with amount 250 and
     * performed_at 1700000000.
     */
    private val lunchCards = object : LunchCardApi {
        override suspend fun getLunchCard() = GetLunchCardStatusResponse(3, "LC-0001", 500, cardExpiry, true)
        override suspend fun createTransaction(request: CreateTransactionRequest): ApiResponse<CreateTransactionResponse> {
            sent += request
            return ApiResponse(Gson().fromJson("""{"id":"1","type":"transaction","attributes":{"shopname":"Noodle Shop","amount":"250",
                "performed_at":"1700000000"},"relationships":{}}""", CreateTransactionResponse::class.java))
        }
    }
    private val viewModel = ScanQrViewModel(GetLunchCardStatusUseCase(ScanRepository(lunchCards), repository), repository)

    /**
     * Wraps the payload as a RESULT_OK scan intent, passes it to qrNavigationCoroutine and idles
     * the main looper so that work completes. It then returns the latest message; a scan that
     * posts nothing leaves the previous value in place.
     */
    private fun scan(payload: String): NavigationAction? {
        qrNavigationCoroutine(ScanIntentResult.parseActivityResult(Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, payload)), viewModel)
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.messages.value
    }

    @Test
    fun activationCardsCarryTheirCompanyAndAnythingElseIsAnError() {
        // A JSON payload of type employee or vendor passes its c_id on as the activation action's
        // argument; unparseable text and an unknown type both give ShowError.
        assertEquals(NavigationAction.ActivateLunchCardForEmployee("7"), scan("""{"type":"employee","c_id":"7"}"""))
        assertEquals(NavigationAction.ActivateLunchCardForVendor("8"), scan("""{"type":"vendor","c_id":"8"}"""))
        assertEquals(NavigationAction.ShowError, scan("not a json text"))
        assertEquals(NavigationAction.ShowError, scan("""{"type":"coupon"}"""))
    }

    @Test
    fun employeeSlipIsTakenOnlyForTheVendorsLastSale() {
        // The stored company 3, last amount 120 and last reference abcd-1 are what an employee
        // slip must match.
        store.preferences.putValue("COMPANY_ID", 3)
        store.preferences.putValue("LAST_AMOUNT", "120")
        store.preferences.putValue("LAST_REFERENCE", "abcd-1")
        // Amount, company_id and reference are left as %s, so each case below changes exactly one
        // of them.
        val slip = """{"type":"e_transaction","amount":"%s","payer_uid":"dev-9","performed_at":1700000000,"company_id":"%s","lunch_card_identifier":"LC-0001","reference":"%s"}"""

        // For the matching slip, the string amount 120 and company 3 arrive as numbers,
        // performed_at as the Long 1700000000, alongside payer_uid, the card and the reference.
        assertEquals(NavigationAction.ShowQr("dev-9", 120, 1700000000L, 3, "LC-0001", "abcd-1"), scan(slip.format("120", "3", "abcd-1")))
        // the same sale with its time missing or not a number is refused, not a crash
        assertEquals(NavigationAction.ShowError, scan("""{"type":"e_transaction","amount":"120","company_id":"3","reference":"abcd-1"}"""))
        assertEquals(NavigationAction.ShowError, scan(slip.format("120", "3", "abcd-1").replace("1700000000", "\"soon\"")))
        // Amount 121, company 4 and reference abcd-2 each differ from the stored sale in one
        // field, and each is refused.
        assertEquals(NavigationAction.ShowError, scan(slip.format("121", "3", "abcd-1")))
        assertEquals(NavigationAction.ShowError, scan(slip.format("120", "4", "abcd-1")))
        assertEquals(NavigationAction.ShowError, scan(slip.format("120", "3", "abcd-2")))
    }

    @Test
    fun saleQrIsPaidOnlyWithAValidCardOfTheSameCompany() {
        // Only the company is stored here; the card identifier comes from the card that the scan
        // itself fetches.
        store.preferences.putValue("COMPANY_ID", 3)
        val sale = """{"type":"v_transaction","amount":"250","payee_uid":"dev-1","payee_name":"Noodle Shop","company_id":"%s","reference":"a1b2-99"}"""

        // the card is read first, then checked
        assertEquals(NavigationAction.NoOp, scan(sale.format("3")))
        // The scan has already saved the fetched card's identifier through the repository.
        assertEquals("LC-0001", repository.getLunchCardIdentifier())
        viewModel.validateLunchCard()
        // With the same company and a far expiry, validation turns the pending sale into
        // ConfirmTransfer, with the amount 250 parsed from its string.
        assertEquals(NavigationAction.ConfirmTransfer("dev-1", 250, "Noodle Shop", "a1b2-99"), viewModel.messages.value)

        // With company 4 against the stored 3, validation ends in Unsupported.
        scan(sale.format("4"))
        viewModel.validateLunchCard()
        assertEquals(NavigationAction.Unsupported, viewModel.messages.value)

        // a card that expired yesterday
        cardExpiry = SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().apply { add(Calendar.DATE, -1) }.time)
        // Same company, but with the expiry now yesterday, validation answers Back.
        scan(sale.format("3"))
        viewModel.validateLunchCard()
        assertEquals(NavigationAction.Back, viewModel.messages.value)
    }

    @Test
    fun confirmingAPaymentSendsTheSaleAndGoesOnToTheSlip() {
        // Role, company, card and a balance of 500 points are set directly, as a signed-in
        // employee would have them.
        store.preferences.putValue("COMPANY_ID", 3)
        store.preferences.putValue("USER_ROLE", "employee")
        repository.saveLunchCardIdentifier("LC-0001")
        repository.savePoints(500)
        val confirm = ConfirmTransferViewModel(repository, CreateTransactionUseCase(ScanRepository(lunchCards), repository))

        // The arguments are payee dev-1, amount 250, payer dev-9, the shop and the reference, as
        // the assertion on the sent attributes below shows.
        confirm.handleIntent(ConfirmTransferEvent.OnConfirmEvent("dev-1", 250, "dev-9", "Noodle Shop", "a1b2-99"))
        shadowOf(Looper.getMainLooper()).idle()

        val attributes = sent.single().data.attributes
        // Company 3 and card LC-0001 come from the stored session, not from the event.
        assertEquals(listOf<Any>(250, 3, "LC-0001", "Noodle Shop", "dev-9", "dev-1", "a1b2-99"), listOf(attributes.amount,
            attributes.companyId, attributes.lunchCardIdentifier, attributes.shopName, attributes.payerDeviceUid, attributes.payeeDeviceUid, attributes.reference))
        // 500 points less the 250 paid leaves 250 stored locally.
        assertEquals(250, repository.getPoints())
        val slip = (confirm.messages.value as ConfirmTransferNavEvent.NavigateToPaymentSlipScreen).paymentSlipViewState
        // formattedPerformedAt is copied from the result itself, so only the other fields are
        // compared, including performed_at parsed from the response string to 1700000000L.
        assertEquals(PaymentSlipViewState("dev-9", 250, 1700000000L, slip.formattedPerformedAt, "Noodle Shop", 3, "LC-0001", "a1b2-99"), slip)
    }
}
