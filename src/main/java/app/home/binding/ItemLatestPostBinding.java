/*
 * Binds one blog post row. setItem stores the model, sets the dirty bit and asks for a rebind.
 * executeBindings then writes the title, summary and short-formatted date, and has Glide load the
 * medium cover. Because a row's binding may receive a new model, each bind rewrites all four views
 * from it.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.core.util.AppExtensionsKt;
import app.home.ui.model.BlogUiModel;
import com.bumptech.glide.Glide;
import com.telrobex.android.R;

/**
 * Binding of item_latest_post: a post's cover, title, summary and publishing date.
 */
public class ItemLatestPostBinding extends ViewDataBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.post_cover, 1);
    sViewsWithIds.put(R.id.post_title, 2);
    sViewsWithIds.put(R.id.post_summary, 3);
    sViewsWithIds.put(R.id.post_published_at, 4);
  }
  @NonNull public final ImageView postCover;
  @NonNull public final TextView postTitle;
  @NonNull public final TextView postSummary;
  @NonNull public final TextView postPublishedAt;
  @Nullable private BlogUiModel mItem;
  /**
   * -1 marks everything dirty; setItem only ORs in the lowest bit, and executeBindings resets the
   * mask to 0.
   */
  private long mDirtyFlags = -1;

  public ItemLatestPostBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: the root plus the four id-mapped views, with indexes from the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ItemLatestPostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.postCover = (ImageView) bindings[1];
    this.postTitle = (TextView) bindings[2];
    this.postSummary = (TextView) bindings[3];
    this.postPublishedAt = (TextView) bindings[4];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public static ItemLatestPostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_latest_post, root, attachToRoot, null);
  }

  public void setItem(@Nullable BlogUiModel item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 1;
    }
    // The views change on a later frame, not here; executePendingBindings forces the bind at once.
    requestRebind();
  }

  @Nullable
  public BlogUiModel getItem() {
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
    // Every id is refused, so the post must be set through setItem.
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
    BlogUiModel item = mItem;
    // With no item, the views keep whatever they showed before.
    if (item != null) {
      postTitle.setText(item.getTitle());
      postSummary.setText(item.getSummary());
      postPublishedAt.setText(AppExtensionsKt.formatShortDate(item.getPublishedAt()));
      // Glide ties the request to the image view, so a newer load into the same view replaces a
      // pending one.
      Glide.with(postCover).load(item.getCoverMd()).into(postCover);
    }
  }
}
