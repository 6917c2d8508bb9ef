/*
 * Runnable that, when run, writes enter and exit debug lines through the logger of the
 * DefaultAudioDevice held in the renderer listener's this$0 field.
 */
package app.opentok.bridge;

public final class RendererStartTask implements Runnable {
    public final DefaultAudioDevice.RendererListener owner;

    public RendererStartTask(DefaultAudioDevice.RendererListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        DefaultAudioDevice device = this.owner.this$0;
        device.log.debug("startRendererAndCapturer() enter <-");
        device.log.debug("startRendererAndCapturer() exit ->");
    }
}
