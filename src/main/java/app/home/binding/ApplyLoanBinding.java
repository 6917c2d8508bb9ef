/*
 * Declares the views and the two bindable variables for the apply_loan_fragment layout, and leaves
 * binding them to a subclass. The constructor stores only the back button, the progress bar and
 * the web view. It drops the guidelines, the title and the toolbar background it receives. Setters
 * are abstract, and the getters return the fields as they are, so each getter returns null until
 * its setter has run.
 */
package app.home.binding;

import com.telrobex.android.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.home.applyloan.NavEvent;

import com.telrobex.android.feature_home.ui.apply_loan.ApplyLoanViewModel;

public abstract class ApplyLoanBinding extends ViewDataBinding {

  public static final int NO_FLAGS;

  @NonNull public final AppCompatImageView backButton;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final WebView webView;

  @Bindable public NavEvent mIntent;

  @Bindable public ApplyLoanViewModel mViewModel;

  static {
    NO_FLAGS = 0;
  }

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * ApplyLoanBindingImpl passes 1.
   */
  public ApplyLoanBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      AppCompatImageView backButton,
      Guideline endGuideline,
      ProgressBar progressBar,
      Guideline startGuideline,
      AppCompatTextView title,
      AppCompatImageView toolbarBg,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public abstract void setIntent(@Nullable NavEvent intent);

  public abstract void setViewModel(@Nullable ApplyLoanViewModel viewModel);

  /**
   * Inflates through the data binding framework with no binding component and returns the binding
   * the framework creates for this layout. root and attachToRoot are passed through unchanged.
   */
  public static ApplyLoanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.apply_loan_fragment, root, attachToRoot, null);
  }

  public ApplyLoanViewModel getViewModel() {
    return mViewModel;
  }

  public NavEvent getIntent() {
    return mIntent;
  }
}
