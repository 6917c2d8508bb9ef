/*
 * Binds a layout holding a RecyclerView and no variables, so the dirty bits only track whether a
 * binding pass is pending. mapBindings fills two slots: the root ConstraintLayout at 0 and the
 * item_list view at 1, which the private constructor hands to the base as a RecyclerView.
 * executeBindings has nothing to apply and only clears the pending bit that invalidateAll sets.
 */
package app.ui.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrobex.android.R;

public class ItemListBinding extends ItemListBindingBase {

    // The layout's variables are set through the typed setters; no BR ids name them.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Puts the item_list view in slot 1 so the constructor can cast it to RecyclerView.
        viewIds.put(R.id.item_list, 1);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only makes hasPendingBindings true until the next pass clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public ItemListBinding(DataBindingComponent dataBindingComponent, View view) {
        // Two slots: index 0 is the root, found without an id, and index 1 the list from the id
        // map above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private ItemListBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (RecyclerView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found from the
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
