/*
 * Runnable that, when run, calls stopCapturer on the DefaultAudioDevice held in the listener's
 * this$0 field.
 */
package app.opentok.bridge;

public final class CapturerStopTask implements Runnable {
    public final DefaultAudioDevice.CapturerListener owner;

    public CapturerStopTask(DefaultAudioDevice.CapturerListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.this$0.stopCapturer();
    }
}
