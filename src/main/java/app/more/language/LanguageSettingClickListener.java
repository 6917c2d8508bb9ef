/*
 * Forwards clicks to LanguageSettingFragment.onLanguageClicked and passes along the view that was
 * clicked.
 */
package app.more.language;

import android.view.View;

import com.telrobex.android.feature_more.ui.language.LanguageSettingFragment;

public final class LanguageSettingClickListener implements View.OnClickListener {
    public final LanguageSettingFragment fragment;

    public LanguageSettingClickListener(LanguageSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final LanguageSettingFragment fragment = this.fragment;
        int defCode = LanguageSettingFragment.defaultCode;
        // Has the same target as LanguageSettingItemClickListener. Both hand the clicked view to
        // the fragment unchanged.
        fragment.onLanguageClicked(view);
    }
}
