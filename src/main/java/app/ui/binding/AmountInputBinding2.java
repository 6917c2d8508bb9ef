/*
 * Binds the amount-entry layout. A static table tells the data binding library where the three
 * included layouts and five id-tagged views sit. The constructor maps the view tree once into a
 * slot array, hands the slots to the base type, then marks everything dirty. No variables are
 * bound, so each pass only clears dirtyFlags and runs the three child bindings. dirtyFlags is
 * guarded by synchronized(this): child changes set bits 0x1, 0x2 and 0x4, and invalidateAll sets
 * 0x8.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telrobex.android.R;
import androidx.databinding.DataBindingComponent;

public class AmountInputBinding2 extends AmountInputBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public final ScrollView scrollView;
    public final ConstraintLayout constraintLayout;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x8.
     */
    public long dirtyFlags = -1;

    static {
        // Ten slots: slot 0 is the root ScrollView, slot 1 the ConstraintLayout holding the
        // includes, slots 2 to 4 the included child bindings and slots 5 to 9 the views listed in
        // viewsWithIds.
        ViewDataBinding.IncludedLayouts f = new ViewDataBinding.IncludedLayouts(10);
        includes = f;
        // The three includes live inside the view in slot 1 and land in slots 2, 3 and 4, each
        // paired by position with its layout resource.
        f.setIncludes(
                1,
                new String[]{"amount_input_field", "from_to_date_fields", "input_field"},
                new int[]{2, 3, 4},
                new int[]{
                        R.layout.amount_input_field,
                        R.layout.from_to_date_fields,
                        R.layout.input_field
                });
        // Views found by resource id; each value is the slot the view fills, e.g.
        // R.id.calculate_button goes to slot 9 and becomes calculateButton.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.upper_gradient, 5);
        viewsWithIds.put(R.id.back_btn, 6);
        viewsWithIds.put(R.id.textView5, 7);
        viewsWithIds.put(R.id.textView6, 8);
        viewsWithIds.put(R.id.calculate_button, 9);
    }

    public AmountInputBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    // The views are mapped once and handed over here.
    private AmountInputBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 gives one registration slot per child binding, matching the three
        // cases in onFieldChange. The casts follow the slot table, e.g. slot 6 (back_btn) is the
        // ImageView stored as backButton.
        super(
                bindingComponent,
                root,
                3,
                (ImageView) bindings[6],
                (Button) bindings[9],
                (DateRangeBaseBinding) bindings[3],
                (EditTextBaseBinding) bindings[2],
                (AmountFieldBaseBinding) bindings[4],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (View) bindings[5]);
        // setContainedBinding makes a child defer its rebinds to this binding, which is why it is
        // done for each child found in the tree.
        if (this.fromToDateFields != null) {
            setContainedBinding(this.fromToDateFields);
        }
        // Clears the tag that mapBindings used to locate this view.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        if (this.amountInputField != null) {
            setContainedBinding(this.amountInputField);
        }
        if (this.inputField != null) {
            setContainedBinding(this.inputField);
        }
        // Lets the binding be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty and schedules the first pass, so the children are bound before
        // any change arrives.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag reset is locked; with no expressions to evaluate, the pass just runs
            // each child's pending bindings.
            dirtyFlags = 0;
        }
        executeBindingsOn(amountInputField);
        executeBindingsOn(fromToDateFields);
        executeBindingsOn(inputField);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (amountInputField.hasPendingBindings()) {
            return true;
        }
        if (fromToDateFields.hasPendingBindings()) {
            return true;
        }
        if (inputField.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8;
        }
        amountInputField.invalidateAll();
        fromToDateFields.invalidateAll();
        inputField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is amountInputField, 1 is fromToDateFields and
        // 2 is inputField. Any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeAmountInputField((EditTextBaseBinding) object, fieldId);
            case 1:
                return onChangeFromToDateFields((DateRangeBaseBinding) object, fieldId);
            case 2:
                return onChangeInputField((AmountFieldBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAmountInputField(EditTextBaseBinding AmountInputField, int fieldId) {
        // fieldId 0 means every property of the source changed. Only that id sets this child's
        // bit, and returning true tells the library a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFromToDateFields(DateRangeBaseBinding FromToDateFields, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInputField(AmountFieldBaseBinding InputField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, because this layout declares no variables.
        return false;
    }
}
