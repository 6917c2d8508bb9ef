/*
 * Checks that a payment changes both sides' figures and that the vendor's sales list pages
 * correctly. Logging in replaces the repository's session, so the helpers sign in as whichever
 * account the next call needs.
 */
package app.auth.data

import android.app.Application
import app.scan.remote.LunchCardApi
import app.scan.remote.ScanRepository
import app.scan.usecase.CreateTransactionUseCase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import app.vendor.home.data.TransactionApi as VendorTransactionApi

/** A payment and a paged list through the app's own use case and Retrofit interfaces, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerPaymentTest {
    private val rig = ServerRig()
    private val server = rig.server
    private val retrofit = rig.retrofit
    private val repository = rig.repository

    @After
    fun stop() = server.stop()

    /**
     * Signs in with a device uid built from the user name and returns the profile, which carries
     * the lunch card.
     */
    private fun login(user: String, password: String) = runBlocking {
        rig.login(user, password, uid = "uid-$user")
        repository.getUserProfile()
    }

    /**
     * Switches the session to the vendor before reading today's total.
     */
    private fun vendorTakingsToday() = runBlocking {
        login("noodleshop", "vendor123")
        retrofit.create(VendorTransactionApi::class.java).getTransactionStats().data.attributes.todayTotal.total
    }

    @Test
    fun aPaymentMovesTheCardBalanceAndTheShopsTakings() = runBlocking {
        // Read before the employee signs in, because this helper replaces the session.
        val takingsBefore = vendorTakingsToday()
        val balanceBefore = login("somchai", "employee123").lunchCardInfo!!.balance
        CreateTransactionUseCase(ScanRepository(retrofit.create(LunchCardApi::class.java)), repository)
            .execute(120, System.currentTimeMillis() / 1000, 1, "EMP001", "noodleshop", "uid-somchai", "uid-noodleshop", "ref-1")
        // The 120 must come off both the locally stored points and the server's card balance, and
        // must add to the shop's takings for today.
        assertEquals(balanceBefore - 120, repository.getPoints())
        assertEquals(balanceBefore - 120, repository.getUserProfile().lunchCardInfo!!.balance)
        assertEquals(takingsBefore + 120, vendorTakingsToday())
    }

    @Test
    fun theShopsSalesComeInPagesUntilTheNextLinkIsEmpty() = runBlocking {
        login("noodleshop", "vendor123") // the shop's device is known to the server once it has signed in
        login("somchai", "employee123")
        val pay = CreateTransactionUseCase(ScanRepository(retrofit.create(LunchCardApi::class.java)), repository)
        // Each sale gets its own reference.
        repeat(3) { pay.execute(10, System.currentTimeMillis() / 1000, 1, "EMP001", "noodleshop", "uid-somchai", "uid-noodleshop", "page-$it") }
        login("noodleshop", "vendor123")
        val api = retrofit.create(VendorTransactionApi::class.java)
        val seen = mutableListOf<String>()
        // Pages are numbered from "1" and each response's next page number drives the loop, which
        // ends on null; three sales with page size 2 give pages 1 and 2, then null.
        var page: String? = "1"
        while (page != null) {
            val response = api.getTransactions(page = page, pageSize = "2")
            seen += response.data.map { it.id }
            page = response.links.nextPageNumber
        }
        // At least three, since the shop may hold other sales too; comparing with the set proves
        // that no sale appeared on two pages.
        assertTrue("sales seen: $seen", seen.size >= 3)
        assertEquals(seen.size, seen.toSet().size)
    }
}
