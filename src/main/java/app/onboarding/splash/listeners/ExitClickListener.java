/*
 * Closes the host activity and then ends the whole process with exit status 0;
 * VersionResultObserver attaches it to the dialog shown when the version check keeps failing.
 */
package app.onboarding.splash.listeners;

import android.content.DialogInterface;

import com.telrobex.android.feature_onboarding.ui.splash.SplashFragment;

/** Dialog button that closes the app and stops the process. */
public final class ExitClickListener implements DialogInterface.OnClickListener {
  public final SplashFragment fragment;

  public ExitClickListener(SplashFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    fragment.requireActivity().finish();
    System.exit(0);
    // Runs only if System.exit returns, which it does not normally do.
    throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
  }
}
