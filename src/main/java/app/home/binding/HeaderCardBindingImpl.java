/*
 * Copies a tip's title and content into the header card's two text views. setItem records the
 * model and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings clears both bits and
 * writes the texts when either was set. No observable fields are registered, so changes inside the
 * same model object appear only after setItem or invalidateAll runs again.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.telrobex.android.R;

import app.home.ui.model.TipOfTheDayUiModel;

public class HeaderCardBindingImpl extends HeaderCardBinding {

  /**
   * Only the header image is found by id. Slots 0 to 2 are the card and the two text views.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.image_header, 3);
  }
  // runtime state
  public long dirtyFlags = -1L;

  @SuppressWarnings("unchecked")
  public HeaderCardBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Four slots: 0 the card, 1 the title, 2 the subtitle, 3 the header image.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  // bindings holds the views found by mapBindings, indexed as in viewIdMap
  private HeaderCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (MaterialCardView) bindings[0], (ImageView) bindings[3],
        (TextView) bindings[2], (TextView) bindings[1]);
    this.cardView.setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 2 is the full-rebind bit. The 0x3 mask includes it, so the first pass writes both texts
        // even when no item has been set.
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
  public void setItem(@Nullable final TipOfTheDayUiModel Item) {
    this.mItem = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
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
    TipOfTheDayUiModel item = mItem;
    String itemContent = null;
    String itemTitle = null;

    // Example: setItem(model) sets 0x1, and 0x1 & 0x3 is nonzero, so title and content are read.
    // With a null item both stay null and the text views are set to null.
    if ((dirtyFlags & 0x3L) != 0) {


        if (item != null) {
            itemTitle = item.getTitle();
            itemContent = item.getContent();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.subtitleText, itemContent);
        TextViewBindingAdapter.setText(this.titleText, itemTitle);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
