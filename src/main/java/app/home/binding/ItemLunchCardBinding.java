/*
 * Binds a lunch card row: setItem or bind stores the model. executeBindings then fills the card
 * id, the formatted balance and the optional expiry date, and sets whether the return button
 * shows. The label view is found but not written here, so it keeps the layout's text.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.core.util.AppExtensionsKt;
import app.home.ui.model.LunchCardUiModel;
import com.google.android.material.button.MaterialButton;
import com.telrobex.android.R;

/**
 * Binding of item_lunch_card: the user's lunch card with its balance, expiry and the return button.
 */
public class ItemLunchCardBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.label, 2);
    sViewsWithIds.put(R.id.balance, 3);
    sViewsWithIds.put(R.id.expire_date, 4);
    sViewsWithIds.put(R.id.button, 5);
  }
  @NonNull public final TextView title;
  @NonNull public final TextView label;
  @NonNull public final TextView balance;
  @NonNull public final TextView expireDate;
  @NonNull public final MaterialButton button;
  @Nullable private LunchCardUiModel mItem;
  /**
   * Starts all-ones so the first frame binds even if setItem was never called; with no item, that
   * bind writes nothing.
   */
  private long mDirtyFlags = -1;

  public ItemLunchCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: the root plus five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ItemLunchCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.title = (TextView) bindings[1];
    this.label = (TextView) bindings[2];
    this.balance = (TextView) bindings[3];
    this.expireDate = (TextView) bindings[4];
    this.button = (MaterialButton) bindings[5];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public static ItemLunchCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_lunch_card, root, attachToRoot, null);
  }

  public void setItem(@Nullable LunchCardUiModel item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 1;
    }
    requestRebind();
  }

  @Nullable
  public LunchCardUiModel getItem() {
    return mItem;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = -1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    LunchCardUiModel item = mItem;
    // A null item leaves the previous card's text and button state in place.
    if (item != null) {
      // The title shows the card identifier.
      title.setText(item.getCardIdentifier());
      balance.setText(item.formatBalance());
      // A null expiry clears the text instead of formatting it, so a card without an expiry shows
      // no date.
      expireDate.setText(item.getExpireDate() != null ? AppExtensionsKt.formatShortDate(item.getExpireDate()) : null);
      // GONE rather than INVISIBLE, so the button takes no space when the card cannot be returned.
      button.setVisibility(item.getCanReturn() ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * Sets the model and binds at once instead of on a later frame, so the views already show this
   * item when bind returns.
   */
  public void bind(@Nullable LunchCardUiModel item) {
    setItem(item);
    executePendingBindings();
  }
}
