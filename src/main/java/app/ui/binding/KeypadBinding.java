/*
 * Binds the keypad layout. The root ScrollView holds a ConstraintLayout that includes the amount
 * field layout, and nineteen more views are found by id, giving 22 slots that the constructor maps
 * once and passes to the base type. It binds no variables, so each pass clears its flags and runs
 * the included binding. dirtyFlags uses 0x1 for a change in the included binding and 0x2 for full
 * invalidation. setLifecycleOwner forwards the owner to the included binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.telrobex.android.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;

public class KeypadBinding extends KeypadBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public final ScrollView scrollView;
    public final ConstraintLayout constraintLayout;

    public long dirtyFlags = -1;

    static {
        ViewDataBinding.IncludedLayouts f = new ViewDataBinding.IncludedLayouts(22);
        includes = f;
        // The input_field include sits inside slot 1 and fills slot 2, typed as
        // AmountFieldBaseBinding.
        f.setIncludes(1, new String[]{"input_field"}, new int[]{2}, new int[]{R.layout.input_field});
        // One slot per id, e.g. key_one goes to slot 19, which the constructor passes as
        // keyOneButton, so it ends up in keyOneButton and keyOne. The key slots are not in digit
        // order.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guideline2, 3);
        viewsWithIds.put(R.id.typing_rect_view, 4);
        viewsWithIds.put(R.id.typing_curved_view, 5);
        viewsWithIds.put(R.id.cancel_typing, 6);
        viewsWithIds.put(R.id.typing_current_page_tv, 7);
        viewsWithIds.put(R.id.amount_question_tv, 8);
        viewsWithIds.put(R.id.keyboard_keys_view, 9);
        viewsWithIds.put(R.id.key_done, 10);
        viewsWithIds.put(R.id.key_delete, 11);
        viewsWithIds.put(R.id.key_zero, 12);
        viewsWithIds.put(R.id.key_eight, 13);
        viewsWithIds.put(R.id.key_seven, 14);
        viewsWithIds.put(R.id.key_six, 15);
        viewsWithIds.put(R.id.key_five, 16);
        viewsWithIds.put(R.id.key_four, 17);
        viewsWithIds.put(R.id.key_two, 18);
        viewsWithIds.put(R.id.key_one, 19);
        viewsWithIds.put(R.id.key_three, 20);
        viewsWithIds.put(R.id.key_nine, 21);
    }

    public KeypadBinding(DataBindingComponent bindingComponent,
                         View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includes, viewsWithIds));
    }

    // The views are mapped once and handed over here.
    private KeypadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One registration slot, for the included amount field. The arguments follow the base
        // parameter order, not slot order, e.g. slot 11 (key_delete) comes before slot 10
        // (key_done).
        super(bindingComponent, root, 1,
                (TextView) bindings[8],
                (ImageView) bindings[6],
                (Guideline) bindings[3],
                (CardView) bindings[11],
                (CardView) bindings[10],
                (CardView) bindings[13],
                (CardView) bindings[16],
                (CardView) bindings[17],
                (CardView) bindings[21],
                (CardView) bindings[19],
                (CardView) bindings[14],
                (CardView) bindings[15],
                (CardView) bindings[20],
                (CardView) bindings[18],
                (CardView) bindings[12],
                (View) bindings[9],
                (AmountFieldBaseBinding) bindings[2],
                (TextView) bindings[7],
                (View) bindings[5],
                (View) bindings[4]);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        // Attached as a contained binding only when the include was found, so it defers its
        // rebinds to this binding.
        AmountFieldBaseBinding amountFieldBaseBinding = this.inputField;
        if (amountFieldBaseBinding != null) {
            setContainedBinding(amountFieldBaseBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(inputField);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (inputField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind; the child is invalidated too, so both catch up in the next
            // pass.
            this.dirtyFlags = 2;
        }
        inputField.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any LiveData it observes follows this
        // screen's lifecycle.
        this.inputField.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInputField((AmountFieldBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInputField(AmountFieldBaseBinding InputField, int fieldId) {
        // fieldId 0 means all properties of the child changed; only then is bit 0x1 set and true
        // returned.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
