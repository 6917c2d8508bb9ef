/*
 * Abstract data-binding holder for the item_month_selector layout, holding the root LinearLayout
 * and a single String title. setTitle in the subclass stores the title and schedules the text view
 * to be updated.
 */
package app.vendor.home.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Last value passed to setTitle, possibly null, and the value getTitle returns.
   */
  @Bindable
  public String mTitle;

  public TitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setTitle(@Nullable String title);

    public static TitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.telrobex.android.R.layout.item_month_selector, root, attachToRoot, null);
    }

    public String getTitle() {
        return mTitle;
    }
}
