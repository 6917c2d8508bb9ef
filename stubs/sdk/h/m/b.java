/*
 * Stand-in for the video SDK's error factory (the SDK is not available here): builds the session
 * error of a domain and code.
 */
package h.m;

import app.opentok.bridge.SessionListener;

public final class b {
    private b() {
    }

    public static SessionListener a(SessionListener.a domain, int code) {
        return new SessionListener(domain, code, domain + " error " + code);
    }
}
