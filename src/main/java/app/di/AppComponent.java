/*
 * Builds the app's object graph in the shape Hilt expects. A root component lazily builds and
 * memoizes one Gson, one disk Cache, two OkHttp clients and two Retrofit instances. Child
 * components cover retained activity state, activities, fragments, services and view models. Hilt
 * reaches view models through an activity or fragment component's factory, which carries 67
 * class-name keys and a ViewModelComponentBuilder; each ViewModelComponent maps those names to
 * SwitchingProvider instances whose ids select a constructor in one switch. Only the network
 * objects and two API proxies are memoized; repositories, session stores and use cases are built
 * anew for each view model.
 */
package app.di;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telrobex.android.MulaApplication;
import com.telrobex.android.NavHostActivity;
import com.telrobex.android.feature_expense_management.ui.budgetingAnalyze.BudgetingAnalyzeFragment;
import com.telrobex.android.feature_expense_management.ui.budgetingAnalyze.BudgetingAnalyzeViewModel;
import com.telrobex.android.feature_expense_management.ui.budgetingDetail.BudgetingDetailFragment;
import com.telrobex.android.feature_expense_management.ui.budgetingDetail.BudgetingDetailViewModel;
import com.telrobex.android.feature_expense_management.ui.budgetingLanding.BudgetingLandingFragment;
import com.telrobex.android.feature_expense_management.ui.budgetingLanding.BugetingLandingViewModel;
import com.telrobex.android.feature_expense_management.ui.budgetingLanding.expenseType.ExpenseTypeBottomSheet;
import com.telrobex.android.feature_home.ui.HomeFragment;
import com.telrobex.android.feature_home.ui.HomeViewModel;
import com.telrobex.android.feature_home.ui.apply_loan.ApplyLoanFragment;
import com.telrobex.android.feature_home.ui.apply_loan.ApplyLoanViewModel;
import com.telrobex.android.feature_home.ui.ia_survey.IaSurveyFragment;
import com.telrobex.android.feature_home.ui.ia_survey.IaSurveyViewModel;
import com.telrobex.android.feature_home.ui.transactionhistory.EmployeeTransactionHistoryFragment;
import com.telrobex.android.feature_home.ui.transactionhistory.EmployeeTransactionHistoryViewModel;
import com.telrobex.android.feature_home.ui.webview.WebViewFragment;
import com.telrobex.android.feature_home.ui.webview.WebViewViewModel;
import com.telrobex.android.feature_learning.ui.LearningFragment;
import com.telrobex.android.feature_learning.ui.LearningViewModel;
import com.telrobex.android.feature_more.ui.about.AboutFragment;
import com.telrobex.android.feature_more.ui.about.AboutViewModel;
import com.telrobex.android.feature_more.ui.about.fees_and_interest.FeesAndInterestFragment;
import com.telrobex.android.feature_more.ui.about.fees_and_interest.FeesAndInterestViewModel;
import com.telrobex.android.feature_more.ui.about.service_otp.ServiceOtpFragment;
import com.telrobex.android.feature_more.ui.about.service_otp.ServiceOtpSuccessFragment;
import com.telrobex.android.feature_more.ui.about.service_otp.ServiceOtpSuccessViewModel;
import com.telrobex.android.feature_more.ui.about.service_otp.ServiceOtpViewModel;
import com.telrobex.android.feature_more.ui.device_management.DeviceManagementFragment;
import com.telrobex.android.feature_more.ui.device_management.DeviceManagementViewModel;
import com.telrobex.android.feature_more.ui.language.LanguageSettingViewModel;
import com.telrobex.android.feature_more.ui.more.MoreFragment;
import com.telrobex.android.feature_more.ui.more.MoreViewModel;
import com.telrobex.android.feature_more.ui.notifications.NotificationsFragment;
import com.telrobex.android.feature_more.ui.notifications.NotificationsViewModel;
import com.telrobex.android.feature_more.ui.profile_settings.ProfileSettingsFragment;
import com.telrobex.android.feature_more.ui.profile_settings.ProfileSettingsViewModel;
import com.telrobex.android.feature_more.ui.profile_settings.camera.CameraFragment;
import com.telrobex.android.feature_more.ui.profile_settings.camera.CameraViewModel;
import com.telrobex.android.feature_more.ui.profile_settings.change_display_name.ChangeDisplayNameFragment;
import com.telrobex.android.feature_more.ui.profile_settings.change_display_name.ChangeDisplayNameViewModel;
import com.telrobex.android.feature_more.ui.profile_settings.change_email.ChangeEmailFragment;
import com.telrobex.android.feature_more.ui.profile_settings.change_email.ChangeEmailSuccessFragment;
import com.telrobex.android.feature_more.ui.profile_settings.change_email.ChangeEmailSuccessViewModel;
import com.telrobex.android.feature_more.ui.profile_settings.change_email.ChangeEmailViewModel;
import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileEnterCurrentNumberFragment;
import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileEnterCurrentNumberViewModel;
import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileEnterNumberFragment;
import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileEnterNumberViewModel;
import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileEnterPasswordFragment;
import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileEnterPasswordViewModel;
import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileSuccessFragment;
import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileSuccessViewModel;
import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileVerifyCodeFragment;
import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileVerifyCodeViewModel;
import com.telrobex.android.feature_more.ui.security_settings.SecuritySettingsFragment;
import com.telrobex.android.feature_more.ui.security_settings.SecuritySettingsViewModel;
import com.telrobex.android.feature_more.ui.security_settings.change_password.ChangePasswordFragment;
import com.telrobex.android.feature_more.ui.security_settings.change_password.ChangePasswordSuccessFragment;
import com.telrobex.android.feature_more.ui.security_settings.change_password.ChangePasswordSuccessViewModel;
import com.telrobex.android.feature_more.ui.security_settings.change_password.ChangePasswordViewModel;
import com.telrobex.android.feature_more.ui.security_settings.close_account.CloseAccountSuccessFragment;
import com.telrobex.android.feature_more.ui.security_settings.close_account.CloseAccountSuccessViewModel;
import com.telrobex.android.feature_more.ui.security_settings.general.GeneralFragment;
import com.telrobex.android.feature_more.ui.security_settings.general.GeneralViewModel;
import com.telrobex.android.feature_onboarding.ui.biometric.BiometricFragment;
import com.telrobex.android.feature_onboarding.ui.biometric.BiometricViewModel;
import com.telrobex.android.feature_onboarding.ui.login.LoginFragment;
import com.telrobex.android.feature_onboarding.ui.login.LoginViewModel;
import com.telrobex.android.feature_onboarding.ui.login.accountlocked.AccountLockedDialogFragment;
import com.telrobex.android.feature_onboarding.ui.login.accountlocked.AccountLockedViewModel;
import com.telrobex.android.feature_onboarding.ui.login.forgotcredentials.ForgotCredentialsFragment;
import com.telrobex.android.feature_onboarding.ui.login.forgotcredentials.ForgotCredentialsViewModel;
import com.telrobex.android.feature_onboarding.ui.login.forgotpassword.stepone.ResetPasswordFragment;
import com.telrobex.android.feature_onboarding.ui.login.forgotpassword.stepone.ResetPasswordViewModel;
import com.telrobex.android.feature_onboarding.ui.login.forgotpassword.steptwo.ResetPasswordSuccessFragment;
import com.telrobex.android.feature_onboarding.ui.login.forgotpassword.steptwo.ResetPasswordSuccessViewModel;
import com.telrobex.android.feature_onboarding.ui.login.forgotusername.ForgotUsernameFragment;
import com.telrobex.android.feature_onboarding.ui.login.forgotusername.ForgotUsernameViewModel;
import com.telrobex.android.feature_onboarding.ui.login.line.LoginWithLineFragment;
import com.telrobex.android.feature_onboarding.ui.login.line.LoginWithLineViewModel;
import com.telrobex.android.feature_onboarding.ui.login.mula.LoginWithMulaFragment;
import com.telrobex.android.feature_onboarding.ui.login.mula.LoginWithMulaViewModel;
import com.telrobex.android.feature_onboarding.ui.permission.PermissionFragment;
import com.telrobex.android.feature_onboarding.ui.permission.PermissionViewModel;
import com.telrobex.android.feature_onboarding.ui.phoneverification.steptwo.PhoneVerificationStepTwoFragment;
import com.telrobex.android.feature_onboarding.ui.phoneverification.steptwo.PhoneVerificationStepTwoViewModel;
import com.telrobex.android.feature_onboarding.ui.signup.SignUpFragment;
import com.telrobex.android.feature_onboarding.ui.signup.SignUpViewModel;
import com.telrobex.android.feature_onboarding.ui.splash.SplashFragment;
import com.telrobex.android.feature_onboarding.ui.splash.SplashViewModel;
import com.telrobex.android.feature_scan_qr.ui.employee.activate.ActivateLunchCardForEmployeeFragment;
import com.telrobex.android.feature_scan_qr.ui.employee.activate.ActivateLunchCardForEmployeeViewModel;
import com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.confirmtransfer.ConfirmTransferFragment;
import com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.confirmtransfer.ConfirmTransferViewModel;
import com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.paymentslip.PaymentSlipFragment;
import com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.paymentslip.PaymentSlipViewModel;
import com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.walletbalancecheck.InsufficientWalletBalanceDialogFragment;
import com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.walletbalancecheck.InsufficientWalletBalanceDialogViewModel;
import com.telrobex.android.feature_scan_qr.ui.scan.ScanQrFragment;
import com.telrobex.android.feature_scan_qr.ui.scan.ScanQrViewModel;
import com.telrobex.android.feature_scan_qr.ui.vendor.activate.ActivateLunchCardForVendorFragment;
import com.telrobex.android.feature_scan_qr.ui.vendor.activate.ActivateLunchCardForVendorViewModel;
import com.telrobex.android.feature_support.ui.SupportFragment;
import com.telrobex.android.feature_support.ui.SupportViewModel;
import com.telrobex.android.feature_support.ui.VideoSessionFragment;
import com.telrobex.android.feature_terms_privacy.ui.consent.ConsentFragment;
import com.telrobex.android.feature_terms_privacy.ui.consent.ConsentViewModel;
import com.telrobex.android.feature_terms_privacy.ui.consent.detail.ConsentDetailFragment;
import com.telrobex.android.feature_terms_privacy.ui.consent.detail.ConsentDetailViewModel;
import com.telrobex.android.feature_terms_privacy.ui.consent.detail.success.ConsentChangeSuccessFragment;
import com.telrobex.android.feature_terms_privacy.ui.consent.detail.success.ConsentChangeSuccessViewModel;
import com.telrobex.android.feature_terms_privacy.ui.router.TermsRouterFragment;
import com.telrobex.android.feature_terms_privacy.ui.router.TermsRouterViewModel;
import com.telrobex.android.feature_terms_privacy.ui.terms.TermsAndConditionsFragment;
import com.telrobex.android.feature_terms_privacy.ui.terms.TermsAndConditionsViewModel;
import com.telrobex.android.feature_terms_privacy.ui.terms.dataPrivacy.DataPrivacyFragment;
import com.telrobex.android.feature_terms_privacy.ui.terms.dataPrivacy.DataPrivacyViewModel;
import com.telrobex.android.feature_vendor_create_order.ui.createqrinput.VendorCreateQrInputFragment;
import com.telrobex.android.feature_vendor_create_order.ui.createqrinput.VendorCreateQrInputViewModel;
import com.telrobex.android.feature_vendor_create_order.ui.receiptslip.ReceiptSlipFragment;
import com.telrobex.android.feature_vendor_create_order.ui.receiptslip.ReceiptSlipViewModel;
import com.telrobex.android.feature_vendor_create_order.ui.showqr.VendorShowQrFragment;
import com.telrobex.android.feature_vendor_create_order.ui.showqr.VendorShowQrViewModel;
import com.telrobex.android.feature_vendor_home.ui.home.VendorHomeFragment;
import com.telrobex.android.feature_vendor_home.ui.home.VendorHomeViewModel;
import com.telrobex.android.feature_vendor_home.ui.request_statement.RequestStatementFragment;
import com.telrobex.android.feature_vendor_home.ui.request_statement.RequestStatementViewModel;
import com.telrobex.android.feature_vendor_home.ui.transaction_group_detail.DailyTransactionFragment;
import com.telrobex.android.feature_vendor_home.ui.transaction_group_detail.DailyTransactionViewModel;
import com.telrobex.android.feature_vendor_home.ui.transaction_group_detail.WeeklyTransactionFragment;
import com.telrobex.android.feature_vendor_home.ui.transaction_group_detail.WeeklyTransactionViewModel;
import com.telrobex.android.feature_vendor_home.ui.transactionhistory.TransactionHistoryFragment;
import com.telrobex.android.feature_vendor_home.ui.transactionhistory.TransactionHistoryViewModel;
import com.telrobex.android.library_auth.viewmodel.UserViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import app.auth.AuthModule;
import app.auth.data.AuthApi;
import app.auth.data.UserPreferences;
import app.auth.data.UserRepository;
import app.auth.data.UserSessionStore;
import auth.usecase.ApproveOtpUseCase;
import auth.usecase.ContextRepositoryHolder;
import auth.usecase.RepositoryContextPair;
import auth.usecase.SendDeviceUseCase;
import auth.usecase.SendOtpUseCase;
import auth.usecase.SetAcceptConsentUseCase;
import auth.usecase.SetAcceptTermsUseCase;
import app.util.CoroutineUtils;
import h.l.a.s.a.api.ExpenseApi;
import h.l.a.s.a.repository.ExpenseRepository;
import h.l.a.s.c.feature.ExpenseFeatureMarker;
import h.l.a.s.d.usecase.BookExpenseUseCase;
import h.l.a.s.d.usecase.BudgetStatsUseCase;
import h.l.a.s.d.usecase.ExpenseHistoryUseCase;
import h.l.a.s.d.usecase.ExpenseTypesUseCase;
import app.home.HomeConstants;
import app.home.data.HomeRepository;
import app.home.data.TransactionApi;
import app.home.data.TransactionRepository;
import com.telrobex.android.feature_home.data.api.HomeApi;
import com.telrobex.android.feature_home.di.HomeRepositoryHolder;
import com.telrobex.android.feature_home.di.TransactionRepositoryHolder;
import app.auth.network.AuthInterceptor;
import app.auth.network.ReportAuthInterceptor;
import app.more.MoreModule;
import app.more.data.MoreApi;
import app.more.data.MoreDependencies;
import app.more.data.MoreRepository;
import notifications.interactor.NotificationsInteractor;
import app.di.NetworkModule;
import app.scan.ScanFeature;
import app.scan.usecase.CreateTransactionUseCase;
import app.scan.usecase.GetLunchCardStatusUseCase;
import app.scan.remote.LunchCardApi;
import app.scan.remote.ScanRepository;
import h.l.a.termsprivacy.TermsPrivacyFeature;
import h.l.a.termsprivacy.remote.TermsPrivacyService;
import h.l.a.termsprivacy.repository.TermsPrivacyRepository;
import app.core.prefs.HttpLogger;
import app.vendor.home.HomeModule;
import app.vendor.home.data.TransactionHistoryRepository;
import app.vendor.home.data.TransactionReportApi;
import app.vendor.home.data.TransactionReportRepository;
import com.telrobex.android.feature_vendor_home.domain.usecase.GetMonthlyTransactionHistoryUseCase;
import com.telrobex.android.feature_vendor_home.domain.usecase.GetShopNameUseCase;
import com.telrobex.android.feature_vendor_home.domain.usecase.GetTransactionStatUseCase;
import com.telrobex.android.feature_vendor_home.domain.usecase.ShopDetailsUseCase;
import com.telrobex.android.feature_vendor_home.domain.usecase.ShopRepositoryUseCase;

