/*
 * Application base that owns the app-wide dependency component and injects the application in
 * onCreate. ApplicationComponentManager builds the component from the supplier on first request;
 * the supplier constructs the context module and each feature module. generatedComponent hands
 * that component to callers. onCreate casts it to ApplicationInjector and injects the application
 * as MulaApplication, so the runtime class must be MulaApplication or the cast fails.
 */
package app.di;

import android.app.Application;

import app.auth.AuthModule;
import h.l.a.s.c.feature.ExpenseFeatureMarker;
import app.home.HomeConstants;
import app.more.MoreModule;
import app.scan.ScanFeature;
import h.l.a.termsprivacy.TermsPrivacyFeature;
import app.vendor.home.HomeModule;

import com.telrobex.android.MulaApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.internal.Preconditions;

public abstract class ComponentApplication extends Application implements GeneratedComponentManager {
    public final ApplicationComponentManager componentManager;

    public ComponentApplication() {
        this.componentManager = new ApplicationComponentManager(new ComponentSupplier() {
            @Override
            public Object get() {
                // The context module wraps this application, and checkBuilderRequirement throws if
                // the module is null.
                ApplicationContextModule applicationModule = new ApplicationContextModule(ComponentApplication.this);
                Preconditions.checkBuilderRequirement(applicationModule, ApplicationContextModule.class);
                AuthModule authModule = new AuthModule();
                ExpenseFeatureMarker expenseMarker = new ExpenseFeatureMarker();
                HomeConstants homeConstants = new HomeConstants();
                MoreModule moreModule = new MoreModule();
                NetworkModule networkModule = new NetworkModule();
                ScanFeature scanFeature = new ScanFeature();
                TermsPrivacyFeature termsFeature = new TermsPrivacyFeature();
                HomeModule homeModule = new HomeModule();
                return new AppComponent(applicationModule, authModule, expenseMarker, homeConstants, moreModule, networkModule, scanFeature, termsFeature, homeModule, null);
            }
        });
    }


    @Override
    public final Object generatedComponent() {
        // The manager creates the component on the first call and returns that same instance on
        // every later call.
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injecting before super.onCreate means a subclass that calls super.onCreate first already
        // has its fields set when it continues.
        ApplicationInjector injector = (ApplicationInjector) this.componentManager.generatedComponent();
        injector.inject((MulaApplication) this);
        super.onCreate();
    }
}
