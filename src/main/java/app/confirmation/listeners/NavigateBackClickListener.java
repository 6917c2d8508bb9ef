/*
 * Navigates up from the confirmation screen when its view is clicked, using the fragment's
 * NavController. That controller must be set before the first click, or a Kotlin
 * uninitialized-property exception is thrown.
 */
package app.confirmation.listeners;

import android.view.View;

import androidx.navigation.NavController;

import com.example.debtcalculator.confirmation.MultipleRepaymentConfirmationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateBackClickListener implements View.OnClickListener {
    public final MultipleRepaymentConfirmationFragment fragment;

    public NavigateBackClickListener(MultipleRepaymentConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
       final MultipleRepaymentConfirmationFragment fragment = this.fragment;

        NavController navController = fragment.navController;
        if (navController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("navController");
            throw null;
        }

        navController.navigateUp();
    }
}