/**
 * Root of the graph. It holds the modules given at construction and the memoized app-wide network
 * objects, and passes itself (through appComponent) to every child component and provider it
 * creates. Child classes read its fields and call its getters directly. The client-side objects
 * are built by the getters here, while the two API-proxy fields are filled from the view-model
 * side.
 */
public final class AppComponent extends AppInjectorBase {
    /**
     * Created the first time okhttpClient() or authOkhttpClient() runs, then reused by the other,
     * so both interceptors receive the same Provider. It is assigned under whichever client's lock
     * is held, not under a lock of its own. A SingletonProvider keeps only the component, so any
     * instance returns equivalent results from get().
     */
    public volatile Provider<UserRepository> userRepositoryProvider;
    /**
     * Each memoized field starts as its own MemoizedSentinel instance. Its getter locks on that
     * sentinel, so every field has a separate monitor, and replaces it with the built object once.
     * Because the field is volatile, a reader that sees a non-sentinel value also sees the fully
     * built object. This one holds the default-configured Gson that every UserPreferences in this
     * graph receives.
     */
    public volatile Object gson = new MemoizedSentinel();
    /**
     * Holds NetworkModule's GsonConverterFactory. It is shared by retrofit() and authRetrofit(),
     * so both Retrofit instances use the same converter object. It is not built from the Gson in
     * the gson field.
     */
    public volatile Object converterFactory = new MemoizedSentinel();
    /**
     * The one OkHttp disk Cache; both HTTP clients receive this same instance.
     */
    public volatile Object cache = new MemoizedSentinel();
    /**
     * The main client, built with AuthInterceptor; it backs retrofit().
     */
    public volatile Object okHttpClient = new MemoizedSentinel();
    /**
     * Main Retrofit over the main client. Every feature API in this graph except
     * TransactionReportApi is created from it.
     */
    public volatile Object retrofit = new MemoizedSentinel();
    /**
     * This holds the TransactionHistoryApi proxy built in
     * ViewModelComponent.provideTransactionHistoryRepository() from retrofit(). It is shared by every
     * ViewModel that reads vendor transaction history or stats.
     */
    public volatile Object transactionHistoryApi = new MemoizedSentinel();
    /**
     * Second client, built with ReportAuthInterceptor instead of AuthInterceptor but with the same
     * cache; only authRetrofit() reads it.
     */
    public volatile Object authOkHttpClient = new MemoizedSentinel();
    /**
     * Retrofit over the report client. In this graph it is first needed, and therefore first
     * built, when a RequestStatementViewModel is created.
     */
    public volatile Object authRetrofit = new MemoizedSentinel();
    /**
     * Holds the memoized TransactionReportApi proxy, not an AuthApi. Only the
     * RequestStatementViewModel case writes it, after creating the proxy from authRetrofit().
     */
    public volatile Object authApi = new MemoizedSentinel();
    /**
     * Source of every Context in the graph; each use goes through
     * CoroutineUtils.provideContext(android).
     */
    public final ApplicationContextModule android;

    /**
     * Passed as the first argument to each NetworkModule static provider called here; gson() and
     * cache() only null-check it.
     */
    public final NetworkModule networkModule1;

    /**
     * Only null-checked in mainApi(); the AuthApi itself comes from retrofit().create().
     */
    public final AuthModule authModule1;

    /**
     * Null-checked in provideExpenseRepository() before ExpenseApi is created; it contributes
     * nothing else to the result.
     */
    public final ExpenseFeatureMarker expenseFeatureMarker1;

    /**
     * Null-checked in provideScanRepository() before LunchCardApi is created.
     */
    public final ScanFeature scanFeature1;

    /**
     * Null-checked in provideTermsPrivacyRepository() before TermsPrivacyService is created.
     */
    public final TermsPrivacyFeature termsPrivacyFeature1;

    /**
     * Null-checked the first time the vendor TransactionApi or the TransactionReportApi proxy is
     * memoized.
     */
    public final HomeModule transactionReportModule1;

    /**
     * Null-checked before HomeApi and the home-feature TransactionApi are created.
     */
    public final HomeConstants transactionApiModule1;

    /**
     * Null-checked before each MoreApi is created.
     */
    public final MoreModule moreModule1;

    /**
     * Alias for this, handed to builders and providers so nested classes can reach the root
     * getters and fields.
     */
    public final AppComponent appComponent = this;

