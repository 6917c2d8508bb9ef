/*
 * Stand-in for the video SDK's native result codes (the SDK is not available here): b is success.
 */
package h.m.c;

public enum e_2 {
    b(0);

    public final int a;

    e_2(int code) {
        a = code;
    }
}
