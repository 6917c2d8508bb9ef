/*
 * Concrete binding for the transaction row. mapBindings fills 13 slots: slot 0 is the root
 * LinearLayoutCompat and slots 1 to 12 come from the id table; the constructor casts each slot and
 * hands them to the parent in its parameter order. No data is bound, so executeBindings only
 * clears the pending flag, and no field change or variable is ever accepted.
 */
package app.budgeting.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.telrobex.android.R;

public class TransactionItemBindingImpl extends TransactionItemBinding  {

    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.transactionIV, 1);
        sViewIds.put(R.id.transactionDetailLayout, 2);
        sViewIds.put(R.id.transactionTypeTV, 3);
        sViewIds.put(R.id.amountOutTV, 4);
        sViewIds.put(R.id.amountInTV, 5);
        sViewIds.put(R.id.transactionDateTimeTV, 6);
        sViewIds.put(R.id.image_indicator, 7);
        sViewIds.put(R.id.detailsLayout, 8);
        sViewIds.put(R.id.label_description, 9);
        // label_fee takes slot 11 and label_reference_id slot 10, the reverse of their listing
        // order; the constructor reads bindings[11] as the fee label and bindings[10] as the
        // reference label, so the two must change together.
        sViewIds.put(R.id.label_fee, 11);
        sViewIds.put(R.id.label_reference_id, 10);
        sViewIds.put(R.id.transactionSep, 12);
    }
    public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public TransactionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the twelve mapped views plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewIds));
    }
    private TransactionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                       View root,
                                       Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[6]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.view.View) bindings[12]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so the library can return it for this view later.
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
            // Flag 1 is the only bit; it keeps hasPendingBindings true until the next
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
