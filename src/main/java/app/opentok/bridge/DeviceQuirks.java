package app.opentok.bridge;

import android.os.Build;

import com.opentok.android.Session;

import java.util.Locale;

public class DeviceQuirks {
    static public final int flags;

    static {
        try {
            // flags is always 0. Build.MODEL is lowercased with Locale.ROOT so the device locale
            // cannot change the key. Failures surface as ExceptionInInitializerError.
            flags = 0;
            new Logger.TagLogger();
            // Looks the current model up in the session's model table; the result is not used.
            new Session.c() {}.a.containsKey(Build.MODEL.toLowerCase(Locale.ROOT));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception unchanged from the static initializer.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
