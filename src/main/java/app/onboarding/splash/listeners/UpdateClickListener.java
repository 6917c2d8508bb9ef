/*
 * Handles the dialog button by sending an ACTION_VIEW intent for a market URI built from the
 * running app's own package name, so the listing opened always matches this build's id.
 */
package app.onboarding.splash.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.telrobex.android.feature_onboarding.ui.splash.SplashFragment;

/** Dialog button of the required-update prompt: opens the app's page in the store. */
public final class UpdateClickListener implements DialogInterface.OnClickListener {
  public final SplashFragment fragment;

  public UpdateClickListener(SplashFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // requireContext throws if the fragment is no longer attached when the button is pressed.
    String packageName = fragment.requireContext().getPackageName();
    fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
  }
}
