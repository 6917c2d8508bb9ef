/*
 * Item-level click handler that forwards each click to LanguageSettingFragment.onLanguageClicked
 * together with the clicked view.
 */
package app.more.language;

import android.view.View;

import com.telrobex.android.feature_more.ui.language.LanguageSettingFragment;

public final class LanguageSettingItemClickListener implements View.OnClickListener {
    public final LanguageSettingFragment fragment;

    public LanguageSettingItemClickListener(LanguageSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final LanguageSettingFragment fragment = this.fragment;
        int defCode = LanguageSettingFragment.defaultCode;
        // Behaves exactly like LanguageSettingClickListener. The view argument is the only input
        // the fragment receives.
        fragment.onLanguageClicked(view);
    }
}
