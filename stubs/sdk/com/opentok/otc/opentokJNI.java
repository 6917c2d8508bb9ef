/*
 * Stand-in for the video SDK's native bridge (the native library and the hosted video service are
 * not available here). It keeps each session handle's connection on the device: a connect with a
 * host and a token is recorded and answers the success code, anything else answers an error code.
 */
package com.opentok.otc;

import java.util.HashMap;
import java.util.Map;

public final class opentokJNI {
    /** Error code for a connect without a host or token. */
    public static final int INVALID_CONNECT = 1010;

    private static final Map<Long, String> connections = new HashMap<>();
    private static final Map<Long, Integer> externalDeviceUse = new HashMap<>();

    private opentokJNI() {
    }

    public static synchronized int otc_session_connect_to_host(long session, String host, String path, int port,
                                                                int secure, String token) {
        if (host == null || host.isEmpty() || token == null || token.isEmpty()) {
            return INVALID_CONNECT;
        }
        connections.put(session, (secure == 1 ? "https://" : "http://") + host + ":" + port + path);
        return h.m.c.e_2.b.a;
    }

    public static synchronized void otc_session_log_external_device_use(long session, int use) {
        externalDeviceUse.put(session, use);
    }

    public static synchronized String connectedHost(long session) {
        return connections.get(session);
    }
}
