/*
 * Anything that can provide its content as a JSONObject.
 */
package app.net.http.source;

import org.json.JSONObject;

public interface JsonSource {
    JSONObject getJson();
}
