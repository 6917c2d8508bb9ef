/*
 * Stand-in for the video SDK's native session handle (the native library is not available here):
 * each handle gets its own number, and a(handle) answers it (0 for none).
 */
package h.m.c;

public class a {
    private static long next = 1;
    private final long b;

    public a() {
        synchronized (a.class) {
            b = next++;
        }
    }

    public static long a(a handle) {
        return handle == null ? 0 : handle.b;
    }
}
