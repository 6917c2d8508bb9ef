/*
 * Binds the frequency choice layout, which has no includes and no variables. The root ScrollView
 * and twenty views found by id are mapped into 21 slots and passed to the base constructor. With
 * nothing to evaluate, a pass only clears dirtyFlags. invalidateAll sets dirtyFlags to 1, so a
 * pass gets scheduled.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.telrobex.android.R;
import androidx.databinding.DataBindingComponent;

public class FrequencyChoiceBinding extends FrequencyChoiceBaseBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1;
    public final ScrollView scrollView;

    static {
        // Each id maps to its slot, e.g. one_per_week_choice goes to slot 9, which the constructor
        // passes as the oneWeekChoice card; slot 0 is left for the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rect_view, 1);
        viewsWithIds.put(R.id.curved_view, 2);
        viewsWithIds.put(R.id.upper_view, 3);
        viewsWithIds.put(R.id.amout_header_iv, 4);
        viewsWithIds.put(R.id.current_page_tv, 5);
        viewsWithIds.put(R.id.daily_choice, 6);
        viewsWithIds.put(R.id.daily_tv, 7);
        viewsWithIds.put(R.id.daily_check_iv, 8);
        viewsWithIds.put(R.id.one_per_week_choice, 9);
        viewsWithIds.put(R.id.one_per_week_tv, 10);
        viewsWithIds.put(R.id.one_per_week_check_iv, 11);
        viewsWithIds.put(R.id.two_per_week_choice, 12);
        viewsWithIds.put(R.id.two_per_week_tv, 13);
        viewsWithIds.put(R.id.two_per_week_check_iv, 14);
        viewsWithIds.put(R.id.one_per_month_choice, 15);
        viewsWithIds.put(R.id.one_per_month_tv, 16);
        viewsWithIds.put(R.id.one_per_month_check_iv, 17);
        viewsWithIds.put(R.id.next_button, 18);
        viewsWithIds.put(R.id.amount_question_tv, 19);
        viewsWithIds.put(R.id.back_btn, 20);
    }

    public FrequencyChoiceBinding(
            DataBindingComponent bindingComponent,
            View root) {
        // 21 is the slot count, the root plus the twenty ids above; null means there are no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewsWithIds));
    }

    // The views are mapped once and handed over here.
    private FrequencyChoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero registration slots, so nothing is observed. The arguments follow the base parameter
        // order, e.g. slots 8, 6 and 7 are the daily check icon, card and text.
        super(bindingComponent, root, 0,
                (TextView) bindings[19],
                (ImageView) bindings[4],
                (ImageView) bindings[20],
                (TextView) bindings[5],
                (View) bindings[2],
                (ImageView) bindings[8],
                (CardView) bindings[6],
                (TextView) bindings[7],
                (Button) bindings[18],
                (ImageView) bindings[17],
                (CardView) bindings[15],
                (TextView) bindings[16],
                (ImageView) bindings[11],
                (CardView) bindings[9],
                (TextView) bindings[10],
                (View) bindings[1],
                (ImageView) bindings[14],
                (CardView) bindings[12],
                (TextView) bindings[13],
                (View) bindings[3]);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending only while a dirty bit is set; there are no children to ask.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value forces a pass; the constructor relies on this for the first one.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change report is declined.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
