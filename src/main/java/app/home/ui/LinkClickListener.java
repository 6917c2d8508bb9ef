/*
 * Opens the deep link of the tip shown in the home header card on click, first trimming whitespace
 * from both ends of its URI.
 */
package app.home.ui;

import android.view.View;

import com.telrobex.android.feature_home.ui.HomeFragment;

import app.home.binding.HomeBinding;
import app.home.ui.model.TipOfTheDayUiModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LinkClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public LinkClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        String str;
        HomeFragment homeFragment = this.fragment;
        int i = HomeFragment.INIT_MARKER;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        HomeBinding homeBinding = homeFragment.binding;
        if (homeBinding != null) {
            TipOfTheDayUiModel tipOfTheDayUiModel = homeBinding.headerCard.mItem;
            // Nothing happens when the header has no tip or the tip has no URI. A URI made only of
            // spaces is still passed on, as an empty string.
            if (!(tipOfTheDayUiModel == null || (str = tipOfTheDayUiModel.getUri()) == null)) {
                homeFragment.openDeepLink(StringsKt.trim(str).toString());
                return;
            }
            return;
        }
        // Reached only when binding is unset; the click then throws
        // UninitializedPropertyAccessException instead of being ignored.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
