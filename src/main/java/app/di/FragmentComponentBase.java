package app.di;

import app.about.otp.ServiceOtpInjector;
import app.about.otp.ServiceOtpSuccessInjector;
import app.about.state.FeesAndInterestInjector;
import about.ui.AboutFragmentInjector;
import app.budgeting.landing.BudgetingLandingCallback;
import app.budgeting.landing.types.ExpenseTypeSheetCallback;
import app.device.management.DeviceManagementFragmentInjector;
import app.expense.budgeting.detail.DetailFragmentInjector;
import app.home.applyloan.ApplyLoanFragmentInjector;
import app.home.history.TransactionHistoryFragmentInjector;
import app.home.iasurvey.IaSurveyFragmentInjector;
import app.home.ui.HomeFragmentInjector;
import app.home.webview.WebViewInjector;
import app.learning.LearningInjector;
import app.more.main.MoreFragmentInjector;
import app.more.security.closeaccount.CloseAccountSuccessFragmentInjector;
import app.more.security.general.GeneralFragmentInjector;
import app.more.securitysettings.SecuritySettingsFragmentInjector;
import app.more.securitysettings.changepassword.ChangePasswordFragmentInjector;
import app.more.securitysettings.changepassword.ChangePasswordSuccessFragmentInjector;
import app.notifications.NotificationsInjector;
import app.onboarding.accountlocked.AccountLockedFragmentInjector;
import app.onboarding.biometric.BiometricFragmentInjector;
import app.onboarding.forgotcredentials.ForgotCredentialsFragmentInjector;
import app.login.forgotusername.ForgotUsernameInjector;
import app.login.line.LoginWithLineInjector;
import app.onboarding.login.LoginFragmentInjector;
import app.onboarding.phoneverification.steptwo.PhoneVerificationFragmentInjector;
import app.onboarding.resetpassword.ResetPasswordFragmentInjector;
import app.login.resetpassword.steptwo.ResetPasswordSuccessFragmentInjector;
import app.onboarding.signup.SignUpFragmentInjector;
import app.onboarding.splash.listeners.SplashFragmentInjector;
import h.l.a.w.c.state.PermissionFragmentInjector;
import h.l.a.v.f.profile.ProfileSettingsInjector;
import h.l.a.v.f.profile.camera.CameraInjector;
import app.profile.change_email.state.ChangeEmailFragmentInjector;
import app.profile.change_email.state.ChangeEmailSuccessFragmentInjector;
import app.profile.change_mobile.state.EnterCurrentNumberVisitor;
import app.profile.change_mobile.state.EnterNumberFragmentInjector;
import app.profile.change_mobile.state.EnterPasswordVisitor;
import app.profile.change_mobile.state.SuccessFragmentVisitor;
import app.profile.change_mobile.state.VerifyCodeVisitor;
import app.profile.displayname.DisplayNameFragmentInjector;
import app.scan.navigation.ScanQrFragmentInjector;
import app.scan.state.ActivateFragmentInjector;
import app.scan.state2.WalletBalanceInjector;
import app.support.ui.SupportFragmentInjector;
import app.support.ui.VideoSessionInjector;
import app.terms.conditions.TermsAndConditionsInjector;
import app.terms.consent.nav.ConsentDetailFragmentInjector;
import app.terms.consent.success.ConsentChangeSuccessInjector;
import app.terms.consent.ui.ConsentFragmentInjector;
import app.terms.privacy.datapolicy.DataPrivacyInjector;
import app.terms.router.TermsRouterInjector;
import app.ui.employee.confirmtransfer.ConfirmTransferFragmentInjector;
import app.ui.employee.paymentslip.PaymentSlipFragmentInjector;
import app.vendor.home.fragment.VendorHomeInjector;
import app.vendor.home.ui.requeststatement.listeners.RequestStatementInjector;
import app.vendor.home.ui.transactiongroup.listeners.DailyTransactionInjector;
import app.vendor.home.ui.transactiongroup.listeners.WeeklyTransactionInjector;
import app.vendor.qrinput.events.CreateQrInputComponent;
import app.vendor.receiptslip.nav.ReceiptSlipComponent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

// Entry points of the fragment-level component
public abstract class FragmentComponentBase implements app.budget.analyze.ui.FragmentInjector, DetailFragmentInjector,
        BudgetingLandingCallback, ExpenseTypeSheetCallback, HomeFragmentInjector,
        ApplyLoanFragmentInjector, IaSurveyFragmentInjector,
        TransactionHistoryFragmentInjector, WebViewInjector,
        LearningInjector, AboutFragmentInjector, FeesAndInterestInjector,
        ServiceOtpInjector, ServiceOtpSuccessInjector,
        DeviceManagementFragmentInjector, MoreFragmentInjector,
        NotificationsInjector, ProfileSettingsInjector,
        CameraInjector, DisplayNameFragmentInjector,
        ChangeEmailFragmentInjector, ChangeEmailSuccessFragmentInjector,
        EnterCurrentNumberVisitor, EnterNumberFragmentInjector,
        EnterPasswordVisitor, SuccessFragmentVisitor,
        VerifyCodeVisitor, SecuritySettingsFragmentInjector,
        ChangePasswordFragmentInjector, ChangePasswordSuccessFragmentInjector,
        CloseAccountSuccessFragmentInjector, GeneralFragmentInjector,
        BiometricFragmentInjector, h.l.a.w.c.b.signin.LoginFragmentInjector,
        AccountLockedFragmentInjector,
        ForgotCredentialsFragmentInjector, ResetPasswordFragmentInjector,
        ResetPasswordSuccessFragmentInjector, ForgotUsernameInjector,
        LoginWithLineInjector, LoginFragmentInjector,
        PermissionFragmentInjector, PhoneVerificationFragmentInjector,
        SignUpFragmentInjector, SplashFragmentInjector,
        ActivateFragmentInjector, ConfirmTransferFragmentInjector,
        PaymentSlipFragmentInjector, WalletBalanceInjector,
        ScanQrFragmentInjector, activate.lunchcard.observers.FragmentInjector,
        SupportFragmentInjector, VideoSessionInjector,
        ConsentFragmentInjector, ConsentDetailFragmentInjector,
        ConsentChangeSuccessInjector, TermsRouterInjector,
        TermsAndConditionsInjector, DataPrivacyInjector,
        CreateQrInputComponent, ReceiptSlipComponent,
        app.vendor.showqr.FragmentInjector, VendorHomeInjector,
        RequestStatementInjector,
        DailyTransactionInjector,
        WeeklyTransactionInjector,
        app.vendor.transactionhistory.ui.FragmentInjector,
        DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.android.components.FragmentComponent, GeneratedComponent {
}
