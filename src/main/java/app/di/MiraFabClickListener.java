package app.di;

import android.view.View;

import androidx.navigation.NavOptions;

import app.core.util.AppExtensionsKt;
import app.ui.state.TextUtilsKt;

import com.telrobex.android.NavHostActivity;

import java.util.List;

public final class MiraFabClickListener implements View.OnClickListener {
    public final NavHostActivity activity;

    public MiraFabClickListener(NavHostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NavHostActivity nhActivity = this.activity;
        List<Integer> tdList = NavHostActivity.TOP_LEVEL_DESTINATIONS;
        // A fresh builder is made on each click; setFadeAnimation has to configure it before
        // build, because navigateDeepLink receives only the built NavOptions.
        NavOptions.Builder optionBuilder = new NavOptions.Builder();
        AppExtensionsKt.setFadeAnimation(optionBuilder);
        NavOptions fadeOptions = optionBuilder.build();
        AppExtensionsKt.navigateDeepLink(nhActivity.getNavController(), TextUtilsKt.toUri("mula://mira"), fadeOptions);
    }
}
