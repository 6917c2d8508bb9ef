/*
 * Reacts to failed splash results. Until VersionStateObserver marks the version as checked, a
 * failure relaunches the version check, and after three failures a non-cancelable dialog offers
 * only an exit button. Once the version is checked, any failure sends the user to login. When that
 * error is a client or unauthorized error, the saved username and the user are cleared first.
 */
package app.onboarding.splash.listeners;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.telrobex.android.R;
import com.telrobex.android.feature_onboarding.ui.splash.SplashFragment;
import com.telrobex.android.feature_onboarding.ui.splash.SplashViewModel;

import java.util.Objects;

import app.core.network.ClientErrorException;
import app.core.network.UnauthorizedException;
import app.data.state.Resource;
import androidx.appcompat.app.AlertDialog;

/**
 * Handles failures: before the version is checked it retries up to three times and then offers
 * to close the app; afterwards it sends the user to the login screen.
 */
public final class VersionResultObserver implements Observer {
  public final SplashFragment fragment;

  public VersionResultObserver(SplashFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object obj) {
    SplashFragment fragment = this.fragment;
    Resource<?> resource = (Resource<?>) obj;
    // A null exception means there is nothing to handle, so the observer does nothing.
    Exception error = resource.getUnhandledException();
    if (error != null) {
      if (!fragment.versionChecked) {
        // The counter is incremented first. The first and second failures give counts 1 and 2 and
        // retry; the third gives 3 and shows the exit dialog.
        if (++fragment.versionCheckAttempts < 3) {
          SplashViewModel model = fragment.getViewModel();
          Objects.requireNonNull(model);
          model.launch(new CheckVersionCoroutine(model, null));
        } else {
          Context context = fragment.requireContext();
          AlertDialog.Builder builder = new AlertDialog.Builder(context);
          String message = context.getString(R.string.check_version_failed);
          builder.setMessage(message);
          builder.setPositiveButton(context.getString(R.string.ok), new ExitClickListener(fragment));
          builder.setCancelable(false);
          builder.show();
        }
      } else {
        if (error instanceof ClientErrorException || error instanceof UnauthorizedException) {
          // Clearing the auto-populated username keeps a rejected account from being prefilled on
          // the login screen opened below.
          fragment.getViewModel().getUserRepository().getCache().getPreferences().putValue("AUTO_POPULATED_USERNAME", null);
          fragment.clearUser();
        }
        fragment.openLogin(true);
      }
    }
  }
}
