/*
 * Toggles the app language between Language.TH and Language.EN on click, deciding from the
 * fragment's current activity key.
 */
package app.home.ui;

import android.view.View;

import com.telrobex.android.feature_home.ui.HomeFragment;
import com.telrobex.android.library_base.extension.Language;

import app.ui.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageToggleListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public LanguageToggleListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment baseFragment = this.fragment;
        int i = HomeFragment.INIT_MARKER;
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        String str = baseFragment.getActivityKey();
        Language language = Language.TH;
        // A key equal to Language.TH's value switches to Language.EN; any other key, null
        // included, switches to Language.TH.
        baseFragment.applyLanguage(Intrinsics.areEqual(str, language.getValue()) ? Language.EN.getValue() : language.getValue());
    }
}
