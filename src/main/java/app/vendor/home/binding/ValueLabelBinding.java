/*
 * Abstract data-binding holder for the month_selector_dialog_list_item layout. A label and a value
 * text view are bound to two strings, and a nullable highlighted flag changes their styling.
 * Subclasses implement the three setters to store each variable and schedule a refresh.
 */
package app.vendor.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ValueLabelBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  /**
   * May be null; the subclass's binding pass treats null as false and applies the plain styling.
   */
  @Bindable
  public Boolean mHighlighted;

  @Bindable
  public String mValue;

  @Bindable
  public String mLabel;

  public ValueLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.valueText = valueText;
  }

  public abstract void setHighlighted(@Nullable Boolean highlighted);

  public abstract void setValue(@Nullable String value);

  public abstract void setLabel(@Nullable String label);

    public static ValueLabelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.telrobex.android.R.layout.month_selector_dialog_list_item, root, attachToRoot, null);
    }

    public Boolean getHighlighted() {
        return mHighlighted;
    }

    public String getValue() {
        return mValue;
    }

    public String getLabel() {
        return mLabel;
    }
}
