/*
 * OkHttp logging sink that pretty-prints any message that parses as JSON and writes the result to
 * Logcat under the tag OkHttp, split into chunks.
 */
package app.core.prefs

import android.util.Log
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.JsonSyntaxException
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger : HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        val response: String

        // Any message with a brace or bracket is tried as JSON; on a syntax error the raw message
        // is logged unchanged.
        if (message.contains("{") || message.contains("[")) {
            response = try {
                val gson = GsonBuilder().setPrettyPrinting().create()
                val jsonElement = JsonParser.parseString(message)
                gson.toJson(jsonElement)
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                message
            }
        } else {
            response = message
        }

        // Log in chunks of 4076 characters, the remainder last
        val maxLogSize = 4076
        var start = 0
        // Example: a 10000-character response logs two full chunks of 4076, and the last 1848
        // characters are logged after the loop.
        while (start + maxLogSize <= response.length) {
            val end = start + maxLogSize
            // &quot; is replaced per chunk, so an entity split across a chunk boundary stays as
            // is.
            Log.d("OkHttp", response.substring(start, end).replace("&quot;", "\""))
            start = end
        }
        if (start < response.length) {
            Log.d("OkHttp", response.substring(start).replace("&quot;", "\""))
        }
    }
}
