/*
 * Binds the insufficient-wallet-balance dialog, whose only bound behaviour is the click listener
 * on the confirm button. The constructor maps the layout's views into a seven-slot array, and
 * invalidateAll then leaves only dirty bit 4 set, so the first executeBindings attaches
 * clickCallback. setDialogState and setViewModel store their values and set bits 1 and 2.
 * onItemClick reads both fields when the button is pressed, so the two setters may be called in
 * either order before a click. A click with a view model but no dialog state fails the null check.
 */
package app.scanqr.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.base.viewmodel.BaseViewModel;
import app.scan.state2.ScanEvent;
import app.scan.state2.ScanState;
import app.ui.click.PositionClickListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.telrobex.android.R;
import com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.walletbalancecheck.InsufficientWalletBalanceDialogViewModel;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingComponent;

public class InsufficientWalletBalanceBindingImpl extends BaseInsufficientWalletBalanceBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Maps view ids to array slots 2–6; slots 0 (root card) and 1 (confirm button) are found by
     * tag rather than through this table.
     */
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener clickCallback;
    /**
     * Pending-rebind bits: 1 dialog state, 2 view model, 4 full rebind; read and written only
     * inside synchronized(this), so a bit a setter sets is not lost while executeBindings swaps
     * the value to 0.
     */
    public long mDirtyFlags;
    public final MaterialCardView cardView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.start_guideline, 2);
        sViewsWithIds.put(R.id.end_guideline, 3);
        sViewsWithIds.put(R.id.icon_insufficient_balance, 4);
        sViewsWithIds.put(R.id.label_title, 5);
        sViewsWithIds.put(R.id.label_description, 6);
    }

    @Override
    public void setDialogState(ScanState.Idle value) {
        this.dialogState = value;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public void setViewModel(InsufficientWalletBalanceDialogViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(94);
        requestRebind();
    }

    public InsufficientWalletBalanceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the size of the view array: the root card, the confirm button and the five
        // id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private InsufficientWalletBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (Guideline) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (Guideline) bindings[2]
        );
        // All bits are set while fields are still being assigned; invalidateAll at the end
        // replaces this with bit 4 alone.
        this.mDirtyFlags = -1;
        // Clears the tag that identified this view during mapping.
        this.confirmButton.setTag(null);
        MaterialCardView materialCardView = (MaterialCardView) bindings[0];
        this.cardView = materialCardView;
        materialCardView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Listener for the confirm button, built with this object as its callback and id 1;
        // onItemClick does not branch on that id.
        this.clickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        // The flags are read and reset in one locked step, so a bit set after this point keeps the
        // binding pending for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only a full rebind touches the views; bits 1 and 2 need no view work because the state
        // and view model are read in onItemClick.
        if ((j & 4) != 0) {
            this.confirmButton.setOnClickListener(this.clickCallback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced by the full-rebind bit.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourcePosition, View view) {
        ScanState.Idle idle = this.dialogState;
        BaseViewModel insufficientWalletBalanceDialogViewModel = this.viewModel;
        if (insufficientWalletBalanceDialogViewModel != null) {
            Objects.requireNonNull(insufficientWalletBalanceDialogViewModel);
            // Throws if dialogState is null while a view model is set, before anything is posted.
            Intrinsics.checkNotNullParameter(idle, "intent");
            // postValue hands the event to the main thread, so observers of messages receive it
            // after this method returns.
            insufficientWalletBalanceDialogViewModel.messages.postValue(ScanEvent.Loading.INSTANCE);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor is given zero local fields, so no observed value can report a
        // change here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; the dialog state and view model can only be set through the
        // typed setters.
        return false;
    }
}
