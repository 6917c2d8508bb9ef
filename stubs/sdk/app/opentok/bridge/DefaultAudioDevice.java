/*
 * Stand-in for the video SDK's default audio device (the SDK and audio hardware are not available
 * here): the capturer and renderer listeners the copied tasks call back into.
 */
package app.opentok.bridge;

import com.opentok.android.BaseAudioDevice;

public class DefaultAudioDevice extends BaseAudioDevice {
    public final Logger.TagLogger log = new Logger.TagLogger(this);
    private boolean capturing;

    public void stopCapturer() {
        capturing = false;
        log.debug("stopCapturer()");
    }

    public static class CapturerListener {
        public final DefaultAudioDevice this$0;

        public CapturerListener(DefaultAudioDevice device) {
            this$0 = device;
        }
    }

    public static class RendererListener {
        public final DefaultAudioDevice this$0;

        public RendererListener(DefaultAudioDevice device) {
            this$0 = device;
        }
    }
}
