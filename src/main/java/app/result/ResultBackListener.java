/*
 * Click handler for ResultFragment that steps back one destination by calling navigateUp on the
 * NavController that NavHostFragment finds for the fragment.
 */
package app.result;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.example.debtcalculator.result.ResultFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ResultBackListener implements View.OnClickListener {
   public final ResultFragment fragment;

   public ResultBackListener(ResultFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      ResultFragment fragment = this.fragment;
      int initialValue = ResultFragment.INITIAL_VALUE;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      NavHostFragment.findNavController(fragment).navigateUp();
   }
}
