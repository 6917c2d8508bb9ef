/*
 * Runnable that, when run, hands its session and listener to the callback in the session's a_3
 * field, holding a lock on the task.
 */
package app.opentok.bridge;

import com.opentok.android.Session;

public class SessionEventTask implements Runnable {
    public final Session session;
    public final SessionListener listener;

    public SessionEventTask(Session session, SessionListener listener) {
        this.session = session;
        this.listener = listener;
    }

    @Override
    public void run() {
        synchronized (this) {
            Session session = this.session;
            // Read once, so the null check and the call use the same reference.
            Session.b callback = session.a_3;
            if (callback != null) {
                callback.a(session, listener);
            }
        }
    }
}
