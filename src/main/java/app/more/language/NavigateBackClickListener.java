/*
 * Click handler that leaves the language settings screen by popping the top destination off the
 * fragment's navigation back stack.
 */
package app.more.language;

import android.view.View;

import app.ui.base.BaseFragment;

import com.telrobex.android.feature_more.ui.language.LanguageSettingFragment;

public final class NavigateBackClickListener implements View.OnClickListener {
    public final LanguageSettingFragment fragment;

    public NavigateBackClickListener(LanguageSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Cast to BaseFragment to reach getNavController. The listener stores the
        // LanguageSettingFragment type.
        final BaseFragment fragment = (BaseFragment) this.fragment;
        int defCode = LanguageSettingFragment.defaultCode;
        fragment.getNavController().popBackStack();
    }
}
