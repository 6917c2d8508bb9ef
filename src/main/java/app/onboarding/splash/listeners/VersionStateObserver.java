/*
 * Drives the splash flow from SplashEvent values. A version-check result marks the fragment as
 * checked and clears the auto-populated username when the device is not owned. It then shows a
 * forced-update dialog, or a recommended-update dialog whose button continues startup, or
 * continues startup right away. Onboarding and home events open the login or home screen, and
 * events of any other type are ignored.
 */
package app.onboarding.splash.listeners;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.telrobex.android.R;
import com.telrobex.android.feature_onboarding.ui.splash.SplashFragment;
import com.telrobex.android.feature_onboarding.ui.splash.SplashViewModel;

import java.util.Objects;
import androidx.appcompat.app.AlertDialog;

/** Reacts to splash events: shows the update prompts or moves on to the next screen. */
public final class VersionStateObserver implements Observer {
  public final SplashFragment fragment;

  public VersionStateObserver(SplashFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object obj) {
    SplashFragment fragment = this.fragment;
    SplashEvent event = (SplashEvent) obj;
    if (event instanceof SplashEvent.OnCheckVersion) {
      // Set first so that later failures seen by VersionResultObserver open login instead of
      // retrying the version check.
      fragment.versionChecked = true;
      SplashEvent.OnCheckVersion checked = (SplashEvent.OnCheckVersion) event;
      if (!checked.getDeviceOwned()) {
        fragment.getViewModel().getUserRepository().getCache().getPreferences().putValue("AUTO_POPULATED_USERNAME", null);
      }
      // A forced upgrade wins when both flags are set; the recommended dialog is shown only
      // without it.
      if (checked.getForceUpgrade()) {
        Context context = fragment.requireContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        String message = context.getString(R.string.check_version_required);
        builder.setMessage(message);
        builder.setPositiveButton(context.getString(R.string.check_version_update), new UpdateClickListener(fragment));
        // Not cancelable, so the dialog can be left only through its update button.
        builder.setCancelable(false);
        builder.show();
      } else if (checked.getRecommendUpgrade()) {
        Context context = fragment.requireContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        String message = context.getString(R.string.check_version_recommended);
        builder.setMessage(message);
        builder.setPositiveButton(context.getString(R.string.check_version_continue), new ProceedClickListener(fragment));
        builder.setCancelable(false);
        builder.show();
      } else {
        SplashViewModel model = fragment.getViewModel();
        Objects.requireNonNull(model);
        // Same continuation that ProceedClickListener runs after the recommended-update dialog.
        model.launch(new ContinueStartupBlock(model, null));
      }
    } else if (event instanceof SplashEvent.ShowOnboarding) {
      fragment.openLogin(false);
    } else if (event instanceof SplashEvent.ShowHome) {
      fragment.openHome(false);
    }
  }
}
