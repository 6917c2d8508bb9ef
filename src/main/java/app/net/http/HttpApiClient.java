/*
 * Sends GET, form-encoded POST and JSON POST requests over HTTPS and wraps each response in an
 * HttpResult. Each execute method opens a connection through openHttpsConnection, which rejects
 * non-HTTPS URLs. The open methods set the shared headers and the timeouts; the caller's headers
 * are then added and the connection opened. Any body is written, and parseResponse reads the
 * result. parseResponse unwraps gzip and applies the caller's parser for status 200, or the shared
 * string parser to an error body. An IOException becomes a NETWORK_ERROR result, and an opened
 * connection is disconnected on every path.
 */
package app.net.http;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.linecorp.linesdk.LineApiError;

import app.net.HttpErrorType;
import app.net.HttpResult;
import app.net.tls.SslSocketFactoryWrapper;
import app.util.MessageUtils;
import app.util.UriQueryAppender;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;

public class HttpApiClient {
    /**
     * A shared zero-length body for form posts with no parameters, which gives a Content-Length of
     * 0.
     */
    public static final byte[] EMPTY_BODY = new byte[0];
    public final UserAgentProvider userAgentProvider;
    public final StringResponseParser responseParser;
    /**
     * Timeouts are in milliseconds (90000 is 90 s) and are read when each connection is opened, so
     * a change affects only later requests.
     */
    public int connectTimeout;
    public int readTimeout;

    public HttpApiClient(Context context, String line_channel_id_Alias) {
        // The context and channel id go to UserAgentProvider, whose value every request sends as
        // User-Agent.
        this.userAgentProvider = new UserAgentProvider(context, line_channel_id_Alias);
        this.responseParser = new StringResponseParser("UTF-8");
        this.connectTimeout = 90000;
        this.readTimeout = 90000;
    }

    public static <T> HttpResult<T> parseResponse(HttpURLConnection conn, ResponseParser<T> parserChecker, ResponseParser<String> parserLine) throws IOException {
        int responseCode = conn.getResponseCode();
        // A status of 400 or above puts its body on the error stream; getInputStream would throw
        // an IOException for those codes.
        InputStream in = responseCode >= 400 ? conn.getErrorStream() : conn.getInputStream();
        boolean gzippedResponse = false;
        // The header may list several codings; the first value equal to gzip, ignoring case, turns
        // decompression on, while a missing or empty list leaves the stream as it is.
        List<String> encoding = (List<String>) conn.getHeaderFields().get("Content-Encoding");
        if (encoding != null && !encoding.isEmpty()) {
            for (int i = 0; i < encoding.size(); ++i) {
                if (encoding.get(i).equalsIgnoreCase("gzip")) {
                    gzippedResponse = true;
                    break;
                }
            }
        }

        if (gzippedResponse) {
            in = new GZIPInputStream(in);
        }

        responseCode = conn.getResponseCode();

        try {
            // Only status 200 counts as success; a 201 or 204, for example, becomes SERVER_ERROR
            // carrying the code and the body read as text.
            return responseCode != 200 ? HttpResult.error(HttpErrorType.SERVER_ERROR, new LineApiError(responseCode, parserLine.parse(in))) : HttpResult.success(parserChecker.parse(in));
        } catch (IOException e) {
            // Parse failures, including a JSONException wrapped by JsonResponseParser, become
            // INTERNAL_ERROR rather than NETWORK_ERROR.
            return HttpResult.error(HttpErrorType.INTERNAL_ERROR, new LineApiError(responseCode, e));
        }
    }

