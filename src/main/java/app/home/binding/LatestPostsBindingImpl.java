/*
 * Sets the bound BlogAdapter on the posts RecyclerView. setAdapter records the adapter and raises
 * bit 0x1, and invalidateAll sets bit 0x2. executeBindings, run after requestRebind, clears both
 * bits and hands the adapter to the list when either was set. No observable fields are watched, so
 * only setAdapter or invalidateAll update the list.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.ui.BlogAdapter;

import com.telrobex.android.R;

public class LatestPostsBindingImpl extends LatestPostsBinding {

  /**
   * The two labels carry no expressions and are found by id. Slot 0 is the root layout and slot 1
   * the list.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.label_latest_posts, 2);
    viewIdMap.put(R.id.label_view_all, 3);
  }
  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  // runtime state
  public long dirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public LatestPostsBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Four slots cover the root, the list and the two labels.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  // bindings holds the views found by mapBindings, indexed as in viewIdMap
  private LatestPostsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2 and 3 go in the parent's parameter order: the latest-posts label, then the view-all
    // label.
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3],
        (RecyclerView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.postsList.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void setAdapter(@Nullable final BlogAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  

  @Override
  @SuppressWarnings("unchecked")
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    BlogAdapter adapter = mAdapter;
    // Example: invalidateAll leaves the flags at 2, and 2 & 0x3 is nonzero, so the list receives
    // mAdapter even while it is null. That leaves the list with no adapter.
    if ((dirtyFlags & 0x3L) != 0) {

        this.postsList.setAdapter(adapter);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
