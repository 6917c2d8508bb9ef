/*
 * Declares the abstract binding for the username and password sign-in screen. It holds a nullable
 * view model and four nullable sign-in event values, which a subclass's setters fill in. It also
 * keeps final references to five of the twelve views its constructor receives; the others fit the
 * constructor's shape but are not stored. inflate builds a concrete instance from the
 * login_with_mula_fragment layout through the data-binding library, so callers normally get the
 * binding there rather than by calling the constructor.
 */
package app.onboarding.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.telrobex.android.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.telrobex.android.feature_onboarding.ui.login.mula.LoginWithMulaViewModel;

import h.l.a.w.c.b.signin.SignInEvent;

public abstract class AccountLoginBinding extends ViewDataBinding {
    @Nullable public LoginWithMulaViewModel viewModel;
    @Nullable public SignInEvent.SignInStarted itemA;
    @Nullable public SignInEvent.SignInFailed itemB;
    @Nullable public SignInEvent.SignInCleared itemC;
    @Nullable public SignInEvent.OnSignInEvent itemD;
    @NonNull public final MaterialButton signInButton;
    @NonNull public final TextInputLayout usernameLayout;
    @NonNull public final AppCompatTextView forgotPasswordText;
    @NonNull public final AppCompatTextView signUpText;
    @NonNull public final AppCompatImageView backIcon;

    /**
     * The first three arguments go straight to ViewDataBinding, where _localFieldCount is the
     * number of observable slots the subclass may register. Only signInButton, usernameLayout,
     * forgotPasswordText, signUpText and backIcon are kept; the guidelines, labels, logo, title
     * and passwordLayout are not stored.
     */
    public AccountLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton signInButton, Guideline endGuideline, TextInputLayout passwordLayout, TextInputLayout usernameLayout, AppCompatTextView forgotPasswordText, AppCompatTextView signUpText, TextView passwordLabel, TextView usernameLabel, AppCompatImageView logoIcon, Guideline startGuideline, AppCompatTextView title, AppCompatImageView backIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.signInButton = signInButton;
        this.usernameLayout = usernameLayout;
        this.forgotPasswordText = forgotPasswordText;
        this.signUpText = signUpText;
        this.backIcon = backIcon;
    }

    //region Static
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }
    //endregion

    //region Setters
    public abstract void setItemA(@Nullable SignInEvent.SignInStarted itemA);

    public abstract void setItemB(@Nullable SignInEvent.SignInFailed itemB);

    public abstract void setItemC(@Nullable SignInEvent.SignInCleared itemC);

    public abstract void setItemD(@Nullable SignInEvent.OnSignInEvent itemD);

    public abstract void setViewModel(@Nullable LoginWithMulaViewModel viewModel);    //endregion

  @NonNull
  public static AccountLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The null binding component means no custom component is used for this inflation, and
    // attachToRoot has its usual LayoutInflater meaning.
    return ViewDataBinding.inflateInternal(inflater, R.layout.login_with_mula_fragment, root, attachToRoot, null);
  }
}
