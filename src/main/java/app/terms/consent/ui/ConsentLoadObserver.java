/*
 * Handles the result of loading the consent list. An error shows a message on the fragment. A
 * success launches a coroutine on the binding's lifecycle scope, and ConsentSuccessCollector
 * processes the loaded view state there. Other resource states are ignored.
 */
package app.terms.consent.ui;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.telrobex.android.feature_terms_privacy.ui.consent.ConsentFragment;

import app.data.state.Resource;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ConsentLoadObserver implements Observer {
    public final ConsentFragment fragment;

    public ConsentLoadObserver(ConsentFragment consentFragment) {
        this.fragment = consentFragment;
    }

    @Override
    public final void onChanged(Object o) {
        ConsentFragment consentFragment = this.fragment;
        Resource resource = (Resource) o;
        if (resource instanceof Resource.Error) {
            // The exception is wrapped in an event-style holder. When getContentIfNotHandled
            // returns null, no error is shown.
            Exception data = (Exception) ((Resource.Error) resource).getException().getContentIfNotHandled();
            if (data != null) {
                consentFragment.showError(data);
            }
        } else if (resource instanceof Resource.Success) {
            ConsentViewState consentViewState = (ConsentViewState) ((Resource.Success) resource).getData();
            ViewDataBinding binding = consentFragment.binding;
            LifecycleOwner lifecycleOwner = binding.getLifecycleOwner();
            // Without a lifecycle owner on the binding there is no scope to launch in, so the
            // successful data is not processed.
            if (lifecycleOwner != null) {
                // The collector gets the fragment and the loaded view state. It starts at once
                // with the default start mode and no extra coroutine context.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConsentSuccessCollector(consentFragment, consentViewState, null));
            }
        }
    }
}
