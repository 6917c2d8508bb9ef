/*
 * Stand-in for the video SDK's session (the SDK, its native library and the hosted video service
 * are not available here). Member names are the ones the app's code calls: the builder a, the
 * listener interface b, the model table c, pause a() and resume b(). Connecting goes through the
 * stand-in opentokJNI, which keeps the session's connection on the device.
 */
package com.opentok.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import app.opentok.bridge.SessionListener;

public class Session {
    /** Server the sessions connect to when the builder is given none. */
    private static final String DEFAULT_SERVER = "https://video-session.example/session";

    /** Receives session errors. */
    public interface b {
        void a(Session session, SessionListener error);
    }

    /** Table of device models with known quirks (none are known to the stand-in). */
    public static class c {
        public final Map<String, Integer> a = new HashMap<>();
    }

    /** Logger of one session. */
    public static final class Logger {
        public void b(String message) {
            Log.d("Session", message);
        }
    }

    /** Builder: context, API key, session id, server URL and three options. */
    public static class a {
        public final Context a_3;
        public final String b;
        public final String c_4;
        public URL d_3;
        public boolean e;
        public boolean f;
        public boolean g;

        public a(Context context, String apiKey, String sessionId) {
            a_3 = context;
            b = apiKey;
            c_4 = sessionId;
            try {
                d_3 = new URL(DEFAULT_SERVER);
            } catch (MalformedURLException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public b a_3;
    public final Logger i = new Logger();
    public final String b_3;
    public final String c_4;
    public final URL d_3;
    public final Handler e = new Handler(Looper.getMainLooper());
    public final h.m.c.a f = new h.m.c.a();
    private boolean paused;

    /**
     * Only the key, session id and server URL are kept here. The context and every option are
     * ignored, whereas the OpenTok session builds its native session from them.
     */
    public Session(Context context, String apiKey, String sessionId, boolean connectionEventsSuppressed,
                   URL serverUrl, boolean e, boolean g, boolean f, Object ipWhitelist, boolean proxy,
                   Object iceConfig) {
        this.b_3 = apiKey;
        this.c_4 = sessionId;
        this.d_3 = serverUrl;
    }

    /** Pauses the session (the app calls this from onPause). */
    public void a() {
        paused = true;
        i.b("onPause");
    }

    /** Resumes the session (the app calls this from onResume). */
    public void b() {
        paused = false;
        i.b("onResume");
    }

    public boolean isPaused() {
        return paused;
    }
}
