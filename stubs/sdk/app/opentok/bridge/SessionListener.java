/*
 * Stand-in for the video SDK's session error (the SDK is not available here), under the name the
 * SDK's copied event task uses: a domain, a code and the message a_3.
 */
package app.opentok.bridge;

public class SessionListener {
    public enum a {
        SessionErrorDomain
    }

    public final a domain;
    public final int code;
    public final String a_3;

    public SessionListener(a domain, int code, String message) {
        this.domain = domain;
        this.code = code;
        this.a_3 = message;
    }
}
