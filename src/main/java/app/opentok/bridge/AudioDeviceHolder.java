/*
 * Holds a publicly settable audio device and hands it out on request, logging each request through
 * a tag logger created when the class loads.
 */
package app.opentok.bridge;

import com.opentok.android.BaseAudioDevice;

public class AudioDeviceHolder {
    public static BaseAudioDevice _defaultAudioDevice;

    public final static Logger.TagLogger log;

    static {
        try {
            log = new Logger.TagLogger();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns null until some code assigns _defaultAudioDevice.
     */
    public static BaseAudioDevice getAudioDevice2() {
        log.debug("getAudioDevice() called");
        return _defaultAudioDevice;
    }

    // Rethrows a checked exception unchanged from the static initializer.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
