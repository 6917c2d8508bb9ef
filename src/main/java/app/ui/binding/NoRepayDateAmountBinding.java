/*
 * Concrete binding with no variables and no observed fields, built on InputFieldBaseBinding. It
 * maps the inflated layout into a 15-slot array, passes 14 of those views to the parent
 * constructor, keeps the root ScrollView, tags the root with itself and marks itself dirty.
 * executeBindings only clears the flag and updates no view, so the binding's job is to give the
 * screens typed references to the views.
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

import com.telrobex.android.R;

import androidx.databinding.DataBindingComponent;

public class NoRepayDateAmountBinding extends InputFieldBaseBinding {

    /**
     * Gives each layout view id its slot in the bindings array. Slot 0 is not listed; it is the
     * root ScrollView.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ScrollView scrollRoot;

    /**
     * All bits are set at the start, so hasPendingBindings is true until the first executeBindings
     * clears the flags.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rect_view, 1);
        sViewsWithIds.put(R.id.curved_view, 2);
        sViewsWithIds.put(R.id.upper_view, 3);
        sViewsWithIds.put(R.id.amout_header_iv, 4);
        sViewsWithIds.put(R.id.current_page_tv, 5);
        sViewsWithIds.put(R.id.last_date_card, 6);
        sViewsWithIds.put(R.id.last_date_field, 7);
        sViewsWithIds.put(R.id.imageView, 8);
        sViewsWithIds.put(R.id.from_date_error_tv, 9);
        sViewsWithIds.put(R.id.no_last_repay_date, 10);
        sViewsWithIds.put(R.id.error_day_after, 11);
        sViewsWithIds.put(R.id.next_button, 12);
        sViewsWithIds.put(R.id.amount_question_tv, 13);
        sViewsWithIds.put(R.id.back_btn, 14);
    }

    public NoRepayDateAmountBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, null, sViewsWithIds));
    }

    private NoRepayDateAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order rather than slot order,
        // starting with slot 13, the amount_question_tv view. A local field count of 0 matches
        // onFieldChange never tracking anything.
        super(bindingComponent, root, 0
                , (TextView) bindings[13]
                , (ImageView) bindings[4]
                , (ImageView) bindings[14]
                , (TextView) bindings[5]
                , (View) bindings[2]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                , (ImageView) bindings[8]
                , (CardView) bindings[6]
                , (EditText) bindings[7]
                , (Button) bindings[12]
                , (CheckBox) bindings[10]
                , (View) bindings[1]
                , (View) bindings[3]
        );

        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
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
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which resets the flag set just above.
        requestRebind();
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
