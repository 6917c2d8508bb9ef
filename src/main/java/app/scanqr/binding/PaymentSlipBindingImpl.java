/*
 * Fills the payment-slip screen from the view model's result LiveData and turns the button click
 * into a navigate-back message. executeBindings registers an observer on result in local slot 0.
 * When that LiveData changes, onFieldChange sets bit 1, and the next pass copies amount, vendor
 * name, lunch-card identifier and performed-at time from the Resource's PaymentSlipViewState into
 * four text views. setViewModel (bit 4) and invalidateAll (bit 8) trigger the same refresh.
 * setIntent (bit 2) only stores the close event that onItemClick checks.
 */
package app.scanqr.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.data.state.Resource;
import app.base.viewmodel.BaseViewModel;
import app.ui.employee.paymentslip.PaymentSlipEvent;
import app.ui.employee.paymentslip.PaymentSlipNavEvent;
import app.ui.click.PositionClickListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.telrobex.android.R;
import com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.paymentslip.PaymentSlipViewModel;
import com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.paymentslip.PaymentSlipViewState;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PaymentSlipBindingImpl extends PaymentSlipBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Id-mapped views go to slots 6–21; slots 0–5 (root, four text views, button) are located by
     * tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener clickCallback;
    public long mDirtyFlags;
    /**
     * Root layout from slot 0, separate from paymentSlipLayout, which is the payment_slip view in
     * slot 6.
     */
    public final ConstraintLayout paymentSlipLayoutImpl;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.payment_slip, 6);
        sViewsWithIds.put(R.id.start_guideline, 7);
        sViewsWithIds.put(R.id.end_guideline, 8);
        sViewsWithIds.put(R.id.start_ticket_content, 9);
        sViewsWithIds.put(R.id.end_ticket_content, 10);
        sViewsWithIds.put(R.id.ticket, 11);
        sViewsWithIds.put(R.id.icon_success, 12);
        sViewsWithIds.put(R.id.label_payment_successful, 13);
        sViewsWithIds.put(R.id.first_divider, 14);
        sViewsWithIds.put(R.id.label_amount_paid, 15);
        sViewsWithIds.put(R.id.label_from, 16);
        sViewsWithIds.put(R.id.label_to, 17);
        sViewsWithIds.put(R.id.second_divider, 18);
        sViewsWithIds.put(R.id.qr_image, 19);
        sViewsWithIds.put(R.id.label_qr_image_action_text, 20);
        sViewsWithIds.put(R.id.saved_to_album_card, 21);
    }

    @Override
    public void setIntent(PaymentSlipEvent.PaymentSlipCloseEvent value) {
        this.intent = value;
        synchronized (this) {
            // Bit 2 is outside the mask that executeBindings tests, so changing the intent alone
            // redraws nothing.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public void setViewModel(PaymentSlipViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(94);
        requestRebind();
    }

    public PaymentSlipBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 22 slots: six tagged views plus sixteen mapped through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private PaymentSlipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the result LiveData observed in slot 0. The argument order must match
        // the base constructor, e.g. bindings[2] becomes amountText and bindings[1] becomes
        // performedAtText.
        super(bindingComponent, root, 1
                , (MaterialButton) bindings[5]
                , (Guideline) bindings[8]
                , (View) bindings[10]
                , (View) bindings[14]
                , (ImageView) bindings[12]
                , (TextView) bindings[2]
                , (TextView) bindings[15]
                , (TextView) bindings[3]
                , (TextView) bindings[16]
                , (TextView) bindings[13]
                , (TextView) bindings[20]
                , (TextView) bindings[1]
                , (TextView) bindings[17]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[6]
                , (ImageView) bindings[19]
                , (MaterialCardView) bindings[21]
                , (View) bindings[18]
                , (Guideline) bindings[7]
                , (View) bindings[9]
                , (ImageView) bindings[11]
        );
        // All bits are set during construction; invalidateAll below narrows this to bit 8.
        this.mDirtyFlags = -1;
        this.button.setTag((Object) null);
        this.amountText.setTag((Object) null);
        this.lunchCardText.setTag((Object) null);
        this.performedAtText.setTag((Object) null);
        this.vendorNameText.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.paymentSlipLayoutImpl = constraintLayout;
        constraintLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.clickCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        LiveData liveData;
        String str;
        String str2;
        String str3;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        PaymentSlipViewState paymentSlipViewState;
        // The view model is read once, so the four texts below all come from the same state.
        BaseViewModel paymentSlipViewModel = this.viewModel;
        String str4 = null;
        // Flag bits: 1 = result data, 4 = view model, 8 = full rebind
        if ((dirtyFlags & 13) != 0) {
            if (paymentSlipViewModel != null) {
                liveData = paymentSlipViewModel.result;
            } else {
                liveData = null;
            }
            // Moves the slot-0 observer to the current view model's result, or drops it when there
            // is none, so a replaced view model no longer triggers updates.
            updateLiveDataRegistration(0, liveData);
            // Before any value arrives, the Resource is null; a null Resource or null data leaves
            // the state null.
            Resource resource = (Resource) (liveData != null ? liveData.getValue() : null);
            if (resource != null) {
                paymentSlipViewState = (PaymentSlipViewState) resource.getData();
            } else {
                paymentSlipViewState = null;
            }
            // Amount defaults to 0, so with no state amountText shows "0" while the other three
            // texts are cleared to null.
            int amount = 0;
            if (paymentSlipViewState != null) {
                amount = paymentSlipViewState.getAmount();
                str3 = paymentSlipViewState.getVendorName();
                str4 = paymentSlipViewState.getLunchCardIdentifier();
                str2 = paymentSlipViewState.getFormattedPerformedAt();
            } else {
                str2 = null;
                str3 = null;
            }
            // Plain decimal with no currency or grouping: an amount of 1250 is shown as "1250".
            str = Integer.toString(amount);
        } else {
            str = null;
            str2 = null;
            str3 = null;
        }
        // The listener is attached only on a full rebind, that is, the first pass after
        // construction or a later invalidateAll.
        if ((dirtyFlags & 8) != 0) {
            this.button.setOnClickListener(this.clickCallback);
        }
        // Uses the same mask as the computation above, so the texts are written exactly when fresh
        // values were read.
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.amountText, str);
            TextViewBindingAdapter.setText(this.lunchCardText, str4);
            TextViewBindingAdapter.setText(this.performedAtText, str2);
            TextViewBindingAdapter.setText(this.vendorNameText, str3);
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
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourcePosition, View view) {
        PaymentSlipEvent.PaymentSlipCloseEvent paymentSlipCloseEvent = this.intent;
        BaseViewModel paymentSlipViewModel = this.viewModel;
        if (paymentSlipViewModel != null) {
            Objects.requireNonNull(paymentSlipViewModel);
            // Throws if the intent is null while a view model is set; nothing is posted in that
            // case.
            Intrinsics.checkNotNullParameter(paymentSlipCloseEvent, "intent");
            // Posts the back-navigation event on the view model's messages, which postValue
            // delivers on the main thread.
            paymentSlipViewModel.messages.postValue(PaymentSlipNavEvent.PaymentSlipNavBackEvent.INSTANCE);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; changes from any other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        LiveData obj = (LiveData) object;
        // Only a change reported with field id 0 marks the result dirty; returning true tells the
        // base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; the variables are set only through setIntent and
        // setViewModel.
        return false;
    }
}
