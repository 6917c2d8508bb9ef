/*
 * Applies Language.EN's value through the fragment's applyLanguage on click. Unlike
 * LanguageToggleListener, it never reads the current language key.
 */
package app.home.ui;

import android.view.View;

import com.telrobex.android.feature_home.ui.HomeFragment;
import com.telrobex.android.library_base.extension.Language;

import app.ui.base.BaseFragment;
import kotlin.jvm.internal.Intrinsics;

public final class EnglishClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public EnglishClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment baseFragment = this.fragment;
        int i = HomeFragment.INIT_MARKER;
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        baseFragment.applyLanguage(Language.EN.getValue());
    }
}
