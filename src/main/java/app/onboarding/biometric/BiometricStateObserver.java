/*
 * Turns biometric UI states into actions on the owning fragment. On BiometricReady it builds a
 * platform BiometricPrompt and starts authentication, and on PermissionNeeded it navigates to the
 * permission screen. A BiometricPromptHolder, made from the fragment's context and a
 * BiometricResultHandler for it, supplies the context for the prompt's strings and executor. It is
 * also handed to both the cancel listener and the authentication callback, which run on that
 * context's main executor.
 */
package app.onboarding.biometric;

import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import androidx.lifecycle.Observer;

import com.telrobex.android.R;
import com.telrobex.android.feature_onboarding.ui.biometric.BiometricFragment;

import app.core.prefs.BiometricPromptHolder;
import app.core.prefs.CancelClickListener;
import app.core.prefs.FingerprintAuthCallback;
import app.util.MessageUtils;

public final class BiometricStateObserver implements Observer<Object> {
    public final BiometricFragment fragment;

    public BiometricStateObserver(BiometricFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        BiometricFragment owner = fragment;
        // Null and any state other than the two handled ones pass through without effect.
        BiometricUiState state = (BiometricUiState) object;

        if (state instanceof BiometricUiState.BiometricReady) {
            Context context = owner.requireContext();
            // A new handler and holder are made for every BiometricReady value, so each emission
            // shows a fresh prompt bound to them.
            BiometricResultHandler resultHandler =
                new BiometricResultHandler(owner);
            BiometricPromptHolder promptHolder =
                new BiometricPromptHolder(context, resultHandler);

            // Title and description depend on whether the device uses a fingerprint or a face scan
            String title = promptHolder.context.getString(promptHolder.hasFingerprintFeature()
                ? R.string.label_finger_print : R.string.label_face_scan);
            String description = promptHolder.context.getString(promptHolder.hasFingerprintFeature()
                ? R.string.label_biometric_fingerprint_description : R.string.label_biometric_facescan_description);

            BiometricPrompt prompt = new BiometricPrompt.Builder(promptHolder.context)
                .setTitle(title)
                .setSubtitle(description)
                .setNegativeButton(promptHolder.context.getString(R.string.label_cancel),
                    promptHolder.context.getMainExecutor(), new CancelClickListener(promptHolder))
                .build();
            // The CancellationSignal is created inline and not stored here, and authentication
            // results reach FingerprintAuthCallback on the main executor.
            prompt.authenticate(new CancellationSignal(), promptHolder.context.getMainExecutor(),
                new FingerprintAuthCallback(promptHolder));
        } else if (state instanceof BiometricUiState.PermissionNeeded) {
            MessageUtils.navigate(owner.getNavController(),
                R.id.action_biometricFragment_to_permissionFragment, null);
        }
    }
}
