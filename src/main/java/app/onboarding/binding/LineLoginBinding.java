/*
 * Abstract binding for the login_with_line_fragment layout. It keeps the progress bar passed to
 * the constructor and a nullable view model, which the subclass's setViewModel writes and
 * getViewModel returns. inflate builds a concrete instance from that layout without a custom
 * binding component.
 */
package app.onboarding.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.telrobex.android.R;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrobex.android.feature_onboarding.ui.login.line.LoginWithLineViewModel;

public abstract class LineLoginBinding extends ViewDataBinding {
    @Nullable
    public LoginWithLineViewModel lineViewModel;
    @NonNull public final ProgressBar progressBar;

    public LineLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);

        this.progressBar = progressBar;
    }

    //region Static
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }
    //endregion

    //region Setters
    public abstract void setViewModel(@Nullable LoginWithLineViewModel viewModel);
    //endregion

  @Nullable
  public LoginWithLineViewModel getViewModel() {
    // Returns whatever setViewModel stored last, or null before the first call.
    return lineViewModel;
  }

  @NonNull
  public static LineLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.login_with_line_fragment, root, attachToRoot, null);
  }
}
