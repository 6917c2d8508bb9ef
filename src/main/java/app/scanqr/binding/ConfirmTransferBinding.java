/*
 * Binds the confirm-transfer layout. The view model's result LiveData drives the confirm button's
 * enabled and progress state and shows the lunch card id from the result data in fromText, while
 * the summary args fill the amount and recipient texts. Setters and the single LiveData callback
 * mark bits in dirtyFlags under a lock and request a rebind. executeBindings takes and clears
 * those bits and updates only the affected views. Clicks on the edit icon, the confirm button and
 * the action text return through onItemClick, which hands the matching stored event to the view
 * model's handleIntent.
 */
package app.scanqr.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.telrobex.android.R;
import com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.confirmtransfer.ConfirmTransferViewModel;

import app.core.util.AppExtensionsKt;
import app.data.state.Resource;
import app.base.viewmodel.BaseViewModel;
import app.ui.click.PositionClickListener;
import app.ui.employee.confirmtransfer.ConfirmTransferEvent;
import app.ui.employee.confirmtransfer.ConfirmTransferFragmentArgs;
import app.ui.employee.confirmtransfer.ConfirmTransferViewState;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ConfirmTransferBinding extends BaseConfirmTransferBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Untagged views go to slots 7 to 15 of the 16-slot array. Slots 0 to 6 hold the tagged root,
     * edit icon, from, to and amount texts, confirm button and action text.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.start_guideline,                 7);
        viewIdMap.put(R.id.end_guideline,                   8);
        viewIdMap.put(R.id.textView,                        9);
        viewIdMap.put(R.id.label_confirm_transfer_screen_from,       10);
        viewIdMap.put(R.id.first_divider,                   11);
        viewIdMap.put(R.id.label_confirm_transfer_screen_to,       12);
        viewIdMap.put(R.id.second_divider,                  13);
        viewIdMap.put(R.id.label_confirm_transfer_screen_amount,       14);
        viewIdMap.put(R.id.third_divider,                   15);
    }

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener onActionClickListener;
    public final View.OnClickListener onEditClickListener;
    public final View.OnClickListener onConfirmClickListener;

    /**
     * Dirty bits: 0x1 result, 0x2 feeState, 0x4 payeeState, 0x8 balanceState, 0x10 viewModel, 0x20
     * summary and 0x40 full rebind. The field starts at -1 until the constructor's invalidateAll
     * sets it to 0x40.
     */
    public long dirtyFlags = -1;

    public ConfirmTransferBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIdMap));
    }

    // The mapped views are looked up once and shared by the super call and the fields.
    private ConfirmTransferBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single LiveData slot is used: result, which is slot 0 in onFieldChange.
        super(bindingComponent, root, 1, 
        (TextView) bindings[4], 
        (MaterialButton) bindings[5], 
        (Guideline) bindings[8], 
        (View) bindings[11], 
        (AppCompatTextView) bindings[6], 
        (TextView) bindings[14], 
        (TextView) bindings[2], 
        (TextView) bindings[10], 
        (TextView) bindings[12], 
        (TextView) bindings[3], 
        (View) bindings[13], 
        (Guideline) bindings[7], 
        (TextView) bindings[9], 
        (View) bindings[15], 
        (AppCompatImageView) bindings[1]);

        this.amountText.setTag(null);
        this.confirmButton.setTag(null);
        this.actionText.setTag(null);
        this.fromText.setTag(null);
        this.toText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.editIcon.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Ids 3, 1 and 2 are the cases onItemClick switches on. The listeners reach their views on
        // the full-rebind pass that invalidateAll requests.
        this.onActionClickListener = new PositionClickListener(this, 3);
        this.onEditClickListener = new PositionClickListener(this, 1);
        this.onConfirmClickListener = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x40 is set, and every mask in executeBindings contains it, so a full pass
            // refreshes all views and listeners.
            dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResult((LiveData<Resource<ConfirmTransferViewState>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id a LiveData change is reported with, marks bit 0x1. Any other id
     * returns false.
     */
    private boolean onChangeViewModelResult(LiveData<Resource<ConfirmTransferViewState>> viewModelResult, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bits 0x4, 0x8 and 0x2 from the event setters are in no mask of executeBindings. The events
     * are read only when a click arrives in onItemClick.
     */
    @Override
    public void setPayeeState(ConfirmTransferEvent.OnCancel payeeState) {
        this.payeeState = payeeState;
        synchronized(this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setBalanceState(ConfirmTransferEvent.OnDismiss balanceState) {
        this.balanceState = balanceState;
        synchronized(this) {
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setFeeState(ConfirmTransferEvent.OnConfirmEvent feeState) {
        this.feeState = feeState;
        synchronized(this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * Bit 0x20 falls under mask 0x60, so a new summary refreshes only the amount and recipient
     * texts.
     */
    @Override
    public void setSummary(ConfirmTransferFragmentArgs summary) {
        this.summary = summary;
        synchronized(this) {
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x10 falls under mask 0x51, so a new view model re-reads result and moves the LiveData
     * registration to it.
     */
    @Override
    public void setViewModel(ConfirmTransferViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        BaseViewModel viewModel = this.viewModel;
        ConfirmTransferFragmentArgs summary = this.summary;
        boolean viewModelResultGetIsLoadingViewModelResultGetIsLoading = false;
        int summaryGetAmount = 0;
        String viewModelResultGetDataLunchCardId = null;
        String summaryGetPayeeName = null;
        Resource viewModelResultGet = null;
        Boolean viewModelResultGetIsLoading2 = null;
        ConfirmTransferViewState viewModelResultGetData = null;
        String summaryGetAmountInt = null;
        LiveData viewModelResult = null;

        // This block runs for a result change, a new view model or a full rebind. A null result or
        // a null isLoading unboxes to false, so the button stays enabled until loading is
        // reported. fromText gets null when the result carries no data.
        if ((dirtyFlags & 0x51L) != 0) {

            if (viewModel != null) {
                // read viewModel.result
                viewModelResult = viewModel.result;
            }
            updateLiveDataRegistration(0, viewModelResult);

            if (viewModelResult != null) {
                // read the value of viewModel.result
                viewModelResultGet = (Resource) viewModelResult.getValue();
            }

            if (viewModelResultGet != null) {
                // read viewModel.result value's isLoading()
                viewModelResultGetIsLoading2 = viewModelResultGet.isLoading();
            }

            if (viewModelResultGet != null) {
                // read viewModel.result value's getData()
                viewModelResultGetData = (ConfirmTransferViewState) viewModelResultGet.getData();
            }


            // not loading
            viewModelResultGetIsLoadingViewModelResultGetIsLoading = !ViewDataBinding.safeUnbox(viewModelResultGetIsLoading2);

            if (viewModelResultGetData != null) {
                // read viewModel.result value's getData().lunchCardId
                viewModelResultGetDataLunchCardId = viewModelResultGetData.getLunchCardId();
            }
        }
        // Without a summary, the amount stays 0 and the amount text shows "0" while the payee name
        // stays null. With an amount of 250 the text shows "250".
        if ((dirtyFlags & 0x60L) != 0) {

            if (summary != null) {
                // read summary.amount
                summaryGetAmount = summary.getAmount();
                // read summary.payeeName
                summaryGetPayeeName = summary.getPayeeName();
            }


            // read Integer.toString(summary.amount)
            summaryGetAmountInt = Integer.toString(summaryGetAmount);
        }
        // bindProgress receives the raw Boolean, which is null when there is no result, together
        // with the confirm label from resources.
        if ((dirtyFlags & 0x51L) != 0) {

                this.confirmButton.setEnabled(viewModelResultGetIsLoadingViewModelResultGetIsLoading);
                MaterialButton _localConfirmButton = this.confirmButton;
                AppExtensionsKt.bindProgress(_localConfirmButton, viewModelResultGetIsLoading2, _localConfirmButton.getResources().getString(R.string.label_confirm_transfer_screen_confirm));
                TextViewBindingAdapter.setText(this.fromText, viewModelResultGetDataLunchCardId);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                TextViewBindingAdapter.setText(this.amountText, summaryGetAmountInt);
                TextViewBindingAdapter.setText(this.toText, summaryGetPayeeName);
            }
        if ((dirtyFlags & 0x40L) != 0) {

                this.confirmButton.setOnClickListener(this.onConfirmClickListener);
                this.actionText.setOnClickListener(this.onActionClickListener);
                this.editIcon.setOnClickListener(this.onEditClickListener);
            }
    }
    @Override
    public final void onItemClick(int id, View argView) {

        // Id 3 (action text) sends the OnCancel event held in payeeState, id 1 (edit icon) sends
        // the OnDismiss in balanceState, and id 2 (confirm button) sends the OnConfirmEvent in
        // feeState. Only the view model is null-checked.
        switch(id) {
            case 3: {
                ConfirmTransferEvent.OnCancel payeeStateR = this.payeeState;
                ConfirmTransferViewModel viewModelR = this.viewModel;
                if ((viewModelR != null)) {
                    viewModelR.handleIntent(payeeStateR);
                }
                break;
            } 
            case 1: {
                ConfirmTransferEvent.OnDismiss balanceStateR = this.balanceState;
                ConfirmTransferViewModel viewModelR = this.viewModel;
                if ((viewModelR != null)) {
                    viewModelR.handleIntent(balanceStateR);
                }
                break;
            } 
            case 2: {
                ConfirmTransferEvent.OnConfirmEvent feeStateR = this.feeState;
                ConfirmTransferViewModel viewModelR = this.viewModel;
                if ((viewModelR != null)) {
                    viewModelR.handleIntent(feeStateR);
                }
                break;
            } 
        }
    }

    /**
     * Always false: variables are set only through the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
