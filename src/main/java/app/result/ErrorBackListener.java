/*
 * Click handler for ErrorResultFragment that goes back one destination by calling navigateUp on
 * the NavController found for that fragment. ResultBackListener does the same for ResultFragment.
 */
package app.result;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.example.debtcalculator.result.ErrorResultFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorBackListener implements View.OnClickListener {
   public final ErrorResultFragment fragment;

   public ErrorBackListener(ErrorResultFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      ErrorResultFragment fragment = this.fragment;
      int initialValue = ErrorResultFragment.INITIAL_VALUE;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      NavHostFragment.findNavController(fragment).navigateUp();
   }
}
