/*
 * Data-binding implementation for the consent change success layout. Its views are located into
 * the base class fields, and pending work is tracked in a bit mask guarded by this object's lock.
 * A full invalidation sets bit 0x4, and the next executeBindings then attaches one
 * IndexedClickListener to the confirm button. Clicks return through onItemClick, which reads the
 * bound view model and consent item at click time. For a Reset item, that method posts the Empty
 * result to the view model's messages. The two setters only record the value, set a dirty bit and
 * request a rebind.
 */
package app.terms.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telrobex.android.R;
import com.telrobex.android.feature_terms_privacy.ui.consent.detail.success.ConsentChangeSuccessViewModel;

import app.base.viewmodel.BaseViewModel;
import app.terms.consent.success.TermsEvent;
import app.terms.consent.success.TermsResult;
import app.terms.ui.check.IndexedClickListener;

public class ConsentChangeSuccessBinding extends ConsentChangeSuccessBindingBase implements IndexedClickListener.ItemClickHandler {

    /**
     * Maps layout view ids to positions in the bindings array. Positions 0 and 1 are not listed
     * here, and the constructor reads them as the root layout and the confirm button.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bits: 0x1 view model set, 0x2 consent item set, 0x4 full invalidation. The initial -1 has
     * every bit set, so pending bindings are reported even before invalidateAll runs.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    /**
     * A single listener with source id 1 serves the confirm button; its clicks arrive at
     * onItemClick.
     */
    public final View.OnClickListener clickListener;

    static {
        VIEW_IDS.put(R.id.start_guideline, 2);
        VIEW_IDS.put(R.id.end_guideline, 3);
        VIEW_IDS.put(R.id.icon_mula_logo, 4);
        VIEW_IDS.put(R.id.label_title, 5);
        VIEW_IDS.put(R.id.label_description, 6);
    }

    public ConsentChangeSuccessBinding(DataBindingComponent bindingComponent,
        View view) {
        // 7 is the size of the bindings array, covering positions 0 through 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEW_IDS));
    }

    private ConsentChangeSuccessBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each argument is taken from the array position fixed by VIEW_IDS, so the id map and
        // these indices must change together.
        super(bindingComponent, view, 0
            , (MaterialButton) bindings[1]
            , (Guideline) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (Guideline) bindings[2]);

        this.confirmButton.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root view under the dataBinding key, so the binding can be
        // fetched from the view.
        view.setTag(R.id.dataBinding, this);
        clickListener = new IndexedClickListener(this, 1);
        // Sets bit 0x4 so the first binding pass installs the click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so any earlier bits are replaced; only 0x4 is read by
                // executeBindings.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(ConsentChangeSuccessViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setConsentItem(TermsEvent consentItem) {
        this.consentItem = consentItem;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // After construction the flags hold 0x4 and the listener is set. A later setViewModel
        // alone leaves 0x1, which changes no view here.
        if ((dirtyFlags & 0x4L) != 0) {
            this.confirmButton.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Both values are read when the click happens, so a view model or item set after binding
        // still applies.
        BaseViewModel viewModel = this.viewModel;
        TermsEvent consentItem = this.consentItem;
        if (viewModel != null) {
            // A null item, or any TermsEvent other than Reset, makes the click a no-op, as does a
            // missing view model.
            if (consentItem instanceof TermsEvent.Reset) {
                viewModel.messages.setValue(TermsResult.Empty.INSTANCE);
            }
        }
    }

    /** The layout's variables are set through the typed setters; there are no BR ids to set them by. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
