/*
 * Anything that can provide its content as a String.
 */
package app.net.http.source;

public interface StringSource {
    String getString();
}
