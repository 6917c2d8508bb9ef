/*
 * Navigates one step up the back stack on click, using the NavController held by the
 * ChooseDatesFragment given to the constructor; the fragment must have assigned navController
 * before any click arrives.
 */
package app.choosedate;

import android.view.View;

import androidx.navigation.NavController;

import com.example.debtcalculator.choosedate.ChooseDatesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {

    public final ChooseDatesFragment fragment;

    @Override
    public final void onClick(final View view) {
        ChooseDatesFragment fragment = this.fragment;
        int i = ChooseDatesFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavController navController = fragment.navController;
        // A null controller means the fragment never set it, so the Kotlin intrinsic throws
        // UninitializedPropertyAccessException naming the property, and the throw that follows
        // only closes the branch.
        if (navController != null) {
            navController.navigateUp();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }
    }

    public BackClickListener(ChooseDatesFragment fragment) {
        this.fragment = fragment;
    }
}
