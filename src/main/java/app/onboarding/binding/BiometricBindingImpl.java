/*
 * Binding for the biometric layout that forwards clicks on the action button and the description
 * view to the view model. Construction maps a 9-slot view array, clears the mapping tags, tags the
 * root with this binding and builds two IndexedClickListener handlers. Setters record a dirty bit
 * and request a rebind. executeBindings wires the handlers only when the full-rebind bit is set,
 * and a click goes through onIndexedClick to handleIntent with listener A or B.
 */
package app.onboarding.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.telrobex.android.R;
import com.telrobex.android.feature_onboarding.ui.biometric.BiometricViewModel;

import app.onboarding.biometric.BiometricNavEvent;
import app.onboarding.listeners.IndexedClickListener;
import androidx.databinding.DataBindingComponent;

public class BiometricBindingImpl extends BiometricBindingBase implements IndexedClickListener.IndexedClickCallback {

    /**
     * Slots 0 to 2 hold the root layout, the action button and the view passed as descriptionView.
     * Of the ids mapped here, label_title at 7 becomes titleView and label_description at 8
     * becomes footerView.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();

    static {
        viewIdIndices.put(R.id.start_guideline, 3);
        viewIdIndices.put(R.id.end_guideline, 4);
        viewIdIndices.put(R.id.appCompatImageView, 5);
        viewIdIndices.put(R.id.icon_biometric_logo, 6);
        viewIdIndices.put(R.id.label_title, 7);
        viewIdIndices.put(R.id.label_description, 8);
    }

    public final ConstraintLayout rootLayout;

    public final View.OnClickListener listenerAClickHandler;

    public final View.OnClickListener listenerBClickHandler;

    /**
     * Dirty bits: 1 is listener A, 2 listener B, 4 the view model and 8 a full rebind, a different
     * bit order from the account-locked binding.
     */
    public long pendingFlags;

    public BiometricBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 9 is the array size, for slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdIndices));
    }

    private BiometricBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[5], (MaterialButton) bindings[1], (Guideline) bindings[4], (AppCompatImageView) bindings[6], (TextView) bindings[7], (AppCompatTextView) bindings[2], (TextView) bindings[8], (Guideline) bindings[3]);
        // -1 marks everything dirty until invalidateAll at the end of the constructor leaves only
        // bit 8.
        pendingFlags = -1L;
        this.actionButton.setTag(null);
        this.descriptionView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root keeps this binding as its tag, so it can be found again from the root view.
        root.setTag(R.id.dataBinding, this);

        // Index 2 dispatches listener A and index 1 dispatches listener B. So the action button
        // sends listener A (turn on) and the description view sends listener B (skip).
        this.listenerAClickHandler = (new IndexedClickListener(this, 2));
        this.listenerBClickHandler = (new IndexedClickListener(this, 1));
        invalidateAll();
    }

    @Override public void setListenerA(final BiometricNavEvent.Primary listenerA) {
        this.mListenerA = listenerA;
        synchronized(this) {
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override public void setListenerB(final BiometricNavEvent.Secondary listenerB) {
        this.mListenerB = listenerB;
        synchronized(this) {
            pendingFlags |= 2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override public void setViewModel(final BiometricViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            pendingFlags |= 4L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    /**
     * Each case reads its listener and the view model at click time. When the view model is null
     * nothing happens, while a null listener is still passed to handleIntent.
     */
    @Override public void onIndexedClick(final int code, final View view) {
        switch (code) {
            case 1: {
                final BiometricViewModel mViewModel = this.mViewModel;
                final BiometricNavEvent.Secondary mListenerB = this.mListenerB;
                final boolean viewModelBoolean = mViewModel != null;
                if (viewModelBoolean) {
                    mViewModel.handleIntent(mListenerB);
                }
                break;
            }
            case 2: {
                final BiometricNavEvent.Primary mListenerA = this.mListenerA;
                final BiometricViewModel mViewModel = this.mViewModel;
                final boolean viewModelBoolean = mViewModel != null;
                if (viewModelBoolean) {
                    mViewModel.handleIntent(mListenerA);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // The lock is held only to take and clear the flags. A setter alone, such as setViewModel
        // producing flags 4, does not reattach the handlers.
        long flags = 0;
        synchronized(this) {
            flags = pendingFlags;
            pendingFlags = 0;
        }
        // Bit 8 marks a full rebind; the click listeners are attached only then.
        if ((flags & 8L) != 0) {
            (this.actionButton).setOnClickListener(listenerAClickHandler);
            (this.descriptionView).setOnClickListener(listenerBClickHandler);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still set, including the full-rebind bit 8.
        synchronized(this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites pendingFlags, so setter bits not yet processed are dropped and only bit 8
            // remains.
            pendingFlags = 8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
        return false;
    }

    /** The layout's variables are set through the typed setters; there are no BR ids to set them by. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
