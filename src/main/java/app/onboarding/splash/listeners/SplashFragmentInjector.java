package app.onboarding.splash.listeners;

import com.telrobex.android.feature_onboarding.ui.splash.SplashFragment;

/** Entry point through which Hilt injects {@link SplashFragment}. */
public interface SplashFragmentInjector {
  /**
   * Called once per fragment instance, guarded by the injected flag.
   */
  void inject(SplashFragment splashFragment);
}
