/*
 * Base activity that registers its own injection to run once its context is available, and creates
 * its activity component on demand. ActivityInjectionListener fetches that component through
 * generatedComponent and casts it to NavHostInjector. View models are created through Hilt's
 * activity factory.
 */
package app.di;


import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;


public abstract class InjectableActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Created lazily; volatile plus the double check under componentLock ensure only one manager
     * is created even when threads race on the first call.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set by ActivityInjectionListener so that injection runs only once per activity instance.
     */
    public boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new ActivityInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory super_result = super.getDefaultViewModelProviderFactory();
        // Hilt's factory for this activity; intent extras become the view models' default
        // arguments.
        return DefaultViewModelFactories.getActivityFactory(this, super_result);
    }
}
