package app.terms.privacy.datapolicy;

import com.telrobex.android.feature_terms_privacy.ui.terms.dataPrivacy.DataPrivacyFragment;

/**
 * Injects the dependencies of a DataPrivacyFragment.
 */
public interface DataPrivacyInjector {
    /**
     * Called at most once per fragment instance, from injectIfNeeded during onAttach.
     */
    void inject(final DataPrivacyFragment dataPrivacyFragment);
}
