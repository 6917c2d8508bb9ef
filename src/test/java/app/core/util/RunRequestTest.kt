/*
 * Pins how runRequest turns failures thrown inside its block into the app's exception types.
 * Retrofit HttpExceptions map by status code and carry the first entry of a JSON errors array. Two
 * network exceptions map to their own types, cancellation passes through unchanged, and anything
 * else becomes a plain Exception with the same message. Every case goes through failureOf, which
 * runs the block under runBlocking and returns whatever escaped.
 */
package app.core.util

import app.core.network.ClientErrorException
import app.core.network.ConflictException
import app.core.network.ForbiddenException
import app.core.network.NotFoundException
import app.core.network.ResponseErrorException
import app.core.network.ResponseParseException
import app.core.network.ServerErrorException
import app.core.network.UnauthorizedException
import app.core.network.UnknownApiException
import app.core.network.ValidationException
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class RunRequestTest {

    /**
     * AssertionError is an Error, not an Exception, so this catch does not swallow it: if
     * runRequest returns normally, the test fails instead of getting a value back.
     */
    private fun failureOf(error: Throwable): Throwable = try {
        runBlocking { runRequest<Unit> { throw error } }
        throw AssertionError("runRequest did not throw")
    } catch (e: Exception) {
        e
    }

    /**
     * Builds an HttpException whose body is a JSON errors array with one entry whose detail is d
     * plus the status, such as d404, so each status can be told apart in the assertion.
     */
    private fun http(status: Int, body: String = """{"errors":[{"status":$status,"title":"t","detail":"d$status"}]}""") =
        HttpException(Response.error<Unit>(status, body.toResponseBody("application/json".toMediaType())))

    @Test
    fun httpStatusesMapToTheAppsExceptionsWithTheFirstError() {
        val expected = mapOf(
            400 to ClientErrorException::class, 401 to UnauthorizedException::class,
            403 to ForbiddenException::class, 404 to NotFoundException::class,
            422 to ValidationException::class, 423 to ServerErrorException::class,
            429 to ConflictException::class
        )
        expected.forEach { (status, type) ->
            val failure = failureOf(http(status))
            assertTrue("$status -> $failure", type.isInstance(failure))
            assertEquals("d$status", (failure as app.core.network.ApiException).firstError?.detail)
        }
        // A status outside the map, with an empty body to parse, falls to UnknownApiException.
        assertTrue(failureOf(http(500, "")) is UnknownApiException)
    }

    @Test
    fun networkFailuresMapToTheNoConnectionExceptionsAndOthersKeepTheirMessage() {
        assertTrue(failureOf(SocketTimeoutException("slow")) is ResponseParseException)
        assertTrue(failureOf(UnknownHostException("nowhere")) is ResponseErrorException)
        val other = failureOf(IllegalStateException("boom"))
        // The exact class is compared, so runRequest must produce Exception itself and not a
        // subclass of it.
        assertEquals(Exception::class.java, other.javaClass)
        assertEquals("boom", other.message)
    }

    @Test
    fun anHtmlErrorBodyStillMapsByStatusAndCancellationStaysCancellation() {
        assertTrue(failureOf(http(502, "<html>Bad gateway</html>")) is UnknownApiException)
        assertTrue(failureOf(http(400, "<html>Bad request</html>")) is ClientErrorException)
        assertTrue(failureOf(java.util.concurrent.CancellationException("stop")) is java.util.concurrent.CancellationException)
    }

    @Test
    fun successPassesTheValueThrough() {
        assertEquals(7, runBlocking { runRequest { 7 } })
    }
}
