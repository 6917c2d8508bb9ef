/*
 * Binding for the account-locked layout that turns clicks into view-model intents. The constructor
 * maps the inflated tree into an 8-slot array, keeps the root card and builds two
 * IndexedClickListener handlers coded 2 and 1. onIndexedClick maps the code back to listener A or
 * B and passes it to the view model's handleIntent. Each setter stores its value, sets a dirty bit
 * and requests a rebind; executeBindings takes and clears the bits and wires the handlers on a
 * full rebind.
 */
package app.onboarding.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.telrobex.android.R;
import com.telrobex.android.feature_onboarding.ui.login.accountlocked.AccountLockedViewModel;

import app.onboarding.accountlocked.AccountLockedNavigation;
import app.onboarding.listeners.IndexedClickListener;
import androidx.databinding.DataBindingComponent;

public class AccountLockedBindingImpl extends AccountLockedBindingBase implements IndexedClickListener.IndexedClickCallback {

    /**
     * Maps layout ids to their slots in the bindings array; the other slots hold the root card at
     * 0, the action button at 1 and the label at 2.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();

    static {
        viewIdIndices.put(R.id.start_guideline, 3);
        viewIdIndices.put(R.id.end_guideline, 4);
        viewIdIndices.put(R.id.icon_lock, 5);
        viewIdIndices.put(R.id.label_title, 6);
        viewIdIndices.put(R.id.label_description, 7);
    }

    public final MaterialCardView cardView;

    public final View.OnClickListener listenerAClickHandler;

    public final View.OnClickListener listenerBClickHandler;

    /**
     * Dirty bits: 1 is listener B, 2 the view model, 4 listener A and 8 a full rebind. Setters OR
     * in their bit while holding the lock on this.
     */
    public long pendingFlags;

    public AccountLockedBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // An 8-slot array: slots 0 to 2 plus the five ids from viewIdIndices at slots 3 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdIndices));
    }

    private AccountLockedBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[1], (Guideline) bindings[4], (AppCompatImageView) bindings[5], (TextView) bindings[7], (AppCompatTextView) bindings[2], (TextView) bindings[6], (Guideline) bindings[3]);
        // -1 marks everything dirty until invalidateAll at the end of the constructor leaves
        // exactly bit 8.
        pendingFlags = -1L;
        this.actionButton.setTag(null);
        this.labelView.setTag(null);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        // Storing this binding as the root's tag lets it be looked up again from the root view.
        root.setTag(R.id.dataBinding, this);

        // Code 2 reaches listener A and code 1 reaches listener B, so the action button, which
        // gets the code 1 handler, sends ContactSupport, and the label sends ExitAccountLocked.
        this.listenerAClickHandler = (new IndexedClickListener(this, 2));
        this.listenerBClickHandler = (new IndexedClickListener(this, 1));
        invalidateAll();
    }

    @Override public void setListenerA(final AccountLockedNavigation.ExitAccountLocked listenerA) {
        this.mListenerA = listenerA;
        synchronized(this) {
            pendingFlags |= 4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override public void setListenerB(final AccountLockedNavigation.ContactSupport listenerB) {
        this.mListenerB = listenerB;
        synchronized(this) {
            pendingFlags |= 1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override public void setViewModel(final AccountLockedViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            pendingFlags |= 2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    /**
     * Listener and view model are read when the click happens, so values set after binding apply
     * without a rebind. With no view model the click is dropped, but a null listener is still
     * passed to handleIntent.
     */
    @Override public void onIndexedClick(final int code, final View view) {
        switch (code) {
            case 1: {
                final AccountLockedNavigation.ContactSupport mListenerB = this.mListenerB;
                final AccountLockedViewModel mViewModel = this.mViewModel;
                final boolean viewModelBoolean= mViewModel != null;
                if (viewModelBoolean) {
                    mViewModel.handleIntent(mListenerB);
                }
                break;
            }
            case 2: {
                final AccountLockedViewModel mViewModel = this.mViewModel;
                final AccountLockedNavigation.ExitAccountLocked mListenerA = this.mListenerA;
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
        // The flags are read and zeroed under the lock, so a setter that runs during this pass
        // marks the next pass. For example, flags 4 from setListenerA alone skip the wiring block.
        long flags = 0;
        synchronized(this) {
            flags = pendingFlags;
            pendingFlags = 0;
        }
        // Bit 8 marks a full rebind; the click listeners are attached only then.
        if ((flags & 8L) != 0) {
            (this.actionButton).setOnClickListener(listenerBClickHandler);
            (this.labelView).setOnClickListener(listenerAClickHandler);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is still set, including bit 8 from invalidateAll.
        synchronized(this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, which drops any setter bits waiting in pendingFlags and
            // leaves only bit 8.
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
