/*
 * Concrete binding for a date question screen with no variables and no observed fields. It maps
 * the inflated layout into a 24-slot array, hands the views to DateFormBinding, tags the root with
 * itself and then marks itself dirty. executeBindings only clears the dirty flag and sets no view
 * values, so hasPendingBindings reports true from construction until the first executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.telrobex.android.R;

import androidx.databinding.DataBindingComponent;

public class DateQuestionBinding2 extends DateFormBinding {

    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 is not listed; it holds
     * the root ScrollView.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ScrollView scrollRoot;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_amout_view, 1);
        sViewsWithIds.put(R.id.rect_view, 2);
        sViewsWithIds.put(R.id.curved_view, 3);
        sViewsWithIds.put(R.id.upper_view, 4);
        sViewsWithIds.put(R.id.amout_header_iv, 5);
        sViewsWithIds.put(R.id.date_current_page_count_tv, 6);
        sViewsWithIds.put(R.id.form_fields, 7);
        sViewsWithIds.put(R.id.total_amount_tv, 8);
        sViewsWithIds.put(R.id.total_amount_field, 9);
        sViewsWithIds.put(R.id.textView2, 10);
        sViewsWithIds.put(R.id.amount_error_tv, 11);
        sViewsWithIds.put(R.id.view4, 12);
        sViewsWithIds.put(R.id.form_question_tv, 13);
        sViewsWithIds.put(R.id.principle_tv, 14);
        sViewsWithIds.put(R.id.principle_field, 15);
        sViewsWithIds.put(R.id.principle_error_tv, 16);
        sViewsWithIds.put(R.id.interest_tv, 17);
        sViewsWithIds.put(R.id.interest_field, 18);
        sViewsWithIds.put(R.id.interest_error_tv, 19);
        sViewsWithIds.put(R.id.iDontKnow, 20);
        sViewsWithIds.put(R.id.next_button, 21);
        sViewsWithIds.put(R.id.date_question_tv, 22);
        sViewsWithIds.put(R.id.back_btn, 23);
    }

    public DateQuestionBinding2(DataBindingComponent bindingComponent, View view) {
        // The size 24 covers slot 0 plus slots 1 to 23 from sViewsWithIds. No included layouts are
        // passed.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 24, null, sViewsWithIds));
    }

    private DateQuestionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is tracked, which matches
        // onFieldChange always returning false. The arguments follow DateFormBinding's parameter
        // order, not slot order. For example, slot 11, the amount_error_tv view, becomes titleTv
        // and so amountErrorTv, and slot 9, total_amount_field, becomes endDateField.
        super(bindingComponent, root, 0
                , (TextView) bindings[11]
                , (ImageView) bindings[5]
                , (ImageView) bindings[23]
                , (View) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[22]
                , (CardView) bindings[7]
                , (TextView) bindings[13]
                , (CheckBox) bindings[20]
                , (TextView) bindings[19]
                , (EditText) bindings[18]
                , (TextView) bindings[17]
                , (ConstraintLayout) bindings[1]
                , (Button) bindings[21]
                , (TextView) bindings[16]
                , (EditText) bindings[15]
                , (TextView) bindings[14]
                , (View) bindings[2]
                , (TextView) bindings[10]
                , (EditText) bindings[9]
                , (TextView) bindings[8]
                , (View) bindings[4]
                , (View) bindings[12]
        );

        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);

        // Storing the binding under this tag lets DataBindingUtil.getBinding on the root view
        // return this instance later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the binding as pending. requestRebind then schedules
            // executeBindings, which resets the value to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call reports false and stores nothing.
        return false;
    }
}
