/*
 * Binds the result layout. The root ScrollView and eight views found by id fill nine slots, which
 * are mapped once and passed to the base constructor. Nothing is included or bound, so a pass only
 * clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.telrobex.android.R;
import androidx.databinding.DataBindingComponent;

public class ResultBinding extends ResultBaseBinding {
    public static final SparseIntArray viewsWithIds;
    public final ScrollView scrollView;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // One slot per id, e.g. result_image is slot 5, which the constructor passes as
        // resultImage; slot 0 stays the root.
        sparseIntArray.put(R.id.colored_view, 1);
        viewsWithIds.put(R.id.go_back_btn, 2);
        viewsWithIds.put(R.id.view2, 3);
        viewsWithIds.put(R.id.guidelineBottom, 4);
        viewsWithIds.put(R.id.result_image, 5);
        viewsWithIds.put(R.id.error, 6);
        viewsWithIds.put(R.id.error_message, 7);
        viewsWithIds.put(R.id.backHome, 8);
    }

    public ResultBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewsWithIds));
    }

    // The views are mapped once and handed over here.
    private ResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero registration slots; the arguments follow the base parameter order, e.g. slot 8
        // (backHome) comes first.
        super(bindingComponent, root, 0,
                (Button) bindings[8],
                (View) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (ImageView) bindings[2],
                (Guideline) bindings[4],
                (ImageView) bindings[5],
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value keeps the binding pending until the next pass clears it.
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
