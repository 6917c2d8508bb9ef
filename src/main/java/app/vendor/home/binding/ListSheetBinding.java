/*
 * Abstract data-binding holder for the month_selector_dialog layout, exposing its close button and
 * list view. It declares no bindable variables, so callers only inflate it and work with the two
 * view references.
 */
package app.vendor.home.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListSheetBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final ImageView closeButton;

  @Nullable
  public final RecyclerView list;

  public ListSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.list = list;
  }

    /**
     * Inflates without a parent and without attaching, leaving the caller to place the returned
     * root view.
     */
    public static ListSheetBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListSheetBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.telrobex.android.R.layout.month_selector_dialog, root, attachToRoot, null);
    }
}
