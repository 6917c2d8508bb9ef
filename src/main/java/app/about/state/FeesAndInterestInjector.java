/*
 * Declares the inject entry point FeesAndInterestFragmentBase casts its component to.
 */
package app.about.state;

import com.telrobex.android.feature_more.ui.about.fees_and_interest.FeesAndInterestFragment;

public interface FeesAndInterestInjector {
  void inject(FeesAndInterestFragment fragment);
}
