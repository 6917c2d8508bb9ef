/*
 * Concrete loan form binding that maps its layout into a 40-slot array, with slot 2 filled by the
 * binding of an included input field layout. The parent LoanFormBinding receives the views in its
 * own parameter order. This class keeps the two root containers, registers the included binding as
 * a child and marks itself dirty. Rebinds are forwarded to the child, pending state combines this
 * binding's flags with the child's, and a whole-object change of the child sets a local dirty bit.
 * No variables are accepted.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telrobex.android.R;

import androidx.databinding.DataBindingComponent;

public class OutstandingLoanBinding extends LoanFormBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final ScrollView scrollRoot;
    public final ConstraintLayout layoutRoot;

    public long mDirtyFlags = -1;

    static {
        // The table size of 40 matches the slot count. The include entry says the layout in slot 1
        // (layoutRoot) contains one input_field include, whose binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(1, new String[] {"input_field"}, new int[] {2}, new int[] {R.layout.input_field});
        sViewsWithIds = new SparseIntArray();

        // Slots 0 to 2 are absent from this map because they hold the ScrollView root, the
        // ConstraintLayout and the included binding.
        sViewsWithIds.put(R.id.upper_gradient, 3);
        sViewsWithIds.put(R.id.back_btn, 4);
        sViewsWithIds.put(R.id.textView5, 5);
        sViewsWithIds.put(R.id.textView6, 6);
        sViewsWithIds.put(R.id.outstanding_loan_card, 7);
        sViewsWithIds.put(R.id.amout_tv, 8);
        sViewsWithIds.put(R.id.outstanding_amount_field, 9);
        sViewsWithIds.put(R.id.outstanding_error_tv, 10);
        sViewsWithIds.put(R.id.last_date_card, 11);
        sViewsWithIds.put(R.id.last_date_field, 12);
        sViewsWithIds.put(R.id.imageView, 13);
        sViewsWithIds.put(R.id.last_date_error_tv, 14);
        sViewsWithIds.put(R.id.no_last_repay_date, 15);
        sViewsWithIds.put(R.id.last_date_tv, 16);
        sViewsWithIds.put(R.id.periodic_card, 17);
        sViewsWithIds.put(R.id.payment_frequency_tv, 18);
        sViewsWithIds.put(R.id.payment_frequency_field, 19);
        sViewsWithIds.put(R.id.payment_frequency_error_tv, 20);
        sViewsWithIds.put(R.id.form_fields, 21);
        sViewsWithIds.put(R.id.total_amount_tv, 22);
        sViewsWithIds.put(R.id.total_amount_field, 23);
        sViewsWithIds.put(R.id.textView2, 24);
        sViewsWithIds.put(R.id.amount_error_tv, 25);
        sViewsWithIds.put(R.id.view4, 26);
        sViewsWithIds.put(R.id.form_question_tv, 27);
        sViewsWithIds.put(R.id.principle_tv, 28);
        sViewsWithIds.put(R.id.principle_field, 29);
        sViewsWithIds.put(R.id.principle_error_tv, 30);
        sViewsWithIds.put(R.id.interest_tv, 31);
        sViewsWithIds.put(R.id.interest_field, 32);
        sViewsWithIds.put(R.id.interest_error_tv, 33);
        sViewsWithIds.put(R.id.iDontKnow, 34);
        sViewsWithIds.put(R.id.question_fields, 35);
        sViewsWithIds.put(R.id.amount_question_tv, 36);
        sViewsWithIds.put(R.id.yes_button, 37);
        sViewsWithIds.put(R.id.no_button, 38);
        sViewsWithIds.put(R.id.calculate_button, 39);
    }

    public OutstandingLoanBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 40, sIncludes, sViewsWithIds));
    }

    private OutstandingLoanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, the only case
        // onFieldChange handles. The arguments follow LoanFormBinding's parameters rather than
        // slot order, and slot 2 arrives as inputField.
        super(bindingComponent, root, 1
                , (TextView) bindings[25]
                , (TextView) bindings[36]
                , (TextView) bindings[8]
                , (ImageView) bindings[4]
                , (Button) bindings[39]
                , (CardView) bindings[21]
                , (TextView) bindings[27]
                , (CheckBox) bindings[34]
                , (ImageView) bindings[13]
                , (TextView) bindings[33]
                , (EditText) bindings[32]
                , (TextView) bindings[31]
                , (CardView) bindings[11]
                , (TextView) bindings[14]
                , (EditText) bindings[12]
                , (TextView) bindings[16]
                , (Button) bindings[38]
                , (CheckBox) bindings[15]
                , (EditText) bindings[9]
                , (TextView) bindings[10]
                , (CardView) bindings[7]
                , (AmountFieldBaseBinding) bindings[2]
                , (TextView) bindings[20]
                , (Spinner) bindings[19]
                , (TextView) bindings[18]
                , (CardView) bindings[17]
                , (TextView) bindings[30]
                , (EditText) bindings[29]
                , (TextView) bindings[28]
                , (CardView) bindings[35]
                , (TextView) bindings[24]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (EditText) bindings[23]
                , (TextView) bindings[22]
                , (View) bindings[3]
                , (View) bindings[26]
                , (Button) bindings[37]
        );

        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[1];
        this.layoutRoot.setTag(null);

        // Registering the included binding as contained makes this binding its parent, so the
        // child's rebind requests go through this binding.
        ViewDataBinding binding = (ViewDataBinding) this.inputField;

        if (binding != null) {

            setContainedBinding(binding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The child's pending bindings run after this binding clears its own flags. This binding
        // sets no view values itself.
        executeBindingsOn(this.inputField);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Still pending if the included binding has work, even when this binding's own flags are
        // zero.
        if (inputField.hasPendingBindings()) { return true; }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation, distinct from bit 0x1, which a child change sets.
            // The child is invalidated too, so both refresh in the next pass.
            mDirtyFlags = 0x2L;
        }
        this.inputField.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            case 0:
                // Local field 0 is the included input field binding. Other ids are ignored and
                // report no change.
                return onChangeInputField((AmountFieldBaseBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true tells the framework that this binding needs a rebind. Any nonzero fieldId
     * returns false and leaves mDirtyFlags unchanged.
     */
    private boolean onChangeInputField(AmountFieldBaseBinding androidxDatabindingViewDatabindingIncludedBinding, int fieldId) {

        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {

            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
