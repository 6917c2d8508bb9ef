/*
 * Resumes startup when the user accepts the recommended-upgrade dialog, by launching a
 * ContinueStartupBlock on the fragment's view model. VersionStateObserver takes the same step when
 * no upgrade is needed.
 */
package app.onboarding.splash.listeners;

import android.content.DialogInterface;

import com.telrobex.android.feature_onboarding.ui.splash.SplashFragment;
import com.telrobex.android.feature_onboarding.ui.splash.SplashViewModel;

import java.util.Objects;

/** Dialog button that continues the startup flow after the optional update prompt. */
public final class ProceedClickListener implements DialogInterface.OnClickListener {
  public final SplashFragment fragment;

  public ProceedClickListener(SplashFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    SplashViewModel model = fragment.getViewModel();
    // Throws NullPointerException instead of launching when the view model is missing.
    Objects.requireNonNull(model);
    model.launch(new ContinueStartupBlock(model, null));
  }
}
