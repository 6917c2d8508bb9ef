/*
 * Binds the date question screen. A ScrollView root holds a ConstraintLayout that includes the
 * date range fields, plus eight views found by id, all handed to the NextPageBaseBinding
 * constructor. It binds no variables, so each pass clears its flags and runs the included date
 * range binding. Bit 0x1 marks a change in that child and 0x2 a full invalidation.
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

public class DateQuestionBinding extends NextPageBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1;
    public final ScrollView scrollView;

    static {
        // Eleven slots: 0 is the root ScrollView, 1 the ConstraintLayout, 2 the included date
        // range binding, and 3 to 10 the id-mapped views.
        ViewDataBinding.IncludedLayouts f = new ViewDataBinding.IncludedLayouts(11);
        includes = f;
        // The single include sits inside slot 1 and fills slot 2.
        f.setIncludes(
                1,
                new String[]{"from_to_date_fields"},
                new int[]{2},
                new int[]{R.layout.from_to_date_fields});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rect_view, 3);
        viewsWithIds.put(R.id.curved_view, 4);
        viewsWithIds.put(R.id.upper_view, 5);
        viewsWithIds.put(R.id.amout_header_iv, 6);
        viewsWithIds.put(R.id.date_current_page_count_tv, 7);
        viewsWithIds.put(R.id.date_next_button, 8);
        viewsWithIds.put(R.id.date_question_tv, 9);
        viewsWithIds.put(R.id.back_btn, 10);
    }

    public DateQuestionBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    // The views are mapped once and handed over here.
    private DateQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One registration slot, used for the date range child in onFieldChange. The arguments
        // follow the base parameter order, e.g. slot 8 (date_next_button) is the Button and slot 9
        // (date_question_tv) is a TextView.
        super(bindingComponent, root, 1,
                (ImageView) bindings[6],
                (ImageView) bindings[10],
                (View) bindings[4],
                (TextView) bindings[7],
                (DateRangeBaseBinding) bindings[2],
                (Button) bindings[8],
                (TextView) bindings[9],
                (ConstraintLayout) bindings[1],
                (View) bindings[3],
                (View) bindings[5]);
        // inputField holds the included date range binding. It is attached as a contained binding
        // only if it was found, so it defers its rebinds to this binding.
        DateRangeBaseBinding dateRangeBaseBinding = this.inputField;
        if (dateRangeBaseBinding != null) {
            setContainedBinding(dateRangeBaseBinding);
        }
        // Clears the mapping tag on the base type's rootLayout view, then on the root ScrollView.
        this.rootLayout.setTag(null);
        ScrollView scrollView = (ScrollView) bindings[0];
        this.scrollView = scrollView;
        scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // There are no expressions of its own, so the pass only forwards to the child.
        executeBindingsOn(inputField);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
            // 0x2 is the full-invalidation mark; any non-zero value keeps hasPendingBindings true
            // until the next pass.
            dirtyFlags = 2;
        }
        inputField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInputField((DateRangeBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInputField(DateRangeBaseBinding InputField, int fieldId) {
        // Only fieldId 0, meaning all properties changed, sets bit 0x1 and asks for a rebind; slot
        // 0 is the only registration slot.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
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
