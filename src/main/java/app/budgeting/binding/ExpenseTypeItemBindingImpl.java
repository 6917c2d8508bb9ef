/*
 * Concrete binding for the expense type row: mapBindings fills four slots, slot 0 being the root
 * RelativeLayout and slots 1 to 3 the icon, name and divider from the id table, and the
 * constructor casts each into its field. No data is bound, so a binding pass just clears the
 * single pending flag set by invalidateAll.
 */
package app.budgeting.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.telrobex.android.R;

public class ExpenseTypeItemBindingImpl extends ExpenseTypeItemBinding  {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.expenseTypeIcon, 1);
        sViewIds.put(R.id.expenseTypeNameTV, 2);
        sViewIds.put(R.id.dividerView, 3);
    }
    public final android.widget.RelativeLayout rootLayout;

    public ExpenseTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIds));
    }
    private ExpenseTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                       View root,
                                       Object[] bindings) {
        // The divider, slot 3, is passed first because the arguments follow the parent's parameter
        // order, not the slot order.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 1 is the only bit; hasPendingBindings stays true from here until
            // executeBindings clears it.
            mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every id, so there is no variable to set on this row.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
