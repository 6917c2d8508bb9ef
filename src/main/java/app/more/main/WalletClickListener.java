/*
 * Opens the wallet home screen through an app deep link when the view is clicked, using slide
 * animations.
 */
package app.more.main;

import android.net.Uri;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import app.core.util.AppExtensionsKt;
import app.ui.state.TextUtilsKt;

import com.telrobex.android.R;
import com.telrobex.android.feature_more.ui.more.MoreFragment;

public final class WalletClickListener implements View.OnClickListener {
    public final MoreFragment fragment;

    public WalletClickListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MoreFragment fragment = this.fragment;
        int defCode = MoreFragment.defaultCode;
        // Looks up the controller with NavHostFragment.findNavController rather than the
        // getNavController call that MoreMenuObserver uses.
        NavController navigation = NavHostFragment.findNavController(fragment);
        Uri parse = TextUtilsKt.toUri("mula://myWalletHomeFragment");
        // The enter animation is slide_in_from_right and the exit is slide_out_from_left. Going
        // back uses the reverse pair, slide_in_from_left and slide_out_from_right.
        AppExtensionsKt.navigateDeepLink(navigation, parse, new NavOptions.Builder().setEnterAnim(R.anim.slide_in_from_right).setExitAnim(R.anim.slide_out_from_left).setPopEnterAnim(R.anim.slide_in_from_left).setPopExitAnim(R.anim.slide_out_from_right).build());
    }
}
