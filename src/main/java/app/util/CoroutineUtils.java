/*
 * Static pass-throughs to Hilt and Dagger internals, so callers reach them through one class; each
 * method forwards its arguments and returns the result unchanged.
 */
package app.util;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import android.content.Context;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.Preconditions;

// The Hilt calls the hand-written component and the Hilt bases share.
public final class CoroutineUtils {
    /**
     * A private constructor, because the class holds static methods only.
     */
    private CoroutineUtils() {
    }

    public static void checkState(boolean expression, String message) {
        Preconditions.checkState(expression, message);
    }

    /**
     * Wraps delegateFactory in Hilt's default factory for this fragment, so the returned factory
     * can create Hilt-injected view models.
     */
    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    public static Context provideContext(ApplicationContextModule module) {
        return ApplicationContextModule_ProvideContextFactory.provideContext(module);
    }
}