    /**
     * Stores the nine modules and builds nothing, so network setup waits until the first getter
     * call. The builder argument is not kept.
     */
    public AppComponent(
        ApplicationContextModule android,
        AuthModule authModule,
        ExpenseFeatureMarker expenseFeatureMarker,
        HomeConstants transactionApiModule,
        MoreModule moreModule,
        NetworkModule networkModule,
        ScanFeature scanFeature,
        TermsPrivacyFeature termsPrivacyFeature,
        HomeModule transactionReportModule,
        ApplicationComponentBuilder applicationComponentBuilder) {

        this.android = android;
        this.networkModule1 = networkModule;
        this.authModule1 = authModule;
        this.expenseFeatureMarker1 = expenseFeatureMarker;
        this.scanFeature1 = scanFeature;
        this.termsPrivacyFeature1 = termsPrivacyFeature;
        this.transactionReportModule1 = transactionReportModule;
        this.transactionApiModule1 = transactionApiModule;
        this.moreModule1 = moreModule;
    }

    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
        // Returns a new builder on each call. Its service(...) step keeps nothing, and build()
        // returns a component with no members.
        return new ServiceComponentBuilder(appComponent, null);
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each build() on the returned builder makes a fresh ActivityRetainedComponent, which
        // memoizes its own lifecycle object. Only the root component is shared between them.
        return () -> new ActivityRetainedComponent(appComponent, null);
    }

    @Override
    public void inject(MulaApplication mulaApplication) {
        // no injection members
    }

    /**
     * Double-checked lazy init. A lock-free read comes first; if the sentinel is still there, a
     * second read under the sentinel's monitor ensures one thread builds the value.
     * DoubleCheck.reentrantCheck throws if a nested call on the same thread already stored a
     * different instance, and otherwise returns the new one, which is published through the
     * volatile field.
     */
    public final Gson gson() {
        Object local = gson;
        // Fast path: once the field is set, it is read without locking.
        if (local instanceof MemoizedSentinel) {
            // Locks on the sentinel object itself. Each field got its own sentinel, so different
            // getters do not contend for one monitor.
            synchronized (local) {
                // Re-read under the lock, because another thread may have finished building while
                // this one waited.
                local = gson;
                if (local instanceof MemoizedSentinel) {
                    // The module must be non-null even though this Gson uses default settings and
                    // nothing from the module.
                    Objects.requireNonNull(networkModule1);
                    local = new GsonBuilder().create();
                    local = DoubleCheck.reentrantCheck(gson, local);
                    // Written only after construction, so later fast-path readers see the finished
                    // Gson.
                    gson = local;
                }
            }
        }

        return (Gson) local;
    }

    /**
     * Builds the main client once, using the same sentinel pattern as gson().
     * NetworkModule.provideAuthHttpClient receives the AuthInterceptor, a logging interceptor, the
     * shared cache and a Context, and its result is memoized.
     */
    public final OkHttpClient okhttpClient() {
        Object localOkHttpClient = okHttpClient;
        if (localOkHttpClient instanceof MemoizedSentinel) {
            synchronized (localOkHttpClient) {
                localOkHttpClient = okHttpClient;
                if (localOkHttpClient instanceof MemoizedSentinel) {
                    NetworkModule networkModule = networkModule1;
                    // The Provider is made on first need and stored, so authOkhttpClient() reuses
                    // it instead of creating another.
                    Provider<UserRepository> provider = userRepositoryProvider;
                    if (provider == null) {
                        provider = new SingletonProvider<>(appComponent, 0);
                        userRepositoryProvider = provider;
                    }
                    // The interceptor gets a Provider rather than a UserRepository, so building it
                    // here does not itself require a repository. SingletonProvider.get() calls
                    // mainApi(), which needs retrofit() and therefore this very client.
                    AuthInterceptor authInterceptor = new AuthInterceptor(provider);
                    Objects.requireNonNull(networkModule1);
                    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
                    // Level NONE makes the interceptor pass traffic through without logging;
                    // raising the level here turns on logging through the HttpLogger given above.
                    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
                    // cache() is called while this getter holds its own lock. The same
                    // client-then-cache nesting appears in authOkhttpClient(), and cache() calls
                    // no other getter, so the cache lock is never held while a client lock is
                    // requested.
                    localOkHttpClient = NetworkModule.provideAuthHttpClient(
                        networkModule,
                        authInterceptor,
                        loggingInterceptor,
                        cache(),
                        CoroutineUtils.provideContext(android)
                    );
                    // A non-sentinel value here would mean a nested call already built a client;
                    // reentrantCheck then throws unless it is this same object.
                    localOkHttpClient = DoubleCheck.reentrantCheck(okHttpClient, localOkHttpClient);
                    okHttpClient = localOkHttpClient;
                }
            }
        }

        return (OkHttpClient) localOkHttpClient;
    }

    /**
     * Builds the shared disk cache in the application's cache directory on first call, with the
     * same sentinel pattern.
     */
    public final Cache cache() {
        Object local = cache;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = cache;
                if (local instanceof MemoizedSentinel) {
                    NetworkModule networkModule = networkModule1;
                    // The Context is reduced to its application context and cast to Application;
                    // requireNonNull fails with the given message if that lookup yields null.
                    Application application = (Application) CoroutineUtils.provideContext(android).getApplicationContext();
                    Objects.requireNonNull(application,
                        "Cannot return null from a non-@Nullable @Provides method");
                    Objects.requireNonNull(networkModule);
                    // Both clients point at this one Cache, so main and report responses share one
                    // directory and one size budget.
                    File cacheDir = application.getCacheDir();
                    // 10 MiB HTTP disk cache
                    local = new Cache(cacheDir, 10485760L);
                    local = DoubleCheck.reentrantCheck(
                        cache,
                        local
                    );
                    cache = local;
                }
            }
        }

        return (Cache) local;
    }

    /**
     * Memoizes the GsonConverterFactory from NetworkModule.provideGsonConverterFactory. The
     * factory comes from the module, independent of the Gson in the gson field.
     */
    public final GsonConverterFactory converterFactory() {
        Object local = converterFactory;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = converterFactory;
                if (local instanceof MemoizedSentinel) {
                    local = NetworkModule.provideGsonConverterFactory(networkModule1);
                    local = DoubleCheck.reentrantCheck(
                        converterFactory,
                        local
                    );
                    converterFactory = local;
                }
            }
        }

        return (GsonConverterFactory) local;
    }

    /**
     * Builds the main Retrofit from converterFactory() and okhttpClient(). Both are called while
     * this getter holds the retrofit sentinel's lock, so the lock nesting runs from Retrofit to
     * converter or client, and from client to cache.
     */
    public final Retrofit retrofit() {
        Object local = retrofit;
        if (local instanceof MemoizedSentinel) {
            synchronized (local) {
                local = retrofit;
                if (local instanceof MemoizedSentinel) {
                    local = NetworkModule.provideAuthRetrofit(
                        networkModule1,
                        converterFactory(),
                        okhttpClient()
                    );
                    // A nested call on the same thread that already stored a different Retrofit
                    // makes reentrantCheck throw; otherwise the new instance is kept.
                    local = DoubleCheck.reentrantCheck(retrofit, local);
                    retrofit = local;
                }
            }
        }

        return (Retrofit) local;
    }

    /**
     * Report-side version of okhttpClient(). ReportAuthInterceptor replaces AuthInterceptor and
     * NetworkModule.provideReportHttpClient replaces provideAuthHttpClient. The UserRepository
     * provider, logging level and cache are the same as on the main client.
     */
    public final OkHttpClient authOkhttpClient() {
        Object authOkHttpClient = this.authOkHttpClient;
        if (authOkHttpClient instanceof MemoizedSentinel) {
            synchronized (authOkHttpClient) {
                authOkHttpClient = this.authOkHttpClient;
                if (authOkHttpClient instanceof MemoizedSentinel) {
                    NetworkModule networkModule = networkModule1;
                    Provider<UserRepository> provider = userRepositoryProvider;
                    if (provider == null) {
                        provider = new SingletonProvider<>(appComponent, 0);
                        userRepositoryProvider = provider;
                    }
                    // Shares userRepositoryProvider with the main interceptor; whichever client is
                    // built first creates it.
                    ReportAuthInterceptor reportAuthInterceptor = new ReportAuthInterceptor(provider);
                    Objects.requireNonNull(networkModule1);
                    HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger());
                    loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
                    authOkHttpClient = NetworkModule.provideReportHttpClient(
                        networkModule,
                        reportAuthInterceptor,
                        loggingInterceptor,
                        cache(),
                        CoroutineUtils.provideContext(android)
                    );
                    // The existing field value is passed so a reentrant build that already stored
                    // a different client is detected.
                    authOkHttpClient = DoubleCheck.reentrantCheck(
                        this.authOkHttpClient,
                        authOkHttpClient
                    );
                    this.authOkHttpClient = authOkHttpClient;
                }
            }
        }

        return (OkHttpClient) authOkHttpClient;
    }

    /**
     * Report Retrofit over authOkhttpClient(), sharing the converter factory with retrofit(). Its
     * lock nests over the report client's lock, which nests over the cache's.
     */
    public final Retrofit authRetrofit() {
        Object authRetrofit = this.authRetrofit;
        if (authRetrofit instanceof MemoizedSentinel) {
            synchronized (authRetrofit) {
                authRetrofit = this.authRetrofit;
                if (authRetrofit instanceof MemoizedSentinel) {
                    authRetrofit = NetworkModule.provideReportRetrofit(
                        networkModule1,
                        converterFactory(),
                        authOkhttpClient()
                    );
                    authRetrofit = DoubleCheck.reentrantCheck(
                        this.authRetrofit,
                        authRetrofit
                    );
                    this.authRetrofit = authRetrofit;
                }
            }
        }

        return (Retrofit) authRetrofit;
    }

    /**
     * Not memoized. Every call null-checks the module and asks the main Retrofit for an AuthApi
     * via create(), and nothing here stores the result. It runs once for each UserRepository built
     * by SingletonProvider.get() or apiForApp().
     */
    public final AuthApi mainApi() {
        AuthModule authModule = authModule1;
        Retrofit retrofit = retrofit();
        Objects.requireNonNull(authModule);
        AuthApi api = retrofit.create(AuthApi.class);
        Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }

    /**
     * Provider given to both HTTP interceptors. It keeps no instance: each get() builds a new
     * UserRepository over a new UserSessionStore and UserPreferences. Only the memoized Gson and
     * the main Retrofit behind mainApi() are reused.
     */
    public static final class SingletonProvider<T> implements Provider<T> {

        public final AppComponent appComponent;

        public SingletonProvider(
            AppComponent appComponent,
            int id) {

            this.appComponent = appComponent;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
            AppComponent appComponent = this.appComponent;
            // Build order: UserPreferences from the Context and gson(); UserSessionStore wrapping
            // it with the same Context; then the repository paired with an AuthApi from mainApi().
            // The first get() therefore forces retrofit(), and with it the main client, to exist.
            return (T) new UserRepository(
                new UserSessionStore(
                    new UserPreferences(
                        CoroutineUtils.provideContext(appComponent.android),
                        appComponent.gson()),
                    CoroutineUtils.provideContext(appComponent.android)),
                appComponent.mainApi());
        }
    }

    /**
     * Retained-activity scope. It owns one memoized lifecycle object and hands out
     * ActivityComponent builders. The ActivityComponent later passes this retained component into
     * every view-model and fragment builder it makes.
     */
    public static final class ActivityRetainedComponent extends ActivityComponentBase {
        public final ActivityRetainedComponent self = this;

        /**
         * Holds the ActivityRetainedLifecycle once built, not an activity component. It uses the
         * same sentinel pattern as the root getters, but per retained component.
         */
        public volatile Object activityComponent = new MemoizedSentinel();

        public final AppComponent appComponent;

        public ActivityRetainedComponent(
            AppComponent appComponent,
            ApplicationComponentBuilder applicationComponentBuilder) {

            this.appComponent = appComponent;
        }

        @Override
        public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
            // A new builder per call. The Activity set on it goes to ActivityComponent's
            // constructor.
            return new ActivityComponentBuilder(appComponent, self, null);
        }

        /**
         * Lazily creates the lifecycle through ActivityRetainedComponentManager_Lifecycle_Factory.
         * Every later call on this retained component returns the same object.
         */
        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            Object local = activityComponent;
            if (local instanceof MemoizedSentinel) {
                synchronized (local) {
                    local = activityComponent;
                    if (local instanceof MemoizedSentinel) {
                        local = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
                        local = DoubleCheck.reentrantCheck(activityComponent, local);
                        activityComponent = local;
                    }
                }
            }
            return (ActivityRetainedLifecycle) local;
        }

        /**
         * View-model scope. getHiltViewModelMap() exposes one Provider per view model, keyed by
         * fully qualified class name, and each Provider is a SwitchingProvider whose id selects a
         * constructor. The provide and helper methods below build the repositories those
         * constructors need, fresh on every call apart from the vendor TransactionApi proxy.
         */
        public static final class ViewModelComponent extends ComponentHolderBase {
            /**
             * Provider cache, one field per view model. The fields are filled on the first
             * getHiltViewModelMap() call of this component and reused on later calls. Field order
             * matches the map entries and ids 0 to 66.
             */
            public volatile Provider<AboutViewModel> aboutViewModel;
            public volatile Provider<AccountLockedViewModel> accountLockedViewModel;
            public volatile Provider<ActivateLunchCardForEmployeeViewModel> activateLunchCardForEmployeeViewModel;
            public volatile Provider<ActivateLunchCardForVendorViewModel> activateLunchCardForVendorViewModel;
            public volatile Provider<ApplyLoanViewModel> applyLoanViewModel;
            public volatile Provider<BiometricViewModel> biometricViewModel;
            public volatile Provider<BudgetingAnalyzeViewModel> budgetingAnalyzeViewModel;
            public volatile Provider<BudgetingDetailViewModel> budgetingDetailViewModel;
            public volatile Provider<BugetingLandingViewModel> bugetingLandingViewModel;
            public volatile Provider<CameraViewModel> cameraViewModel;
            public volatile Provider<ChangeDisplayNameViewModel> changeDisplayNameViewModel;
            public volatile Provider<ChangeEmailSuccessViewModel> changeEmailSuccessViewModel;
            public volatile Provider<ChangeEmailViewModel> changeEmailViewModel;
            public volatile Provider<ChangeMobileEnterCurrentNumberViewModel> changeMobileEnterCurrentNumberViewModel;
            public volatile Provider<ChangeMobileEnterNumberViewModel> changeMobileEnterNumberViewModel;
            public volatile Provider<ChangeMobileEnterPasswordViewModel> changeMobileEnterPasswordViewModel;
            public volatile Provider<ChangeMobileSuccessViewModel> changeMobileSuccessViewModel;
            public volatile Provider<ChangeMobileVerifyCodeViewModel> changeMobileVerifyCodeViewModel;
            public volatile Provider<ChangePasswordSuccessViewModel> changePasswordSuccessViewModel;
            public volatile Provider<ChangePasswordViewModel> changePasswordViewModel;
            public volatile Provider<CloseAccountSuccessViewModel> closeAccountSuccessViewModel;
            public volatile Provider<ConfirmTransferViewModel> confirmTransferViewModel;
            public volatile Provider<ConsentChangeSuccessViewModel> consentChangeSuccessViewModel;
            public volatile Provider<ConsentDetailViewModel> consentDetailViewModel;
            public volatile Provider<ConsentViewModel> consentViewModel;
            public volatile Provider<DailyTransactionViewModel> dailyTransactionViewModel;
            public volatile Provider<DataPrivacyViewModel> dataPrivacyViewModel;
            public volatile Provider<DeviceManagementViewModel> deviceManagementViewModel;
            public volatile Provider<EmployeeTransactionHistoryViewModel> employeeTransactionHistoryViewModel;
            public volatile Provider<FeesAndInterestViewModel> feesAndInterestViewModel;
            public volatile Provider<ForgotCredentialsViewModel> forgotCredentialsViewModel;
            public volatile Provider<ForgotUsernameViewModel> forgotUsernameViewModel;
            public volatile Provider<GeneralViewModel> generalViewModel;
            public volatile Provider<HomeViewModel> homeViewModel;
            public volatile Provider<IaSurveyViewModel> iaSurveyViewModel;
            public volatile Provider<InsufficientWalletBalanceDialogViewModel> insufficientWalletBalanceDialogViewModel;
            public volatile Provider<LanguageSettingViewModel> languageSettingViewModel;
            public volatile Provider<LearningViewModel> learningViewModel;
            public volatile Provider<LoginViewModel> loginViewModel;
            public volatile Provider<LoginWithLineViewModel> loginWithLineViewModel;
            public volatile Provider<LoginWithMulaViewModel> loginWithMulaViewModel;
            public volatile Provider<MoreViewModel> moreViewModel;
            public volatile Provider<NotificationsViewModel> notificationsViewModel;
            public volatile Provider<PaymentSlipViewModel> paymentSlipViewModel;
            public volatile Provider<PermissionViewModel> permissionViewModel;
            public volatile Provider<PhoneVerificationStepTwoViewModel> phoneVerificationStepTwoViewModel;
            public volatile Provider<ProfileSettingsViewModel> profileSettingsViewModel;
            public volatile Provider<ReceiptSlipViewModel> receiptSlipViewModel;
            public volatile Provider<RequestStatementViewModel> requestStatementViewModel;
            public volatile Provider<ResetPasswordSuccessViewModel> resetPasswordSuccessViewModel;
            public volatile Provider<ResetPasswordViewModel> resetPasswordViewModel;
            public volatile Provider<ScanQrViewModel> scanQrViewModel;
            public volatile Provider<SecuritySettingsViewModel> securitySettingsViewModel;
            public volatile Provider<ServiceOtpSuccessViewModel> serviceOtpSuccessViewModel;
            public volatile Provider<ServiceOtpViewModel> serviceOtpViewModel;
            public volatile Provider<SignUpViewModel> signUpViewModel;
            public volatile Provider<SplashViewModel> splashViewModel;
            public volatile Provider<SupportViewModel> supportViewModel;
            public volatile Provider<TermsAndConditionsViewModel> termsAndConditionsViewModel;
            public volatile Provider<TermsRouterViewModel> termsRouterViewModel;
            public volatile Provider<TransactionHistoryViewModel> transactionHistoryViewModel;
            public volatile Provider<UserViewModel> userViewModel;
            public volatile Provider<VendorCreateQrInputViewModel> vendorCreateQrInputViewModel;
            public volatile Provider<VendorHomeViewModel> vendorHomeViewModel;
            public volatile Provider<VendorShowQrViewModel> vendorShowQrViewModel;
            public volatile Provider<WebViewViewModel> webViewViewModel;
            public volatile Provider<WeeklyTransactionViewModel> weeklyTransactionViewModel;

            /**
             * Passed to each SwitchingProvider so get() can call this component's helper methods.
             */
            public final ViewModelComponent self = this;
            public final AppComponent appComponent;
            public final ActivityRetainedComponent activityRetainedComponent;

            public ViewModelComponent(
                AppComponent appComponent,
                ActivityRetainedComponent activityRetainedComponent,
                SavedStateHandle savedStateHandle) {

                this.appComponent = appComponent;
                this.activityRetainedComponent = activityRetainedComponent;
            }

            /**
             * Builds the map from view-model class name to Provider. For each entry the cached
             * field is reused or, if null, a SwitchingProvider with the next id is created and
             * stored. The key string must agree with the id's case in SwitchingProvider.get() and
             * with the same name in ActivityComponent's key set; otherwise the view model is not
             * found or the wrong constructor runs.
             */
            @Override
            @SuppressWarnings({"unchecked", "rawtypes"})
            public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
                // Expected size 67 equals the entries below, ids 0 through 66 with one per view
                // model.
                MapBuilder builder = MapBuilder.newMapBuilder(67);
                // Raw type, so one variable can hold each typed provider field in turn; the
                // resulting unchecked use is why the warnings are suppressed.
                Provider provider;


                // The same three steps repeat for every entry: read the cached field, create and
                // store a SwitchingProvider only while it is still null, then register it under
                // the class name.
                provider = aboutViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        0);
                    aboutViewModel = provider;
                }

                // Key for id 0. Each later key in this method is paired with the id one higher
                // than the entry before it.
                builder.put("com.telrobex.android.feature_more.ui.about.AboutViewModel",provider);

                provider = accountLockedViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        1);
                    accountLockedViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_onboarding.ui.login.accountlocked.AccountLockedViewModel",provider);

                provider = activateLunchCardForEmployeeViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        2);
                    activateLunchCardForEmployeeViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_scan_qr.ui.employee.activate.ActivateLunchCardForEmployeeViewModel",provider);

                provider = activateLunchCardForVendorViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        3);
                    activateLunchCardForVendorViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_scan_qr.ui.vendor.activate.ActivateLunchCardForVendorViewModel",provider);

                provider = applyLoanViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        4);
                    applyLoanViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_home.ui.apply_loan.ApplyLoanViewModel",provider);

                provider = biometricViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        5);
                    biometricViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_onboarding.ui.biometric.BiometricViewModel",provider);

                provider = budgetingAnalyzeViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        6);
                    budgetingAnalyzeViewModel = provider;
                }

                // Ids 6 to 8 are the three budgeting view models, and all of them reach the
                // expense API through provideExpenseRepository().
                builder.put("com.telrobex.android.feature_expense_management.ui.budgetingAnalyze.BudgetingAnalyzeViewModel",provider);

                provider = budgetingDetailViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        7);
                    budgetingDetailViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_expense_management.ui.budgetingDetail.BudgetingDetailViewModel",provider);

                provider = bugetingLandingViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        8);
                    bugetingLandingViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_expense_management.ui.budgetingLanding.BugetingLandingViewModel",provider);

                provider = cameraViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        9);
                    cameraViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_more.ui.profile_settings.camera.CameraViewModel",provider);

                provider = changeDisplayNameViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        10);
                    changeDisplayNameViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_more.ui.profile_settings.change_display_name.ChangeDisplayNameViewModel",provider);

                provider = changeEmailSuccessViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        11);
                    changeEmailSuccessViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_more.ui.profile_settings.change_email.ChangeEmailSuccessViewModel",provider);

                provider = changeEmailViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        12);
                    changeEmailViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_more.ui.profile_settings.change_email.ChangeEmailViewModel",provider);

                provider = changeMobileEnterCurrentNumberViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        13);
                    changeMobileEnterCurrentNumberViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileEnterCurrentNumberViewModel",provider);

                provider = changeMobileEnterNumberViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        14);
                    changeMobileEnterNumberViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileEnterNumberViewModel",provider);

                provider = changeMobileEnterPasswordViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        15);
                    changeMobileEnterPasswordViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileEnterPasswordViewModel",provider);

                provider = changeMobileSuccessViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        16);
                    changeMobileSuccessViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileSuccessViewModel",provider);

                provider = changeMobileVerifyCodeViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        17);
                    changeMobileVerifyCodeViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileVerifyCodeViewModel",provider);

                provider = changePasswordSuccessViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        18);
                    changePasswordSuccessViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_more.ui.security_settings.change_password.ChangePasswordSuccessViewModel",provider);

                provider = changePasswordViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        19);
                    changePasswordViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_more.ui.security_settings.change_password.ChangePasswordViewModel",provider);

                provider = closeAccountSuccessViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        20);
                    closeAccountSuccessViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_more.ui.security_settings.close_account.CloseAccountSuccessViewModel",provider);

                provider = confirmTransferViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        21);
                    confirmTransferViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.confirmtransfer.ConfirmTransferViewModel",provider);

                provider = consentChangeSuccessViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        22);
                    consentChangeSuccessViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_terms_privacy.ui.consent.detail.success.ConsentChangeSuccessViewModel",provider);

                provider = consentDetailViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        23);
                    consentDetailViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_terms_privacy.ui.consent.detail.ConsentDetailViewModel",provider);

                provider = consentViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        24);
                    consentViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_terms_privacy.ui.consent.ConsentViewModel",provider);

                provider = dailyTransactionViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        25);
                    dailyTransactionViewModel = provider;
                }

                // Id 25 is the first of four entries (25, 33, 60, 63) whose constructors read
                // through the memoized vendor TransactionApi.
                builder.put("com.telrobex.android.feature_vendor_home.ui.transaction_group_detail.DailyTransactionViewModel",provider);

                provider = dataPrivacyViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        26);
                    dataPrivacyViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_terms_privacy.ui.terms.dataPrivacy.DataPrivacyViewModel",provider);

                provider = deviceManagementViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        27);
                    deviceManagementViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_more.ui.device_management.DeviceManagementViewModel",provider);

                provider = employeeTransactionHistoryViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        28);
                    employeeTransactionHistoryViewModel = provider;
                }

                // Id 28 uses the home-feature TransactionApi instead, created on every get()
                // rather than memoized.
                builder.put("com.telrobex.android.feature_home.ui.transactionhistory.EmployeeTransactionHistoryViewModel",provider);

                provider = feesAndInterestViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        29);
                    feesAndInterestViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_more.ui.about.fees_and_interest.FeesAndInterestViewModel",provider);

                provider = forgotCredentialsViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        30);
                    forgotCredentialsViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_onboarding.ui.login.forgotcredentials.ForgotCredentialsViewModel",provider);

                provider = forgotUsernameViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        31);
                    forgotUsernameViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_onboarding.ui.login.forgotusername.ForgotUsernameViewModel",provider);

                provider = generalViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        32);
                    generalViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_more.ui.security_settings.general.GeneralViewModel",provider);

                provider = homeViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        33);
                    homeViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_home.ui.HomeViewModel",provider);

                provider = iaSurveyViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        34);
                    iaSurveyViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_home.ui.ia_survey.IaSurveyViewModel",provider);

                provider = insufficientWalletBalanceDialogViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        35);
                    insufficientWalletBalanceDialogViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.walletbalancecheck.InsufficientWalletBalanceDialogViewModel",provider);

                provider = languageSettingViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        36);
                    languageSettingViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_more.ui.language.LanguageSettingViewModel",provider);

                provider = learningViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        37);
                    learningViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_learning.ui.LearningViewModel",provider);

                provider = loginViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        38);
                    loginViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_onboarding.ui.login.LoginViewModel",provider);

                provider = loginWithLineViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        39);
                    loginWithLineViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_onboarding.ui.login.line.LoginWithLineViewModel",provider);

                provider = loginWithMulaViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        40);
                    loginWithMulaViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_onboarding.ui.login.mula.LoginWithMulaViewModel",provider);

                provider = moreViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        41);
                    moreViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_more.ui.more.MoreViewModel",provider);

                provider = notificationsViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        42);
                    notificationsViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_more.ui.notifications.NotificationsViewModel",provider);

                provider = paymentSlipViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        43);
                    paymentSlipViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.paymentslip.PaymentSlipViewModel",provider);

                provider = permissionViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        44);
                    permissionViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_onboarding.ui.permission.PermissionViewModel",provider);

                provider = phoneVerificationStepTwoViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        45);
                    phoneVerificationStepTwoViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_onboarding.ui.phoneverification.steptwo.PhoneVerificationStepTwoViewModel",provider);

                provider = profileSettingsViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        46);
                    profileSettingsViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_more.ui.profile_settings.ProfileSettingsViewModel",provider);

                provider = receiptSlipViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        47);
                    receiptSlipViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_vendor_create_order.ui.receiptslip.ReceiptSlipViewModel",provider);

                provider = requestStatementViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        48);
                    requestStatementViewModel = provider;
                }

                // Id 48 is the only entry that reaches the report Retrofit and its client.
                builder.put("com.telrobex.android.feature_vendor_home.ui.request_statement.RequestStatementViewModel",provider);

                provider = resetPasswordSuccessViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        49);
                    resetPasswordSuccessViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_onboarding.ui.login.forgotpassword.steptwo.ResetPasswordSuccessViewModel",provider);

                provider = resetPasswordViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        50);
                    resetPasswordViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_onboarding.ui.login.forgotpassword.stepone.ResetPasswordViewModel",provider);

                provider = scanQrViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        51);
                    scanQrViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_scan_qr.ui.scan.ScanQrViewModel",provider);

                provider = securitySettingsViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        52);
                    securitySettingsViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_more.ui.security_settings.SecuritySettingsViewModel",provider);

                provider = serviceOtpSuccessViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        53);
                    serviceOtpSuccessViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_more.ui.about.service_otp.ServiceOtpSuccessViewModel",provider);

                provider = serviceOtpViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        54);
                    serviceOtpViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_more.ui.about.service_otp.ServiceOtpViewModel",provider);

                provider = signUpViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        55);
                    signUpViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_onboarding.ui.signup.SignUpViewModel",provider);

                provider = splashViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        56);
                    splashViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_onboarding.ui.splash.SplashViewModel",provider);

                provider = supportViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        57);
                    supportViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_support.ui.SupportViewModel",provider);

                provider = termsAndConditionsViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        58);
                    termsAndConditionsViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_terms_privacy.ui.terms.TermsAndConditionsViewModel",provider);

                provider = termsRouterViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        59);
                    termsRouterViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_terms_privacy.ui.router.TermsRouterViewModel",provider);

                provider = transactionHistoryViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        60);
                    transactionHistoryViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_vendor_home.ui.transactionhistory.TransactionHistoryViewModel",provider);

                provider = userViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        61);
                    userViewModel = provider;
                }

                // Id 61 needs only one UserRepository, like most of the single-argument entries.
                builder.put("com.telrobex.android.library_auth.viewmodel.UserViewModel",provider);

                provider = vendorCreateQrInputViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        62);
                    vendorCreateQrInputViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_vendor_create_order.ui.createqrinput.VendorCreateQrInputViewModel",provider);

                provider = vendorHomeViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        63);
                    vendorHomeViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_vendor_home.ui.home.VendorHomeViewModel",provider);

                provider = vendorShowQrViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        64);
                    vendorShowQrViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_vendor_create_order.ui.showqr.VendorShowQrViewModel",provider);

                provider = webViewViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        65);
                    webViewViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_home.ui.webview.WebViewViewModel",provider);

                provider = weeklyTransactionViewModel;
                if(provider == null){
                    provider = new
                        SwitchingProvider<>(
                        appComponent,
                        activityRetainedComponent,
                        self,
                        66);
                    weeklyTransactionViewModel = provider;
                }

                builder.put("com.telrobex.android.feature_vendor_home.ui.transaction_group_detail.WeeklyTransactionViewModel",provider);


                // Returns the 67 collected entries. Keys must be distinct, because putting a name
                // twice would replace the earlier provider in the built map.
                return builder.build();
            }

            /**
             * Each call makes a new ExpenseRepository from a new ExpenseApi created on the main
             * Retrofit and a new UserSessionStore from daoForApp(). The budgeting view models call
             * this once per use case, so each use case gets its own repository.
             */
            public final ExpenseRepository provideExpenseRepository() {
                AppComponent appComponent = this.appComponent;
                ExpenseFeatureMarker module = appComponent.expenseFeatureMarker1;
                Retrofit retrofit = appComponent.retrofit();
                Objects.requireNonNull(module);
                ExpenseApi api = retrofit.create(ExpenseApi.class);
                Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
                UserSessionStore store = daoForApp();
                return new ExpenseRepository(api, store);
            }

            /**
             * Each call makes a new HomeRepository over an HomeApi freshly created from the main
             * Retrofit; no session store is involved.
             */
            public final HomeRepository provideHomeRepository() {
                AppComponent appComponent = this.appComponent;
                HomeConstants module = appComponent.transactionApiModule1;
                Retrofit retrofit = appComponent.retrofit();
                Objects.requireNonNull(module);
                HomeApi api = retrofit.create(HomeApi.class);
                Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
                return new HomeRepository(api);
            }

            /**
             * Each call makes a new MoreRepository over a MoreApi freshly created from the main
             * Retrofit.
             */
            public final MoreRepository provideMoreRepository() {
                AppComponent appComponent = this.appComponent;
                MoreModule module = appComponent.moreModule1;
                Retrofit retrofit = appComponent.retrofit();
                Objects.requireNonNull(module);
                MoreApi api = retrofit.create(MoreApi.class);
                Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
                return new MoreRepository(api);
            }

            /**
             * Each call makes a new ScanRepository over a LunchCardApi freshly created from the
             * main Retrofit.
             */
            public final ScanRepository provideScanRepository() {
                AppComponent appComponent = this.appComponent;
                ScanFeature module = appComponent.scanFeature1;
                Retrofit retrofit = appComponent.retrofit();
                Objects.requireNonNull(module);
                LunchCardApi api = retrofit.create(LunchCardApi.class);
                Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
                return new ScanRepository(api);
            }

            /**
             * Wraps a new UserRepository from apiForApp(), so every SendDeviceUseCase brings its
             * own repository, session store and AuthApi.
             */
            public final SendDeviceUseCase provideSendDeviceUseCase() {
                return new SendDeviceUseCase(apiForApp());
            }

            /**
             * Each call makes a new TermsPrivacyRepository over a TermsPrivacyService freshly
             * created from the main Retrofit.
             */
            public final TermsPrivacyRepository provideTermsPrivacyRepository() {
                AppComponent appComponent = this.appComponent;
                TermsPrivacyFeature module = appComponent.termsPrivacyFeature1;
                Retrofit retrofit = appComponent.retrofit();
                Objects.requireNonNull(module);
                TermsPrivacyService api = retrofit.create(TermsPrivacyService.class);
                Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
                return new TermsPrivacyRepository(api);
            }

            /**
             * The TransactionHistoryApi proxy is memoized in the root field transactionHistoryApi and
             * shared app-wide. The TransactionHistoryRepository around it is new on every call.
             */
            public final TransactionHistoryRepository provideTransactionHistoryRepository() {
                AppComponent appComponent = this.appComponent;
                // Reads the root field rather than a field of this component, so the proxy
                // outlives this view-model component. The lock is the root sentinel, and
                // retrofit() is called while it is held.
                Object local = appComponent.transactionHistoryApi;
                if (local instanceof MemoizedSentinel) {
                    synchronized (local) {
                        local = appComponent.transactionHistoryApi;
                        if (local instanceof MemoizedSentinel) {
                            HomeModule module = appComponent.transactionReportModule1;
                            Retrofit retrofit = appComponent.retrofit();
                            Objects.requireNonNull(module);
                            // This TransactionApi is the vendor-home type, a different interface
                            // from the home-feature TransactionApi that case 28 creates without
                            // memoizing.
                            local = retrofit.create(app.vendor.home.data.TransactionApi.class);
                            Objects.requireNonNull(local, "Cannot return null from a non-@Nullable @Provides method");
                            local = DoubleCheck.reentrantCheck(appComponent.transactionHistoryApi, local);
                            appComponent.transactionHistoryApi = local;
                        }
                    }
                }
                // Only this method writes transactionHistoryApi, so once set the field always holds a
                // TransactionHistoryApi.
                app.vendor.home.data.TransactionApi api = (app.vendor.home.data.TransactionApi) local;
                // The proxy is shared, but each call wraps it in a new repository.
                return new TransactionHistoryRepository(api);
            }

            /**
             * New UserSessionStore on every call, over a new UserPreferences that reuses the
             * memoized Gson and the application Context. Callers that take both a repository and a
             * store therefore get separate store objects.
             */
            public final UserSessionStore daoForApp() {
                return new UserSessionStore(
                    new UserPreferences(
                        CoroutineUtils.provideContext(appComponent.android),
                        appComponent.gson()),
                    CoroutineUtils.provideContext(appComponent.android));
            }

            /**
             * New UserRepository on every call, with the same shape as SingletonProvider.get():
             * its own session store from daoForApp() plus an AuthApi from mainApi().
             */
            public final UserRepository apiForApp() {
                return new UserRepository(
                    daoForApp(),
                    appComponent.mainApi());
            }

            /**
             * Provider behind every map entry. The id fixed at construction picks one case in
             * get(), and every get() builds a new view model with new dependencies. Only
             * viewModelComponent and id are kept; the other constructor arguments are not stored.
             */
            public static final class SwitchingProvider<T> implements Provider<T> {

                public final ViewModelComponent viewModelComponent;
                /**
                 * Ranges 0 to 66, in the same order as the entries in getHiltViewModelMap(); any
                 * other value reaches the default branch.
                 */
                public final int id;

                public SwitchingProvider(
                    AppComponent appComponent,
                    ActivityRetainedComponent activityRetainedComponent,
                    ViewModelComponent viewModelComponent,
                    int id) {

                    this.viewModelComponent = viewModelComponent;
                    this.id = id;
                }

                @Override
                @SuppressWarnings("unchecked")
                public T get() {
                    // Dispatches on id. The (T) casts are unchecked, so pairing an id with the
                    // wrong provider field would only surface as a ClassCastException where the
                    // caller uses the result.
                    switch(id) {
                        // One new UserRepository plus the application Context.
                        case 0: { // com.telrobex.android.feature_more.ui.about.AboutViewModel
                            UserRepository arg0 = viewModelComponent.apiForApp();
                            return (T) new AboutViewModel(
                                arg0,
                                CoroutineUtils.provideContext(viewModelComponent.appComponent.android));
                        }
                        // No dependencies. Ids 1, 11, 16, 18, 20, 22, 35, 43, 44, 47, 49, 52, 53,
                        // 57 and 62 are the fifteen view models built this way.
                        case 1: { // com.telrobex.android.feature_onboarding.ui.login.accountlocked.AccountLockedViewModel
                            return (T) new AccountLockedViewModel();
                        }
                        // Only a UserRepository. Ids 2 to 5, 9, 10, 12, 26, 27, 29, 37, 38, 41,
                        // 46, 61, 65 and 66 take just that one argument.
                        case 2: { // com.telrobex.android.feature_scan_qr.ui.employee.activate.ActivateLunchCardForEmployeeViewModel
                            UserRepository arg0 = viewModelComponent.apiForApp();
                            return (T) new ActivateLunchCardForEmployeeViewModel(
                                arg0
                            );
                        }
                        case 3: { // com.telrobex.android.feature_scan_qr.ui.vendor.activate.ActivateLunchCardForVendorViewModel
                            UserRepository arg0 = viewModelComponent.apiForApp();
                            return (T) new ActivateLunchCardForVendorViewModel(
                                arg0
                            );
                        }
                        case 4: { // com.telrobex.android.feature_home.ui.apply_loan.ApplyLoanViewModel
                            UserRepository arg0 = viewModelComponent.apiForApp();
                            return (T) new ApplyLoanViewModel(
                                arg0
                            );
                        }
                        case 5: { // com.telrobex.android.feature_onboarding.ui.biometric.BiometricViewModel
                            UserRepository arg0 = viewModelComponent.apiForApp();
                            return (T) new BiometricViewModel(
                                arg0
                            );
                        }
                        // BudgetStatsUseCase sits over its own ExpenseRepository, which already
                        // carries one UserSessionStore; arg1 adds a second, separate store.
                        case 6: { // com.telrobex.android.feature_expense_management.ui.budgetingAnalyze.BudgetingAnalyzeViewModel
                            BudgetStatsUseCase arg0 =
                                new BudgetStatsUseCase(viewModelComponent.provideExpenseRepository());
                            UserSessionStore arg1 = viewModelComponent.daoForApp();
                            return (T) new BudgetingAnalyzeViewModel(
                                arg0,
                                arg1
                            );
                        }
                        // The argument order is the reverse of case 6: the store comes first and
                        // the use case second.
                        case 7: { // com.telrobex.android.feature_expense_management.ui.budgetingDetail.BudgetingDetailViewModel
                            UserSessionStore arg0 = viewModelComponent.daoForApp();
                            ExpenseHistoryUseCase arg1 =
                                new ExpenseHistoryUseCase(viewModelComponent.provideExpenseRepository());
                            return (T) new BudgetingDetailViewModel(
                                arg0,
                                arg1
                            );
                        }
                        // Three use cases, each over a separately built ExpenseRepository. One
                        // landing view model therefore creates 3 ExpenseApi proxies and 4
                        // UserSessionStore objects: one inside each repository plus arg3.
                        case 8: { // com.telrobex.android.feature_expense_management.ui.budgetingLanding.BugetingLandingViewModel
                            ExpenseTypesUseCase arg0 =
                                new ExpenseTypesUseCase(viewModelComponent.provideExpenseRepository());
                            ExpenseHistoryUseCase arg1 =
                                new ExpenseHistoryUseCase(viewModelComponent.provideExpenseRepository());
                            BookExpenseUseCase arg2 =
                                new BookExpenseUseCase(viewModelComponent.provideExpenseRepository());
                            UserSessionStore arg3 = viewModelComponent.daoForApp();
                            return (T) new BugetingLandingViewModel(
                                arg0,
                                arg1,
                                arg2,
                                arg3
                            );
                        }
                        case 9: { // com.telrobex.android.feature_more.ui.profile_settings.camera.CameraViewModel
                            UserRepository arg0 = viewModelComponent.apiForApp();
                            return (T) new CameraViewModel(
                                arg0
                            );
                        }
                        case 10: { // com.telrobex.android.feature_more.ui.profile_settings.change_display_name.ChangeDisplayNameViewModel
                            UserRepository arg0 = viewModelComponent.apiForApp();
                            return (T) new ChangeDisplayNameViewModel(
                                arg0
                            );
                        }
                        case 11: { // com.telrobex.android.feature_more.ui.profile_settings.change_email.ChangeEmailSuccessViewModel
                            return (T) new ChangeEmailSuccessViewModel();
                        }
                        case 12: { // com.telrobex.android.feature_more.ui.profile_settings.change_email.ChangeEmailViewModel
                            UserRepository arg0 = viewModelComponent.apiForApp();
                            return (T) new ChangeEmailViewModel(
                                arg0
                            );
                        }
                        // The repository and the store are independent objects; the repository
                        // also holds its own inner store from apiForApp().
                        case 13: { // com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileEnterCurrentNumberViewModel
                            UserRepository arg0 = viewModelComponent.apiForApp();
                            UserSessionStore arg1 = viewModelComponent.daoForApp();
                            return (T) new ChangeMobileEnterCurrentNumberViewModel(
                                arg0,
                                arg1
                            );
                        }
                        // Same construction as case 13: a repository, then a separate store.
                        case 14: { // com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileEnterNumberViewModel
                            UserRepository arg0 = viewModelComponent.apiForApp();
                            UserSessionStore arg1 = viewModelComponent.daoForApp();
                            return (T) new ChangeMobileEnterNumberViewModel(
                                arg0,
                                arg1
                            );
                        }
                        // A repository plus the application Context as the second argument.
                        case 15: { // com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileEnterPasswordViewModel
                            UserRepository arg0 = viewModelComponent.apiForApp();

                            return (T) new ChangeMobileEnterPasswordViewModel(
                                arg0,
                                CoroutineUtils.provideContext(viewModelComponent.appComponent.android));
                        }
                        case 16: { // com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileSuccessViewModel
                            return (T) new ChangeMobileSuccessViewModel();
                        }
                        // Builds two UserRepository instances, arg0 and the one inside
                        // ApproveOtpUseCase, and three stores: one in each repository plus arg2.
                        case 17: { // com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileVerifyCodeViewModel
                            UserRepository arg0 = viewModelComponent.apiForApp();
                            ApproveOtpUseCase arg1 =
                                new ApproveOtpUseCase(viewModelComponent.apiForApp(),
                                    CoroutineUtils.provideContext(viewModelComponent.appComponent.android));
                            UserSessionStore arg2 = viewModelComponent.daoForApp();
                            return (T) new ChangeMobileVerifyCodeViewModel(
                                arg0,
                                arg1,
                                arg2
                            );
                        }
                        case 18: { // com.telrobex.android.feature_more.ui.security_settings.change_password.ChangePasswordSuccessViewModel
                            return (T) new ChangePasswordSuccessViewModel();
                        }
                        // A repository plus the Context, the same construction as case 15.
                        case 19: { // com.telrobex.android.feature_more.ui.security_settings.change_password.ChangePasswordViewModel
                            UserRepository arg0 = viewModelComponent.apiForApp();

                            return (T) new ChangePasswordViewModel(
                                arg0,
                                CoroutineUtils.provideContext(viewModelComponent.appComponent.android));
                        }
                        case 20: { // com.telrobex.android.feature_more.ui.security_settings.close_account.CloseAccountSuccessViewModel
                            return (T) new CloseAccountSuccessViewModel();
                        }
                        // CreateTransactionUseCase receives a new ScanRepository and another
                        // UserRepository, so this view model holds two separate repositories. Case
                        // 64 composes the same use case.
                        case 21: { // com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.confirmtransfer.ConfirmTransferViewModel
                            UserRepository arg0 = viewModelComponent.apiForApp();
                            CreateTransactionUseCase arg1 =
                                new CreateTransactionUseCase(viewModelComponent.provideScanRepository(),viewModelComponent.apiForApp());

                            return (T) new ConfirmTransferViewModel(
                                arg0,
                                arg1
                            );
                        }

                        case 22: { // com.telrobex.android.feature_terms_privacy.ui.consent.detail.success.ConsentChangeSuccessViewModel
                            return (T) new ConsentChangeSuccessViewModel();
                        }
                        // SetAcceptConsentUseCase wraps its own UserRepository, and the store
                        // passed beside it is a separate object.
                        case 23: { // com.telrobex.android.feature_terms_privacy.ui.consent.detail.ConsentDetailViewModel
                            SetAcceptConsentUseCase arg0 =
                                new SetAcceptConsentUseCase(viewModelComponent.apiForApp());
                            UserSessionStore arg1 = viewModelComponent.daoForApp();
                            return (T) new ConsentDetailViewModel(
                                arg0,
                                arg1
                            );
                        }
                        // Adds a TermsPrivacyRepository on the main Retrofit ahead of the consent
                        // use case and the store. Case 58 has the same shape with
                        // SetAcceptTermsUseCase.
                        case 24: { // com.telrobex.android.feature_terms_privacy.ui.consent.ConsentViewModel
                            TermsPrivacyRepository arg0 = viewModelComponent.provideTermsPrivacyRepository();
                            SetAcceptConsentUseCase arg1 =
                                new SetAcceptConsentUseCase(viewModelComponent.apiForApp());
                            UserSessionStore arg2 = viewModelComponent.daoForApp();
                            return (T) new ConsentViewModel(
                                arg0,
                                arg1,
                                arg2
                            );
                        }
                        // ShopDetailsUseCase reads through the memoized vendor TransactionApi.
                        // Whichever of cases 25, 33, 60 or 63 runs first triggers that proxy's
                        // creation.
                        case 25: { // com.telrobex.android.feature_vendor_home.ui.transaction_group_detail.DailyTransactionViewModel
                            ShopDetailsUseCase arg0 =
                                new ShopDetailsUseCase(viewModelComponent.provideTransactionHistoryRepository());
                            UserRepository arg1 = viewModelComponent.apiForApp();
                            return (T) new DailyTransactionViewModel(
                                arg0,
                                arg1
                            );
                        }
                        case 26: { // com.telrobex.android.feature_terms_privacy.ui.terms.dataPrivacy.DataPrivacyViewModel
                            UserRepository arg0 = viewModelComponent.apiForApp();
                            return (T) new DataPrivacyViewModel(
                                arg0
                            );
                        }
                        case 27: { // com.telrobex.android.feature_more.ui.device_management.DeviceManagementViewModel
                            UserRepository arg0 = viewModelComponent.apiForApp();
                            return (T) new DeviceManagementViewModel(
                                arg0
                            );
                        }
                        // The TransactionRepository takes the Context as well as the API and is
                        // wrapped in a TransactionRepositoryHolder before reaching the view model.
                        case 28: { // com.telrobex.android.feature_home.ui.transactionhistory.EmployeeTransactionHistoryViewModel
                            UserRepository arg0 = viewModelComponent.apiForApp();
                            AppComponent appComponent = viewModelComponent.appComponent;
                            HomeConstants module = appComponent.transactionApiModule1;
                            Retrofit retrofit = appComponent.retrofit();
                            Objects.requireNonNull(module);
                            // The home-feature TransactionApi, created on every get() and never
                            // stored.
                            TransactionApi api = retrofit.create(TransactionApi.class);
                            Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
                            TransactionRepositoryHolder arg1 =
                                new TransactionRepositoryHolder(
                                    new TransactionRepository(
                                        api,
                                        CoroutineUtils.provideContext(viewModelComponent.appComponent.android)
                                ));

                            return (T) new EmployeeTransactionHistoryViewModel(
                                arg0,
                                arg1
                            );
                        }
                        case 29: { // com.telrobex.android.feature_more.ui.about.fees_and_interest.FeesAndInterestViewModel
                            UserRepository arg0 = viewModelComponent.apiForApp();
                            return (T) new FeesAndInterestViewModel(
                                arg0
                            );
                        }
                        // Repository, store and Context, in that order.
                        case 30: { // com.telrobex.android.feature_onboarding.ui.login.forgotcredentials.ForgotCredentialsViewModel
                            UserRepository arg0 = viewModelComponent.apiForApp();
                            UserSessionStore arg1 = viewModelComponent.daoForApp();

                            return (T) new ForgotCredentialsViewModel(
                                arg0,
                                arg1,
                                CoroutineUtils.provideContext(viewModelComponent.appComponent.android));
                        }
                        // SendDeviceUseCase brings its own UserRepository, so this view model ends
                        // up with two repositories and three stores: one in each repository plus
                        // arg2.
                        case 31: { // com.telrobex.android.feature_onboarding.ui.login.forgotusername.ForgotUsernameViewModel
                            SendDeviceUseCase arg0 = viewModelComponent.provideSendDeviceUseCase();
                            UserRepository arg1 = viewModelComponent.apiForApp();
                            UserSessionStore arg2 = viewModelComponent.daoForApp();
                            return (T) new ForgotUsernameViewModel(
                                arg0,
                                arg1,
                                arg2
                            );
                        }
                        // A repository plus the Context, the same construction as cases 15 and 19.
                        case 32: { // com.telrobex.android.feature_more.ui.security_settings.general.GeneralViewModel
                            UserRepository arg0 = viewModelComponent.apiForApp();

                            return (T) new GeneralViewModel(
                                arg0,
                                CoroutineUtils.provideContext(viewModelComponent.appComponent.android));
                        }
                        // Two HomeRepository objects with separate HomeApi proxies: one direct
                        // (arg1) and one inside HomeRepositoryHolder. GetTransactionStatUseCase
                        // uses the shared vendor TransactionApi, and the Context comes last.
                        case 33: { // com.telrobex.android.feature_home.ui.HomeViewModel
                            UserRepository arg0 = viewModelComponent.apiForApp();
                            HomeRepository arg1 =  viewModelComponent.provideHomeRepository();
                            GetTransactionStatUseCase arg2 =
                                new GetTransactionStatUseCase(viewModelComponent.provideTransactionHistoryRepository());
                            HomeRepositoryHolder arg3 =
                                new HomeRepositoryHolder(
                                    viewModelComponent.provideHomeRepository()
                                );
                            return (T) new HomeViewModel(
                                arg0,
                                arg1,
                                arg2,
                                arg3,
                                CoroutineUtils.provideContext(viewModelComponent.appComponent.android)
                            );
                        }
                        // The HomeRepository precedes the UserRepository here, the opposite order
                        // to case 33.
                        case 34: { // com.telrobex.android.feature_home.ui.ia_survey.IaSurveyViewModel
                            HomeRepository arg0 =  viewModelComponent.provideHomeRepository();
                            UserRepository arg1 = viewModelComponent.apiForApp();
                            return (T) new IaSurveyViewModel(
                                arg0,
                                arg1
                            );
                        }
                        case 35: { // com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.walletbalancecheck.InsufficientWalletBalanceDialogViewModel
                            return (T) new InsufficientWalletBalanceDialogViewModel();
                        }
                        // A MoreRepository and a session store; the repository carries no store of
                        // its own.
                        case 36: { // com.telrobex.android.feature_more.ui.language.LanguageSettingViewModel
                            MoreRepository arg0 = viewModelComponent.provideMoreRepository();
                            UserSessionStore arg1 = viewModelComponent.daoForApp();
                            return (T) new LanguageSettingViewModel(
                                arg0,
                                arg1
                            );
                        }
                        case 37: { // com.telrobex.android.feature_learning.ui.LearningViewModel
                            UserRepository arg0 = viewModelComponent.apiForApp();
                            return (T) new LearningViewModel(
                                arg0
                            );
                        }
                        case 38: { // com.telrobex.android.feature_onboarding.ui.login.LoginViewModel
                            UserRepository arg0 = viewModelComponent.apiForApp();
                            return (T) new LoginViewModel(
                                arg0
                            );
                        }
                        // Same construction as case 40: a SendDeviceUseCase, then a separate
                        // UserRepository, so two repositories in all.
                        case 39: { // com.telrobex.android.feature_onboarding.ui.login.line.LoginWithLineViewModel
                            SendDeviceUseCase arg0 = viewModelComponent.provideSendDeviceUseCase();
                            UserRepository arg1 = viewModelComponent.apiForApp();
                            return (T) new LoginWithLineViewModel(
                                arg0,
                                arg1
                            );
                        }
                        case 40: { // com.telrobex.android.feature_onboarding.ui.login.mula.LoginWithMulaViewModel
                            SendDeviceUseCase arg0 = viewModelComponent.provideSendDeviceUseCase();
                            UserRepository arg1 = viewModelComponent.apiForApp();
                            return (T) new LoginWithMulaViewModel(
                                arg0,
                                arg1
                            );
                        }
                        case 41: { // com.telrobex.android.feature_more.ui.more.MoreViewModel
                            UserRepository arg0 = viewModelComponent.apiForApp();
                            return (T) new MoreViewModel(
                                arg0
                            );
                        }
                        // Two MoreRepository objects. One reaches NotificationsInteractor through
                        // MoreDependencies together with the Context, and the other is passed
                        // directly; the interactor comes first in the constructor.
                        case 42: { // com.telrobex.android.feature_more.ui.notifications.NotificationsViewModel
                            MoreRepository arg0 = viewModelComponent.provideMoreRepository();

                            MoreDependencies dep=    new MoreDependencies(arg0, CoroutineUtils.provideContext(viewModelComponent.appComponent.android));
                            NotificationsInteractor arg1 =
                                new NotificationsInteractor(dep);
                            MoreRepository arg2 = viewModelComponent.provideMoreRepository();
                            return (T) new NotificationsViewModel(
                                arg1,
                                arg2
                            );
                        }
                        case 43: { // com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.paymentslip.PaymentSlipViewModel
                            return (T) new PaymentSlipViewModel();
                        }
                        case 44: { // com.telrobex.android.feature_onboarding.ui.permission.PermissionViewModel
                            return (T) new PermissionViewModel();
                        }
                        // The widest graph here. ApproveOtpUseCase, SendOtpUseCase and
                        // SendDeviceUseCase each build a UserRepository and arg3 adds a fourth, so
                        // one get() makes 4 repositories, 4 AuthApi proxies and 5 session stores:
                        // one per repository plus arg4.
                        case 45: { // com.telrobex.android.feature_onboarding.ui.phoneverification.steptwo.PhoneVerificationStepTwoViewModel
                            ApproveOtpUseCase arg0 =
                                new ApproveOtpUseCase(viewModelComponent.apiForApp(),
                                    CoroutineUtils.provideContext(viewModelComponent.appComponent.android));
                            SendOtpUseCase arg1 =
                                new SendOtpUseCase(viewModelComponent.apiForApp(),
                                    CoroutineUtils.provideContext(viewModelComponent.appComponent.android));
                            SendDeviceUseCase arg2 = viewModelComponent.provideSendDeviceUseCase();
                            UserRepository arg3 = viewModelComponent.apiForApp();
                            UserSessionStore arg4 = viewModelComponent.daoForApp();

                            return (T) new PhoneVerificationStepTwoViewModel(
                                arg0,
                                arg1,
                                arg2,
                                arg3,
                                arg4,
                                CoroutineUtils.provideContext(viewModelComponent.appComponent.android));
                        }
                        case 46: { // com.telrobex.android.feature_more.ui.profile_settings.ProfileSettingsViewModel
                            UserRepository arg0 = viewModelComponent.apiForApp();

                            return (T) new ProfileSettingsViewModel(
                                arg0
                            );
                        }
                        case 47: { // com.telrobex.android.feature_vendor_create_order.ui.receiptslip.ReceiptSlipViewModel
                            return (T) new ReceiptSlipViewModel( );
                        }
                        // The only path that touches the report stack. The TransactionReportApi is
                        // memoized in the root authApi field, and reaching it through
                        // authRetrofit() builds the report Retrofit, its client and, if not yet
                        // present, the shared cache.
                        case 48: { // com.telrobex.android.feature_vendor_home.ui.request_statement.RequestStatementViewModel
                            AppComponent appComponent = viewModelComponent.appComponent;
                            Object local = appComponent.authApi;
                            if (local instanceof MemoizedSentinel) {
                                synchronized (local) {
                                    local = appComponent.authApi;
                                    if (local instanceof MemoizedSentinel) {
                                        HomeModule module = appComponent.transactionReportModule1;
                                        // authRetrofit() runs while the authApi sentinel lock is
                                        // held, extending the nesting from authApi to authRetrofit
                                        // to the report client to the cache.
                                        Retrofit retrofit = appComponent.authRetrofit();
                                        Objects.requireNonNull(module);
                                        local = retrofit.create(TransactionReportApi.class);
                                        Objects.requireNonNull(local,
                                            "Cannot return null from a non-@Nullable @Provides method");
                                        local = DoubleCheck.reentrantCheck(appComponent.authApi, local);
                                        appComponent.authApi = local;
                                    }
                                }
                            }
                            // The proxy is shared, but each get() wraps it in a new
                            // TransactionReportRepository and ShopRepositoryUseCase.
                            ShopRepositoryUseCase arg0 =
                                new ShopRepositoryUseCase(new TransactionReportRepository(
                                    (TransactionReportApi) local
                                ));
                            return (T) new RequestStatementViewModel(
                                arg0
                            );
                        }
                        case 49: { // com.telrobex.android.feature_onboarding.ui.login.forgotpassword.steptwo.ResetPasswordSuccessViewModel
                            return (T) new ResetPasswordSuccessViewModel();
                        }
                        // SendOtpUseCase with its own UserRepository and the Context is the only
                        // argument.
                        case 50: { // com.telrobex.android.feature_onboarding.ui.login.forgotpassword.stepone.ResetPasswordViewModel
                            SendOtpUseCase arg0 =
                                new SendOtpUseCase(viewModelComponent.apiForApp(),
                                    CoroutineUtils.provideContext(viewModelComponent.appComponent.android));
                            return (T) new ResetPasswordViewModel(
                                arg0
                            );
                        }
                        // GetLunchCardStatusUseCase receives a new ScanRepository and a
                        // UserRepository; arg1 is a second, separate UserRepository.
                        case 51: { // com.telrobex.android.feature_scan_qr.ui.scan.ScanQrViewModel
                            GetLunchCardStatusUseCase arg0 =
                                new GetLunchCardStatusUseCase(viewModelComponent.provideScanRepository(),viewModelComponent.apiForApp());
                            UserRepository arg1 = viewModelComponent.apiForApp();
                            return (T) new ScanQrViewModel(
                                arg0,
                                arg1
                            );
                        }
                        case 52: { // com.telrobex.android.feature_more.ui.security_settings.SecuritySettingsViewModel
                            return (T) new SecuritySettingsViewModel();
                        }
                        case 53: { // com.telrobex.android.feature_more.ui.about.service_otp.ServiceOtpSuccessViewModel
                            return (T) new ServiceOtpSuccessViewModel();
                        }
                        // A repository plus the Context.
                        case 54: { // com.telrobex.android.feature_more.ui.about.service_otp.ServiceOtpViewModel
                            UserRepository arg0 = viewModelComponent.apiForApp();
                            return (T) new ServiceOtpViewModel(
                                arg0,
                                CoroutineUtils.provideContext(viewModelComponent.appComponent.android)
                            );
                        }
                        // RepositoryContextPair groups a UserRepository with the Context, and the
                        // Context is also passed separately as the last argument.
                        case 55: { // com.telrobex.android.feature_onboarding.ui.signup.SignUpViewModel
                            RepositoryContextPair arg0 = new RepositoryContextPair(
                                viewModelComponent.apiForApp(), CoroutineUtils.provideContext(viewModelComponent.appComponent.android));
                            UserSessionStore arg1 = viewModelComponent.daoForApp();
                            return (T) new SignUpViewModel(
                                arg0,
                                arg1,
                                CoroutineUtils.provideContext(viewModelComponent.appComponent.android));
                        }
                        // dep is built first and passed first. The view model gets three
                        // UserRepository objects in total (in dep, in SendDeviceUseCase, and arg1)
                        // and four stores.
                        case 56: { // com.telrobex.android.feature_onboarding.ui.splash.SplashViewModel
                            ContextRepositoryHolder  dep= new ContextRepositoryHolder( viewModelComponent.apiForApp(),CoroutineUtils.provideContext(viewModelComponent.appComponent.android));
                            SendDeviceUseCase arg0 = viewModelComponent.provideSendDeviceUseCase();
                            UserRepository arg1 = viewModelComponent.apiForApp();
                            UserSessionStore arg2 = viewModelComponent.daoForApp();
                            return (T) new SplashViewModel(
                                dep,
                                arg0,
                                arg1,
                                arg2
                            );
                        }
                        case 57: { // com.telrobex.android.feature_support.ui.SupportViewModel
                            return (T) new SupportViewModel( );
                        }
                        // Same construction as case 24, with SetAcceptTermsUseCase in place of the
                        // consent use case.
                        case 58: { // com.telrobex.android.feature_terms_privacy.ui.terms.TermsAndConditionsViewModel
                            TermsPrivacyRepository arg0 = viewModelComponent.provideTermsPrivacyRepository();
                            SetAcceptTermsUseCase arg1 =
                                new SetAcceptTermsUseCase(viewModelComponent.apiForApp());
                            UserSessionStore arg2 = viewModelComponent.daoForApp();
                            return (T) new TermsAndConditionsViewModel(
                                arg0,
                                arg1,
                                arg2
                            );
                        }
                        // Only a session store, no repository.
                        case 59: { // com.telrobex.android.feature_terms_privacy.ui.router.TermsRouterViewModel
                            UserSessionStore arg0 = viewModelComponent.daoForApp();
                            return (T) new TermsRouterViewModel(
                                arg0
                            );
                        }
                        // GetMonthlyTransactionHistoryUseCase reads through the shared vendor
                        // TransactionApi; the UserRepository beside it is separate.
                        case 60: { // com.telrobex.android.feature_vendor_home.ui.transactionhistory.TransactionHistoryViewModel
                            GetMonthlyTransactionHistoryUseCase arg0 =
                                new GetMonthlyTransactionHistoryUseCase(viewModelComponent.provideTransactionHistoryRepository());
                            UserRepository arg1 = viewModelComponent.apiForApp();
                            return (T) new TransactionHistoryViewModel(
                                arg0,
                                arg1
                            );
                        }
                        case 61: { // com.telrobex.android.library_auth.viewmodel.UserViewModel
                            UserRepository arg0 = viewModelComponent.apiForApp();
                            return (T) new UserViewModel(
                                arg0
                            );
                        }
                        case 62: { // com.telrobex.android.feature_vendor_create_order.ui.createqrinput.VendorCreateQrInputViewModel
                            return (T) new VendorCreateQrInputViewModel();
                        }
                        // GetTransactionStatUseCase uses the shared vendor TransactionApi, while
                        // GetShopNameUseCase wraps a UserRepository rather than the transaction
                        // repository.
                        case 63: { // com.telrobex.android.feature_vendor_home.ui.home.VendorHomeViewModel
                            GetTransactionStatUseCase arg0 =
                                new GetTransactionStatUseCase(viewModelComponent.provideTransactionHistoryRepository());
                            GetShopNameUseCase arg1 =
                                new GetShopNameUseCase(viewModelComponent.apiForApp());
                            return (T) new VendorHomeViewModel(
                                arg0,
                                arg1
                            );
                        }
                        // Same composition as case 21, so the show-QR view model and the
                        // confirm-transfer view model build their transaction use case
                        // identically.
                        case 64: { // com.telrobex.android.feature_vendor_create_order.ui.showqr.VendorShowQrViewModel
                            UserRepository arg0 = viewModelComponent.apiForApp();
                            CreateTransactionUseCase arg1 =
                                new CreateTransactionUseCase(viewModelComponent.provideScanRepository(),viewModelComponent.apiForApp());
                            return (T) new VendorShowQrViewModel(
                                arg0,
                                arg1
                            );
                        }
                        case 65: { // com.telrobex.android.feature_home.ui.webview.WebViewViewModel
                            UserRepository arg0 = viewModelComponent.apiForApp();
                            return (T) new WebViewViewModel(
                                arg0
                            );
                        }
                        case 66: { // com.telrobex.android.feature_vendor_home.ui.transaction_group_detail.WeeklyTransactionViewModel
                            UserRepository arg0 = viewModelComponent.apiForApp();
                            return (T) new WeeklyTransactionViewModel(
                                arg0
                            );
                        }
                        // Reached only for an id outside 0 to 66; the AssertionError carries the
                        // bad id.
                        default: throw new AssertionError(id);
                    }
                }
            }
        }

        /**
         * Collects a SavedStateHandle and builds a ViewModelComponent tied to the same root and
         * retained components. Each build() makes a new ViewModelComponent, and so a new provider
         * cache.
         */
        public static final class ViewModelComponentBuilder
            implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {

            /**
             * Stays null until savedStateHandle() is called; build() passes whatever value is
             * there.
             */
            public SavedStateHandle savedStateHandle;
            public final AppComponent appComponent;
            public final ActivityRetainedComponent activityRetainedComponent;

            public ViewModelComponentBuilder(
                AppComponent appComponent,
                ActivityRetainedComponent activityRetainedComponent,
                ApplicationComponentBuilder applicationComponentBuilder) {

                this.appComponent = appComponent;
                this.activityRetainedComponent = activityRetainedComponent;
            }

            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                // Returns this so the setter and build() can be chained.
                this.savedStateHandle = handle;
                return this;
            }

            @Override
            public ViewModelComponent build() {
                // Each call creates a separate component, even from the same builder.
                return new ViewModelComponent(appComponent, activityRetainedComponent, savedStateHandle);
            }
        }

        /**
         * Activity scope. It supplies the inputs for the view-model factory and creates fragment
         * builders, and keeps references to the root and retained components.
         */
        public static final class ActivityComponent extends NavHostComponentBase {

            public final ActivityComponent self = this;
            public final AppComponent appComponent;
            public final ActivityRetainedComponent activityRetainedComponent;

            public ActivityComponent(
                AppComponent appComponent,
                ActivityRetainedComponent activityRetainedComponent,
                Activity activity) {

                this.appComponent = appComponent;
                this.activityRetainedComponent = activityRetainedComponent;
            }

            /**
             * Rebuilt on every call: the Application, the set of 67 view-model class names this
             * graph can create, and a new ViewModelComponentBuilder, all handed to Hilt's
             * InternalFactoryFactory.
             */
            @Override
            public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {

                // The Application comes from the context module; a null application context fails
                // at once with the given message.
                Application local = (Application) CoroutineUtils.provideContext(appComponent.android).getApplicationContext();
                Objects.requireNonNull(
                    local,
                    "Cannot return null from a non-@Nullable @Provides method"
                );

                // Names must match the keys in getHiltViewModelMap() exactly. A view model whose
                // name is missing here is not routed to this graph's providers.
                ArrayList<String> keys = new ArrayList<>(67);
                keys.add("com.telrobex.android.feature_more.ui.about.AboutViewModel");
                keys.add("com.telrobex.android.feature_onboarding.ui.login.accountlocked.AccountLockedViewModel");
                keys.add("com.telrobex.android.feature_scan_qr.ui.employee.activate.ActivateLunchCardForEmployeeViewModel");
                keys.add("com.telrobex.android.feature_scan_qr.ui.vendor.activate.ActivateLunchCardForVendorViewModel");
                keys.add("com.telrobex.android.feature_home.ui.apply_loan.ApplyLoanViewModel");
                keys.add("com.telrobex.android.feature_onboarding.ui.biometric.BiometricViewModel");
                keys.add("com.telrobex.android.feature_expense_management.ui.budgetingAnalyze.BudgetingAnalyzeViewModel");
                keys.add("com.telrobex.android.feature_expense_management.ui.budgetingDetail.BudgetingDetailViewModel");
                keys.add("com.telrobex.android.feature_expense_management.ui.budgetingLanding.BugetingLandingViewModel");
                keys.add("com.telrobex.android.feature_more.ui.profile_settings.camera.CameraViewModel");
                keys.add("com.telrobex.android.feature_more.ui.profile_settings.change_display_name.ChangeDisplayNameViewModel");
                keys.add("com.telrobex.android.feature_more.ui.profile_settings.change_email.ChangeEmailSuccessViewModel");
                keys.add("com.telrobex.android.feature_more.ui.profile_settings.change_email.ChangeEmailViewModel");
                keys.add("com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileEnterCurrentNumberViewModel");
                keys.add("com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileEnterNumberViewModel");
                keys.add("com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileEnterPasswordViewModel");
                keys.add("com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileSuccessViewModel");
                keys.add("com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileVerifyCodeViewModel");
                keys.add("com.telrobex.android.feature_more.ui.security_settings.change_password.ChangePasswordSuccessViewModel");
                keys.add("com.telrobex.android.feature_more.ui.security_settings.change_password.ChangePasswordViewModel");
                keys.add("com.telrobex.android.feature_more.ui.security_settings.close_account.CloseAccountSuccessViewModel");
                keys.add("com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.confirmtransfer.ConfirmTransferViewModel");
                keys.add("com.telrobex.android.feature_terms_privacy.ui.consent.detail.success.ConsentChangeSuccessViewModel");
                keys.add("com.telrobex.android.feature_terms_privacy.ui.consent.detail.ConsentDetailViewModel");
                keys.add("com.telrobex.android.feature_terms_privacy.ui.consent.ConsentViewModel");
                keys.add("com.telrobex.android.feature_vendor_home.ui.transaction_group_detail.DailyTransactionViewModel");
                keys.add("com.telrobex.android.feature_terms_privacy.ui.terms.dataPrivacy.DataPrivacyViewModel");
                keys.add("com.telrobex.android.feature_more.ui.device_management.DeviceManagementViewModel");
                keys.add("com.telrobex.android.feature_home.ui.transactionhistory.EmployeeTransactionHistoryViewModel");
                keys.add("com.telrobex.android.feature_more.ui.about.fees_and_interest.FeesAndInterestViewModel");
                keys.add("com.telrobex.android.feature_onboarding.ui.login.forgotcredentials.ForgotCredentialsViewModel");
                keys.add("com.telrobex.android.feature_onboarding.ui.login.forgotusername.ForgotUsernameViewModel");
                keys.add("com.telrobex.android.feature_more.ui.security_settings.general.GeneralViewModel");
                keys.add("com.telrobex.android.feature_home.ui.HomeViewModel");
                keys.add("com.telrobex.android.feature_home.ui.ia_survey.IaSurveyViewModel");
                keys.add("com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.walletbalancecheck.InsufficientWalletBalanceDialogViewModel");
                keys.add("com.telrobex.android.feature_more.ui.language.LanguageSettingViewModel");
                keys.add("com.telrobex.android.feature_learning.ui.LearningViewModel");
                keys.add("com.telrobex.android.feature_onboarding.ui.login.LoginViewModel");
                keys.add("com.telrobex.android.feature_onboarding.ui.login.line.LoginWithLineViewModel");
                keys.add("com.telrobex.android.feature_onboarding.ui.login.mula.LoginWithMulaViewModel");
                keys.add("com.telrobex.android.feature_more.ui.more.MoreViewModel");
                keys.add("com.telrobex.android.feature_more.ui.notifications.NotificationsViewModel");
                keys.add("com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.paymentslip.PaymentSlipViewModel");
                keys.add("com.telrobex.android.feature_onboarding.ui.permission.PermissionViewModel");
                keys.add("com.telrobex.android.feature_onboarding.ui.phoneverification.steptwo.PhoneVerificationStepTwoViewModel");
                keys.add("com.telrobex.android.feature_more.ui.profile_settings.ProfileSettingsViewModel");
                keys.add("com.telrobex.android.feature_vendor_create_order.ui.receiptslip.ReceiptSlipViewModel");
                keys.add("com.telrobex.android.feature_vendor_home.ui.request_statement.RequestStatementViewModel");
                keys.add("com.telrobex.android.feature_onboarding.ui.login.forgotpassword.steptwo.ResetPasswordSuccessViewModel");
                keys.add("com.telrobex.android.feature_onboarding.ui.login.forgotpassword.stepone.ResetPasswordViewModel");
                keys.add("com.telrobex.android.feature_scan_qr.ui.scan.ScanQrViewModel");
                keys.add("com.telrobex.android.feature_more.ui.security_settings.SecuritySettingsViewModel");
                keys.add("com.telrobex.android.feature_more.ui.about.service_otp.ServiceOtpSuccessViewModel");
                keys.add("com.telrobex.android.feature_more.ui.about.service_otp.ServiceOtpViewModel");
                keys.add("com.telrobex.android.feature_onboarding.ui.signup.SignUpViewModel");
                keys.add("com.telrobex.android.feature_onboarding.ui.splash.SplashViewModel");
                keys.add("com.telrobex.android.feature_support.ui.SupportViewModel");
                keys.add("com.telrobex.android.feature_terms_privacy.ui.terms.TermsAndConditionsViewModel");
                keys.add("com.telrobex.android.feature_terms_privacy.ui.router.TermsRouterViewModel");
                keys.add("com.telrobex.android.feature_vendor_home.ui.transactionhistory.TransactionHistoryViewModel");
                keys.add("com.telrobex.android.library_auth.viewmodel.UserViewModel");
                keys.add("com.telrobex.android.feature_vendor_create_order.ui.createqrinput.VendorCreateQrInputViewModel");
                keys.add("com.telrobex.android.feature_vendor_home.ui.home.VendorHomeViewModel");
                keys.add("com.telrobex.android.feature_vendor_create_order.ui.showqr.VendorShowQrViewModel");
                keys.add("com.telrobex.android.feature_home.ui.webview.WebViewViewModel");
                keys.add("com.telrobex.android.feature_vendor_home.ui.transaction_group_detail.WeeklyTransactionViewModel");

                // With 67 names the third branch applies and gives an unmodifiable HashSet; a
                // duplicate name would collapse, leaving 66 elements. The empty and single-element
                // branches only matter for shorter lists.
                Set<String> keySet = keys.isEmpty() ? Collections.<String>emptySet()
                    : keys.size() == 1 ? Collections.singleton(keys.get(0))
                    : Collections.unmodifiableSet(new HashSet<>(keys));

                // The builder is passed unbuilt; each ViewModelComponent is created when the
                // factory calls build().
                ViewModelComponentBuilder arg1 =
                    new ViewModelComponentBuilder(appComponent, activityRetainedComponent, null);

                return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(local, keySet, arg1);
            }

            @Override
            public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {

                // A new builder each call, carrying this activity component so the fragment
                // component can delegate back to it.
                return new FragmentComponentBuilder(appComponent,activityRetainedComponent,self,null);
            }

            @Override
            public void inject(NavHostActivity instance) {
                // no injections
            }

            /**
             * Fragment scope. It holds only its activity component; view-model lookups go through
             * that component, and every inject method has an empty body.
             */
            public static final class FragmentComponent extends FragmentComponentBase {

                public final ActivityComponent activityComponent;

                public FragmentComponent (
                    AppComponent appComponent,
                    ActivityRetainedComponent activityRetainedComponent,
                    ActivityComponent activityComponent,
                    Fragment fragment
                ){

                    this.activityComponent = activityComponent;
                }

                @Override
                public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                    // Because of this delegation, fragments and their activity see the same 67
                    // keys and constructors. Nothing is cached, so each call rebuilds the key set
                    // and the builder.
                    return activityComponent.getHiltInternalFactoryFactory();
                }

                @Override
                public void inject(VideoSessionFragment instance) {
                    // no injections

                }
                @Override
                public void inject(PaymentSlipFragment instance) {
                    // no injections

                }
                @Override
                public void inject(ConsentFragment instance) {
                    // no injections

                }
                @Override
                public void inject(SupportFragment instance) {
                    // no injections

                }
                @Override
                public void inject(VendorCreateQrInputFragment instance) {
                    // no injections

                }
                @Override
                public void inject(BudgetingAnalyzeFragment instance) {
                    // no injections

                }
                @Override
                public void inject(ChangePasswordSuccessFragment instance) {
                    // no injections

                }
                @Override
                public void inject(LoginWithLineFragment instance) {
                    // no injections

                }
                @Override
                public void inject(ServiceOtpFragment instance) {
                    // no injections

                }
                @Override
                public void inject(ChangeEmailSuccessFragment instance) {
                    // no injections

                }
                @Override
                public void inject(GeneralFragment instance) {
                    // no injections

                }
                @Override
                public void inject(TermsAndConditionsFragment instance) {
                    // no injections

                }
                @Override
                public void inject(ServiceOtpSuccessFragment instance) {
                    // no injections

                }
                @Override
                public void inject(FeesAndInterestFragment instance) {
                    // no injections

                }
                @Override
                public void inject(RequestStatementFragment instance) {
                    // no injections

                }
                @Override
                public void inject(InsufficientWalletBalanceDialogFragment instance) {
                    // no injections

                }
                @Override
                public void inject(ChangePasswordFragment instance) {
                    // no injections

                }
                @Override
                public void inject(WeeklyTransactionFragment instance) {
                    // no injections

                }
                @Override
                public void inject(SplashFragment instance) {
                    // no injections

                }
                @Override
                public void inject(TermsRouterFragment instance) {
                    // no injections

                }
                @Override
                public void inject(BudgetingDetailFragment instance) {
                    // no injections

                }
                @Override
                public void inject(DailyTransactionFragment instance) {
                    // no injections

                }
                @Override
                public void inject(AboutFragment instance) {
                    // no injections

                }
                @Override
                public void inject(DeviceManagementFragment instance) {
                    // no injections

                }
                @Override
                public void inject(MoreFragment instance) {
                    // no injections

                }
                @Override
                public void inject(TransactionHistoryFragment instance) {
                    // no injections

                }
                @Override
                public void inject(ChangeEmailFragment instance) {
                    // no injections

                }
                @Override
                public void inject(LoginWithMulaFragment instance) {
                    // no injections

                }
                @Override
                public void inject(ForgotUsernameFragment instance) {
                    // no injections

                }
                @Override
                public void inject(CloseAccountSuccessFragment instance) {
                    // no injections

                }
                @Override
                public void inject(SecuritySettingsFragment instance) {
                    // no injections

                }
                @Override
                public void inject(DataPrivacyFragment instance) {
                    // no injections

                }
                @Override
                public void inject(ReceiptSlipFragment instance) {
                    // no injections

                }
                @Override
                public void inject(ConfirmTransferFragment instance) {
                    // no injections

                }
                @Override
                public void inject(ChangeMobileEnterCurrentNumberFragment instance) {
                    // no injections

                }
                @Override
                public void inject(ScanQrFragment instance) {
                    // no injections

                }
                @Override
                public void inject(BiometricFragment instance) {
                    // no injections

                }
                @Override
                public void inject(PermissionFragment instance) {
                    // no injections

                }
                @Override
                public void inject(PhoneVerificationStepTwoFragment instance) {
                    // no injections

                }
                @Override
                public void inject(ChangeDisplayNameFragment instance) {
                    // no injections

                }
                @Override
                public void inject(ChangeMobileVerifyCodeFragment instance) {
                    // no injections

                }
                @Override
                public void inject(WebViewFragment instance) {
                    // no injections

                }
                @Override
                public void inject(EmployeeTransactionHistoryFragment instance) {
                    // no injections

                }
                @Override
                public void inject(ProfileSettingsFragment instance) {
                    // no injections

                }
                @Override
                public void inject(ApplyLoanFragment instance) {
                    // no injections

                }
                @Override
                public void inject(NotificationsFragment instance) {
                    // no injections

                }
                @Override
                public void inject(VendorHomeFragment instance) {
                    // no injections

                }
                @Override
                public void inject(LoginFragment instance) {
                    // no injections

                }
                @Override
                public void inject(VendorShowQrFragment instance) {
                    // no injections

                }
                @Override
                public void inject(LearningFragment instance) {
                    // no injections

                }
                @Override
                public void inject(ResetPasswordFragment instance) {
                    // no injections

                }
                @Override
                public void inject(ActivateLunchCardForEmployeeFragment instance) {
                    // no injections

                }
                @Override
                public void inject(ResetPasswordSuccessFragment instance) {
                    // no injections

                }
                @Override
                public void inject(ChangeMobileEnterNumberFragment instance) {
                    // no injections

                }
                @Override
                public void inject(ChangeMobileSuccessFragment instance) {
                    // no injections

                }
                @Override
                public void inject(ConsentChangeSuccessFragment instance) {
                    // no injections

                }
                @Override
                public void inject(ActivateLunchCardForVendorFragment instance) {
                    // no injections

                }
                @Override
                public void inject(IaSurveyFragment instance) {
                    // no injections

                }
                @Override
                public void inject(HomeFragment instance) {
                    // no injections

                }
                @Override
                public void inject(ChangeMobileEnterPasswordFragment instance) {
                    // no injections

                }
                @Override
                public void inject(ForgotCredentialsFragment instance) {
                    // no injections

                }
                @Override
                public void inject(CameraFragment instance) {
                    // no injections

                }
                @Override
                public void inject(SignUpFragment instance) {
                    // no injections

                }
                @Override
                public void inject(ExpenseTypeBottomSheet instance) {
                    // no injections

                }
                @Override
                public void inject(AccountLockedDialogFragment instance) {
                    // no injections

                }
                @Override
                public void inject(ConsentDetailFragment instance) {
                    // no injections

                }
                @Override
                public void inject(BudgetingLandingFragment instance) {
                    // no injections

                }
            }

            /**
             * Collects the fragment and passes it with the three enclosing components to
             * FragmentComponent; fragment is null if fragment() was never called.
             */
            public static final class FragmentComponentBuilder
                implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {

                public Fragment fragment;
                public final AppComponent appComponent;
                public final ActivityRetainedComponent activityRetainedComponent;
                public final ActivityComponent activityComponent;

                public FragmentComponentBuilder(
                    AppComponent appComponent,
                    ActivityRetainedComponent activityRetainedComponent,
                    ActivityComponent activityComponent,
                    ApplicationComponentBuilder applicationComponentBuilder){

                    this.appComponent = appComponent;
                    this.activityRetainedComponent = activityRetainedComponent;
                    this.activityComponent = activityComponent;
                }

                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    // Returns this so the setter and build() can be chained.
                    this.fragment = fragment;
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    // A new FragmentComponent per build(), sharing the activity component this
                    // builder was made with.
                    return new FragmentComponent(appComponent, activityRetainedComponent, activityComponent, fragment);
                }
            }
        }

        /**
         * Collects the Activity and passes it with the root and retained components to
         * ActivityComponent; activity is null if activity() was never called.
         */
        public static final class ActivityComponentBuilder
            implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {

            public Activity activity;
            public final AppComponent appComponent;
            public final ActivityRetainedComponent activityRetainedComponent;

            public ActivityComponentBuilder(
                AppComponent appComponent,
                ActivityRetainedComponent activityRetainedComponent,
                ApplicationComponentBuilder applicationComponentBuilder){

                this.appComponent = appComponent;
                this.activityRetainedComponent = activityRetainedComponent;
            }

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // Returns this so the setter and build() can be chained.
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponent build() {
                // A new ActivityComponent per build(), sharing the retained component this builder
                // was made with.
                return new ActivityComponent(appComponent, activityRetainedComponent, activity);
            }
        }
    }

    /**
     * This holds only the root component. The applicationComponentBuilder argument is not stored,
     * and serviceComponentBuilder() passes null.
     */
    public static final class ServiceComponentBuilder
        implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {

        public final AppComponent appComponent;

        public ServiceComponentBuilder(
            AppComponent appComponent,
            ApplicationComponentBuilder applicationComponentBuilder) {

            this.appComponent = appComponent;
        }

        /**
         * Ignores the service and returns this builder so the call chain continues.
         */
        @Override
        public ServiceComponentBuilder service(android.app.Service service) {
            return this;
        }

        /** The app declares no services, so their component injects nothing. */
        @Override
        public dagger.hilt.android.components.ServiceComponent build() {
            // Each build() yields a new anonymous instance with no members.
            return new dagger.hilt.android.components.ServiceComponent() { };
        }
    }
}
