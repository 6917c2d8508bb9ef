/*
 * Abstract data-binding holder for the item_transaction_tab layout. The row has paired selected
 * and unselected indicator views and labels, all driven by one nullable Boolean. Subclasses
 * implement setSelected to store the flag and schedule a refresh, and getSelected returns the
 * stored value.
 */
package app.vendor.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SelectableRowBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final View selectedIndicator;

  @NonNull
  public final TextView selectedLabel;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View unselectedIndicator;

  @NonNull
  public final TextView unselectedLabel;

  /**
   * May be null; the subclass's binding pass unboxes null as false, so an unset row renders as
   * unselected.
   */
  @Bindable
  public Boolean mSelected;

  /**
   * The divider view is taken as a parameter to follow the layout order but is not stored as a
   * field.
   */
  public SelectableRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View selectedIndicator, TextView selectedLabel, View divider, ConstraintLayout rootLayout,
      View unselectedIndicator, TextView unselectedLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectedIndicator = selectedIndicator;
    this.selectedLabel = selectedLabel;
    this.rootLayout = rootLayout;
    this.unselectedIndicator = unselectedIndicator;
    this.unselectedLabel = unselectedLabel;
  }

  public abstract void setSelected(@Nullable Boolean selected);

    public static SelectableRowBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.telrobex.android.R.layout.item_transaction_tab, root, attachToRoot, null);
    }

    public Boolean getSelected() {
        return mSelected;
    }
}
