/*
 * Parses a response body as a single JSON object: a StringResponseParser reads the text, and a
 * JSON syntax error is rethrown as IOException, which HttpApiClient.parseResponse reports as
 * INTERNAL_ERROR.
 */
package app.net.http;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonResponseParser implements ResponseParser<Object> {
    public final StringResponseParser textReader = new StringResponseParser();

    public JsonResponseParser() {
    }

    @Override
    public Object parse(InputStream in) throws IOException {
        try {
            return new JSONObject(this.textReader.parse(in));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

}
