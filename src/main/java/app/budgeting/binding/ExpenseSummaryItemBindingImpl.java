/*
 * Concrete binding for the expense summary row, which locates its views and tags the root but
 * binds no data, so the row's text is set by whoever holds the binding. mapBindings fills a
 * five-slot array: slot 0 is the root LinearLayout and slots 1 to 4 come from the id table, then
 * the constructor casts each slot into its field.
 */
package app.budgeting.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.telrobex.android.R;

public class ExpenseSummaryItemBindingImpl extends ExpenseSummaryItemBinding  {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // Slot order here differs from the constructor's parameter order, for example the amount
        // view sits in slot 4 but is the first view passed up, so both lists must change together.
        sViewIds.put(R.id.expenseColorPoint, 1);
        sViewIds.put(R.id.expenseNameTextView, 2);
        sViewIds.put(R.id.expensePercentTextView, 3);
        sViewIds.put(R.id.expenseAmountTextView, 4);
    }
    public final android.widget.LinearLayout rootLayout;

    public ExpenseSummaryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewIds));
    }
    private ExpenseSummaryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                          View root,
                                          Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a binding pass only clears the pending flag.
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

    /**
     * Nothing is registered for observation, so no field change ever requests a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
