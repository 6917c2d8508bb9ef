/*
 * Declares the base binding for the statement request screen. It keeps references to the laid-out
 * widgets and four bindable variables, and leaves setting those variables to a concrete subclass.
 * Callers get an instance through inflate, which inflates the request statement fragment layout
 * and returns the instance the data binding runtime creates. They then assign variables through
 * the abstract setters, so the subclass can mark the change and schedule a rebind. The Thai radio
 * button is not kept in a field and is looked up from the root view on demand.
 */
package app.vendor.home.binding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.telrobex.android.feature_vendor_home.ui.request_statement.RequestStatementViewModel;
import app.vendor.home.ui.requeststatement.listeners.ExportStatementEvent;

public abstract class RequestStatementBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  /**
   * Assigned by the subclass's setHeaderState, as listState, footerState and viewModel below are
   * by their own setters.
   */
  public ExportStatementEvent.ExportStatementResetEvent headerState;

  public ExportStatementEvent.ExportStatementDismissEvent listState;

  public ExportStatementEvent.ExportStatementRetryEvent footerState;

  public RequestStatementViewModel viewModel;

  public final MaterialButton exportButton;

  public final AppCompatCheckBox checkBox;

  public final FlexboxLayout currentYearLayout;

  public final FlexboxLayout lastYearLayout;

  public final TextView currentYearLabel;

  public final TextView lastYearLabel;

  public final AppCompatRadioButton englishRadioButton;

  public final AppCompatImageView backButton;

  /**
   * Receives every view from the layout's binding array but stores only eight of them. The
   * divider, both guidelines, the language, month and title labels, the Thai radio button and the
   * radio group are accepted and then dropped.
   */
  public RequestStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton exportButton, AppCompatCheckBox checkBox, View divider, Guideline endGuideline,
      FlexboxLayout currentYearLayout, FlexboxLayout lastYearLayout, TextView currentYearLabel,
      TextView languageLabel, TextView lastYearLabel, TextView monthLabel, TextView titleLabel,
      AppCompatRadioButton englishRadioButton, AppCompatRadioButton thaiRadioButton,
      RadioGroup languageRadioGroup, Guideline startGuideline, AppCompatImageView backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exportButton = exportButton;
    this.checkBox = checkBox;
    this.currentYearLayout = currentYearLayout;
    this.lastYearLayout = lastYearLayout;
    this.currentYearLabel = currentYearLabel;
    this.lastYearLabel = lastYearLabel;
    this.englishRadioButton = englishRadioButton;
    this.backButton = backButton;
  }

  public abstract void setHeaderState(
      @Nullable ExportStatementEvent.ExportStatementResetEvent headerState);

  public abstract void setListState(
      @Nullable ExportStatementEvent.ExportStatementDismissEvent listState);

  public abstract void setFooterState(
      @Nullable ExportStatementEvent.ExportStatementRetryEvent footerState);

  public abstract void setViewModel(@Nullable RequestStatementViewModel viewModel);

    /**
     * Inflates without a parent and without attaching, so the caller adds the returned root to a
     * hierarchy itself.
     */
    public static RequestStatementBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RequestStatementBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.telrobex.android.R.layout.request_statement_fragment, root, attachToRoot, null);
    }

  /**
   * Searches the inflated tree by id on each call because the constructor does not keep the Thai
   * button. The result is null if no view carries that id.
   */
  public android.widget.CompoundButton getThaiRadioButton() {
    return getRoot().findViewById(com.telrobex.android.R.id.radiobutton_request_statement_screen_language_th);
  }
}
