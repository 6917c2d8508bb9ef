/*
 * Binds a paged-list layout built from a LinearLayout root, a RecyclerView and a CircleIndicator2,
 * and hands the list and indicator up to CarouselBaseBinding. It declares no variables, so the
 * dirty-flag cycle does no real work. invalidateAll sets bit 0x1 and asks for a rebind,
 * hasPendingBindings reports true until executeBindings runs, and executeBindings only clears the
 * flags.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrobex.android.R;

import me.relex.circleindicator.CircleIndicator2;

public class BannerBinding extends CarouselBaseBinding {
  /**
   * Maps view ids to slots in the mapBindings array: the list goes to index 1 and the indicator to
   * index 2, which leaves index 0 for the root.
   */
  public static final  SparseIntArray viewIdMap;
  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.bannerRecyclerView, 1);
    viewIdMap.put(R.id.bannerIndicator, 2);
  }
  // views
  public final LinearLayout rootLayout;

  public BannerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots are requested: one for the root plus the two mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }
  // mapBindings has to run before the super constructor, so the mapped views are passed through here
  private BannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CircleIndicator2) bindings[2]
        , (RecyclerView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root under R.id.dataBinding, which is where ViewDataBinding looks
    // up an existing binding for a view.
    root.setTag(R.id.dataBinding, this);
    // Starts the first rebind, so a new binding reports pending work until executeBindings has run
    // once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1;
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no change ever marks this binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted; every call returns false.
        return false;
    }
}
