/*
 * Injection entry point that LearningFragmentBase casts its component to, in order to inject
 * LearningFragment.
 */
package app.learning;

import com.telrobex.android.feature_learning.ui.LearningFragment;

public interface LearningInjector {
    void inject(LearningFragment learningFragment);
}
