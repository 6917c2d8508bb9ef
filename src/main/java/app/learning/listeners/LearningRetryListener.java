/*
 * Click listener for the retry button of the learning screen's error view. It reads the view model
 * from the LearningBindingImpl that created it. When a view model is set, it launches a
 * TokenForLearningContinuation on it; with no view model, the click does nothing.
 */
package app.learning.listeners;

import android.view.View;

import app.learning.binding.LearningBinding;
import app.learning.binding.LearningBindingImpl;
import app.learning.RequestState;
import app.learning.TokenForLearningContinuation;

import com.telrobex.android.feature_learning.ui.LearningViewModel;

import java.util.Objects;

public final class LearningRetryListener implements View.OnClickListener {
    public final ClickHandler handler;

    public interface ClickHandler {
    }

    public LearningRetryListener(ClickHandler clickHandler, int sourceId) {
        this.handler = clickHandler;
    }

    @Override
    public void onClick(View view) {
        boolean hasViewModel;
        // The handler must be a LearningBindingImpl, or this cast throws ClassCastException.
        LearningBinding binding = (LearningBindingImpl) this.handler;
        RequestState.Pending intent = binding.intent;
        LearningViewModel viewModel = binding.mViewModel;
        if (viewModel != null) {
            hasViewModel = true;
        } else {
            hasViewModel = false;
        }
        if (hasViewModel) {
            Objects.requireNonNull(viewModel);
            viewModel.launch(new TokenForLearningContinuation(viewModel, null));
        }
    }
}
