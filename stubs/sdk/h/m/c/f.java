/*
 * Stand-in for the video SDK's external device use kinds (the SDK is not available here): the
 * value 1 marks an external audio device.
 */
package h.m.c;

public enum f {
    b(0),
    c(1);

    public static final f[] f = values();

    public final int a;

    f(int value) {
        a = value;
    }
}