    /**
     * The open methods set the default headers first, so a caller key such as User-Agent replaces
     * the default value; this must run before connect, as every execute method does.
     */
    public static void applyHeaders(HttpURLConnection conn, Map<String, String> headers) {
        Iterator<Map.Entry<String, String>> iterator = headers.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, String> h = iterator.next();
            conn.setRequestProperty(h.getKey(), h.getValue());
        }

    }

    public <T> HttpResult<T> executeGet(Uri serverUri, Map<String, String> headers, Map<String, String> parameterMap, ResponseParser<T> responseParser) {
        Uri actualServerUri = UriQueryAppender.appendQueryParameters(serverUri, parameterMap);
        HttpURLConnection conn = null;

        HttpResult<T> errorResult;
        try {
            conn = this.openGetConnection(actualServerUri);
            applyHeaders(conn, headers);
            conn.connect();
            HttpResult<T> result = parseResponse(conn, responseParser, this.responseParser);
            return result;
        } catch (IOException e) {
            errorResult = HttpResult.error(HttpErrorType.NETWORK_ERROR, new LineApiError(e));
        } finally {
            // conn stays null if opening failed, so disconnect runs only for an opened connection,
            // and it also runs after a successful return.
            if (conn != null) {
                conn.disconnect();
            }

        }

        return errorResult;
    }

    public final HttpURLConnection openGetConnection(Uri uri) throws IOException {
        HttpURLConnection conn = this.openHttpsConnection(uri);
        conn.setInstanceFollowRedirects(true);
        conn.setRequestProperty("User-Agent", this.userAgentProvider.getUserAgent());
        conn.setRequestProperty("Accept-Encoding", "gzip");
        conn.setConnectTimeout(this.connectTimeout);
        conn.setReadTimeout(this.readTimeout);
        conn.setRequestMethod("GET");
        return conn;
    }

    public HttpURLConnection openHttpsConnection(Uri uri) throws IOException {
        URLConnection conn = (new URL(uri.toString())).openConnection();
        if (!(conn instanceof HttpsURLConnection)) {
            throw new IllegalArgumentException(MessageUtils.concat("The scheme of the server url must be https.", uri));
        } else {
            // Below API 24 the connection's socket factory is wrapped in SslSocketFactoryWrapper;
            // newer releases keep the default factory.
            if (Build.VERSION.SDK_INT < 24) {
                HttpsURLConnection httpsConn = (HttpsURLConnection) conn;
                httpsConn.setSSLSocketFactory(new SslSocketFactoryWrapper(httpsConn.getSSLSocketFactory()));
            }

            return (HttpURLConnection) conn;
        }
    }

    /**
     * The Content-Length given here must equal the number of bytes written later, which
     * executeFormPost ensures by passing body.length.
     */
    public final HttpURLConnection openPostConnection(Uri uri, int contentLength) throws IOException {
        HttpURLConnection conn = this.openHttpsConnection(uri);
        conn.setInstanceFollowRedirects(true);
        conn.setRequestProperty("User-Agent", this.userAgentProvider.getUserAgent());
        conn.setRequestProperty("Accept-Encoding", "gzip");
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        conn.setRequestProperty("Content-Length", String.valueOf(contentLength));
        conn.setConnectTimeout(this.connectTimeout);
        conn.setReadTimeout(this.readTimeout);
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        return conn;
    }

    public final HttpURLConnection openJsonPostConnection(Uri uri, int contentLength) throws IOException {
        HttpURLConnection conn = this.openHttpsConnection(uri);
        conn.setInstanceFollowRedirects(true);
        conn.setRequestProperty("User-Agent", this.userAgentProvider.getUserAgent());
        conn.setRequestProperty("Accept-Encoding", "gzip");
        conn.setRequestProperty("Content-Type", "application/json");
        conn.setRequestProperty("Content-Length", String.valueOf(contentLength));
        conn.setConnectTimeout(this.connectTimeout);
        conn.setReadTimeout(this.readTimeout);
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        return conn;
    }


    public <T> HttpResult<T> executeFormPost(Uri serverUri, Map<String, String> headers, Map<String, String> parameterMap, ResponseParser<T> responseParser) {
        byte[] body;
        // An empty map sends the zero-length body instead of building an empty query.
        if (parameterMap.isEmpty()) {
            body = EMPTY_BODY;
        } else {
            // Reuses Uri query encoding to build the form body
            Uri parameterUri = UriQueryAppender.appendQueryParameters(Uri.parse(""), parameterMap);

            try {
                // The encoded query text, for example a=1&b=2, becomes the form body; parameter
                // order follows the map's iteration order.
                body = parameterUri.getEncodedQuery().getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
        }

        HttpURLConnection conn = null;

        HttpResult<T> errorResult;
        try {
            conn = this.openPostConnection(serverUri, body.length);
            applyHeaders(conn, headers);
            // The whole body must be written before parseResponse requests the status, because
            // HttpURLConnection refuses output after the response has been requested.
            conn.connect();
            OutputStream out = conn.getOutputStream();
            out.write(body);
            out.flush();
            HttpResult<T> result = parseResponse(conn, responseParser, this.responseParser);
            return result;
        } catch (IOException e) {
            errorResult = HttpResult.error(HttpErrorType.NETWORK_ERROR, new LineApiError(e));
        } finally {
            if (conn != null) {
                conn.disconnect();
            }

        }

        return errorResult;
    }

    public <T> HttpResult<T> executeJsonPost(Uri serverUri, Map<String, String> headers, String json, ResponseParser<T> responseParser) {
        // getBytes() uses the platform default charset, UTF-8 on Android, and Content-Length is
        // the byte count, so "é" counts as 2 bytes rather than 1 character.
        byte[] body = json.getBytes();
        HttpURLConnection conn = null;

        HttpResult<T> errorResult;
        try {
            conn = this.openJsonPostConnection(serverUri, body.length);
            applyHeaders(conn, headers);
            conn.connect();
            OutputStream out = conn.getOutputStream();
            out.write(body);
            out.flush();
            return parseResponse(conn, responseParser, this.responseParser);
        } catch (IOException e) {
            errorResult = HttpResult.error(HttpErrorType.NETWORK_ERROR, new LineApiError(e));
        } finally {
            if (conn != null) {
                conn.disconnect();
            }

        }

        return errorResult;
    }

}
