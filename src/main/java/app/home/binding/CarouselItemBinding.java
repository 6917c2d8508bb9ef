/*
 * Finds the image and title through the id table, then marks everything dirty. setCarousel stores
 * the model and schedules a rebind. executeBindings then copies the title and has Glide load the
 * medium image. The dirty mask is guarded by the binding's own lock, and the views are written
 * only in executeBindings.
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
import app.home.ui.model.CarouselUiModel;
import com.bumptech.glide.Glide;
import com.telrobex.android.R;

/**
 * Binding of layout_carousel_item: a carousel's image and title.
 */
public class CarouselItemBinding extends ViewDataBinding {
  /**
   * Maps view ids to slots in the bindings array. Slot 0 is the root, so these ids start at 1.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.carousel_image, 1);
    sViewsWithIds.put(R.id.carousel_title, 2);
  }
  @NonNull public final ImageView carouselImage;
  @NonNull public final TextView carouselTitle;
  @Nullable private CarouselUiModel mCarousel;
  /**
   * All bits set means nothing has been bound yet; zero means the views are up to date.
   */
  private long mDirtyFlags = -1;

  public CarouselItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the slot count: the root plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private CarouselItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.carouselImage = (ImageView) bindings[1];
    this.carouselTitle = (TextView) bindings[2];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Forces a first bind, which writes nothing until setCarousel has supplied a model.
    invalidateAll();
  }

  public static CarouselItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_carousel_item, root, attachToRoot, null);
  }

  public void setCarousel(@Nullable CarouselUiModel carousel) {
    this.mCarousel = carousel;
    synchronized (this) {
      // Only the lowest bit is used, and any nonzero mask makes hasPendingBindings true.
      mDirtyFlags |= 1;
    }
    requestRebind();
  }

  @Nullable
  public CarouselUiModel getCarousel() {
    return mCarousel;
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

  /**
   * Every id is refused, so the carousel can only be set through setCarousel.
   */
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
    CarouselUiModel carousel = mCarousel;
    // A null model leaves the previous title and image in place.
    if (carousel != null) {
      carouselTitle.setText(carousel.getTitle());
      Glide.with(carouselImage).load(carousel.getImageMd()).into(carouselImage);
    }
  }
}
