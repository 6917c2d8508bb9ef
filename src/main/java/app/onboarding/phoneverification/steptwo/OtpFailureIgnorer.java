/*
 * Shared, stateless failure listener for Play services tasks; any failure it receives is dropped
 * without effect.
 */
package app.onboarding.phoneverification.steptwo;

import com.google.android.gms.tasks.OnFailureListener;

public final class OtpFailureIgnorer implements OnFailureListener {

    public static final OtpFailureIgnorer INSTANCE = new OtpFailureIgnorer();

    @Override
    public final void onFailure(Exception exc) {
        // Failures are ignored.
    }
}
