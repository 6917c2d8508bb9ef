/*
 * Click handler that closes the whole activity hosting ResultFragment by calling finish, instead
 * of navigating within the graph.
 */
package app.result;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.example.debtcalculator.result.ResultFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ResultFinishListener implements View.OnClickListener {
   public final ResultFragment fragment;

   public ResultFinishListener(ResultFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      Fragment fragment = this.fragment;
      int initialValue = ResultFragment.INITIAL_VALUE;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Activity activity = fragment.getActivity();
      // getActivity returns null when the fragment is detached; in that case the click is ignored.
      if (activity != null) {
         activity.finish();
      }

   }
}
