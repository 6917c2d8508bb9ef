/*
 * Reacts to support states by navigating up from the support fragment. Only the NavigateBack
 * singleton triggers navigation; every other state is ignored.
 */
package app.support.ui;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.telrobex.android.feature_support.ui.SupportFragment;

import java.util.Objects;

public final class NavigateBackOnReadyObserver implements Observer {
    public final SupportFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        SupportFragment fragment = this.fragment;
        // A null value passes the cast, and Objects.equals then returns false for it, so a null
        // state does nothing.
        SupportState state = (SupportState) obj;
        if (Objects.equals(state, SupportState.NavigateBack.INSTANCE)) {
            // The controller is looked up on each matching change, not cached.
            NavController controller = NavHostFragment.findNavController(fragment);
            controller.navigateUp();
        }
    }

    public NavigateBackOnReadyObserver(SupportFragment fragment) {
        this.fragment = fragment;
    }
}
