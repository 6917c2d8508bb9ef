/*
 * Handles a tap on the home blog entry. If the user repository has token details, the view model
 * launches ViewAllBlogsCoroutine. Otherwise a NavigateToWebViewEvent carrying a fixed blog address
 * is posted to mutableMessages; HomeUiEventObserver turns that kind of event into openWebView.
 */
package app.home.ui;

import android.view.View;

import com.telrobex.android.feature_home.ui.HomeFragment;
import com.telrobex.android.feature_home.ui.HomeViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class BlogClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public BlogClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment homeFragment = this.fragment;
        int i = HomeFragment.INIT_MARKER;
        // Throws if the fragment reference is null, before any view model call is made.
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        HomeViewModel viewModel = homeFragment.getViewModel();
        if (viewModel.getUserRepository().hasTokenDetails()) {
            viewModel.launchRequest(new ViewAllBlogsCoroutine(viewModel));
        } else {
            viewModel.mutableMessages.setValue(new HomeNavigationEvent.NavigateToWebViewEvent("https://site.example/blog/index.html"));
        }
    }
}
