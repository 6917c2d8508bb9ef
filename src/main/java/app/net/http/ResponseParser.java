/*
 * Turns a response stream into a value; an IOException signals content that cannot be read.
 */
package app.net.http;

import java.io.IOException;
import java.io.InputStream;

public interface ResponseParser<T> {
    T parse(InputStream in) throws IOException;
}
