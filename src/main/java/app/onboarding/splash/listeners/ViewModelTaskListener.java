/*
 * Bridges a Play services Task of String to the splash view model: when the task completes, with
 * success or failure, it launches a TaskCompleteBlock that carries the task.
 */
package app.onboarding.splash.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.telrobex.android.feature_onboarding.ui.splash.SplashViewModel;

/** Hands a finished task over to the view model. */
public final class ViewModelTaskListener implements OnCompleteListener<String> {
  public final SplashViewModel viewModel;

  @Override
  public final void onComplete(Task<String> task) {
    SplashViewModel viewModel = this.viewModel;
    viewModel.launch(new TaskCompleteBlock(viewModel, task, null));
  }

  public ViewModelTaskListener(SplashViewModel viewModel) {
    this.viewModel = viewModel;
  }
}
