/*
 * Fills the receipt slip texts from the view model's observed result and sends the done-button tap
 * back to the view model. Setters and LiveData changes set bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * the bits cover. Each rebind that reads the view model also re-registers its result LiveData, so
 * a new value sets bit 0x1 and refreshes the texts. The tap path reads the current view model and
 * intent at the moment of the tap.
 */
package app.vendor.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrobex.android.R;
import com.telrobex.android.feature_vendor_create_order.ui.receiptslip.ReceiptSlipViewModel;

import app.vendor.generated.callback.ClickListener;
import app.vendor.receiptslip.nav.ReceiptSlipAction;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ReceiptSlipBindingImpl extends ReceiptSlipBinding implements ClickListener.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives slots in the bindings array to views that have an id but no binding expression. Slots 0
   * to 5 are left for the root and the views that carry expressions or listeners.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.receipt_slip, 6);
    sViewsWithIds.put(R.id.start_guideline, 7);
    sViewsWithIds.put(R.id.end_guideline, 8);
    sViewsWithIds.put(R.id.start_ticket_content, 9);
    sViewsWithIds.put(R.id.end_ticket_content, 10);
    sViewsWithIds.put(R.id.ticket, 11);
    sViewsWithIds.put(R.id.icon_success, 12);
    sViewsWithIds.put(R.id.label_receipt, 13);
    sViewsWithIds.put(R.id.first_divider, 14);
    sViewsWithIds.put(R.id.label_amount_paid, 15);
    sViewsWithIds.put(R.id.label_from, 16);
    sViewsWithIds.put(R.id.label_to, 17);
    sViewsWithIds.put(R.id.second_divider, 18);
    sViewsWithIds.put(R.id.qr_image, 19);
    sViewsWithIds.put(R.id.label_qr_image_action_text, 20);
    sViewsWithIds.put(R.id.saved_to_album_card, 21);
  }

  @Nullable
  public final android.view.View.OnClickListener mCallback4;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ReceiptSlipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Twenty-two slots in all: 0 to 5 for the tagged views and 6 to 21 from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private ReceiptSlipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the count of observed fields: only the result LiveData, at local field 0.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[8]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[14]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (com.google.android.material.card.MaterialCardView) bindings[21]
        , (android.view.View) bindings[18]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (android.view.View) bindings[9]
        , (android.widget.ImageView) bindings[11]
        );
    // Clears the binding tags on the mapped views so each view's tag is free for other uses.
    this.doneButton.setTag(null);
    this.amountText.setTag(null);
    this.cardIdText.setTag(null);
    this.dateText.setTag(null);
    this.vendorNameText.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new ClickListener(this, 1);
    // Only source id 1 exists here, so invoke does not check it. Starting from the full-rebind
    // flag makes the first executeBindings attach the listener and set all four texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing: 0x8 alone is enough because both update masks, 0x8 and 0xd,
        // include it.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any bit is set, including bits that no view update reads, such as 0x2.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 94 selects the view model and 59 the intent. Any other id stores nothing and returns false.
    if (94 == variableId) {
      setViewModel((ReceiptSlipViewModel) variable);
    }
    else if (59 == variableId) {
      setIntent((ReceiptSlipAction) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ReceiptSlipViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 falls in the 0xd mask, so a new view model re-reads its result and refreshes all four
      // texts.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(94);
    super.requestRebind();
  }
  @Override
  public void setIntent(@Nullable ReceiptSlipAction Intent) {
    this.mIntent = Intent;
    synchronized(this) {
      // 0x2 is outside both update masks. Changing the intent schedules a rebind that touches no
      // view, because the intent is only read on tap.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the result LiveData registered in executeBindings. Any other id
            // reports no change.
            return onChangeViewModelResult((androidx.lifecycle.LiveData<app.data.state.Resource<com.telrobex.android.feature_vendor_create_order.ui.receiptslip.ReceiptSlipViewState>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelResult(androidx.lifecycle.LiveData<app.data.state.Resource<com.telrobex.android.feature_vendor_create_order.ui.receiptslip.ReceiptSlipViewState>> ViewModelResult, int fieldId) {
    // 0 is BR._all
    if (fieldId == 0) {
      // A change to the LiveData's value sets 0x1 and returns true, so the base class schedules a
      // rebind.
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under one lock means a change that arrives during the rebind
    // sets fresh bits and is handled by the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmSuccessDataAmountJavaLangStringVmSuccessDataVendorNameJavaLangStringVmSuccessDataLunchCardIdentifierJavaLangStringVmSuccessDataFormattedPerformedAtJavaLangString = null;
    app.data.state.Resource<com.telrobex.android.feature_vendor_create_order.ui.receiptslip.ReceiptSlipViewState> vmResult = null;
    androidx.lifecycle.LiveData<app.data.state.Resource<com.telrobex.android.feature_vendor_create_order.ui.receiptslip.ReceiptSlipViewState>> viewModelResult = null;
    com.telrobex.android.feature_vendor_create_order.ui.receiptslip.ReceiptSlipViewModel vm = mViewModel;
    int vmSuccessDataAmount = 0;
    java.lang.String vmSuccessDataVendorName = null;
    com.telrobex.android.feature_vendor_create_order.ui.receiptslip.ReceiptSlipViewState vmSuccessData = null;
    java.lang.String vmSuccessDataLunchCardIdentifier = null;
    java.lang.String vmSuccessDataFormattedPerformedAt = null;

    // 0xd combines 0x1 (result changed), 0x4 (new view model) and 0x8 (full rebind).
    if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read viewModel.result
                    viewModelResult = vm.result;
                }
                // Runs even when there is no LiveData, so the registration follows the current
                // view model's result, including having none.
                updateLiveDataRegistration(0, viewModelResult);


                if (viewModelResult != null) {
                    // read viewModel.result.getValue()
                    vmResult = viewModelResult.getValue();
                }


                if (vmResult != null) {
                    // read viewModel.result.getValue().getData()
                    vmSuccessData = vmResult.getData();
                }


                // Each null link in the chain leaves the defaults in place. With no view model,
                // value or data, the amount stays 0 and the other three strings stay null.
                if (vmSuccessData != null) {
                    // read viewModel.result.getValue().getData().getAmount()
                    vmSuccessDataAmount = vmSuccessData.getAmount();
                    // read viewModel.result.getValue().getData().getVendorName()
                    vmSuccessDataVendorName = vmSuccessData.getVendorName();
                    // read viewModel.result.getValue().getData().getLunchCardIdentifier()
                    vmSuccessDataLunchCardIdentifier = vmSuccessData.getLunchCardIdentifier();
                    // read viewModel.result.getValue().getData().getFormattedPerformedAt()
                    vmSuccessDataFormattedPerformedAt = vmSuccessData.getFormattedPerformedAt();
                }


                // read Integer.toString(viewModel.result.getValue().getData().getAmount())
                vmSuccessDataAmountJavaLangStringVmSuccessDataVendorNameJavaLangStringVmSuccessDataLunchCardIdentifierJavaLangStringVmSuccessDataFormattedPerformedAtJavaLangString = java.lang.Integer.toString(vmSuccessDataAmount);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // Attached only on a full rebind, because the listener object never changes.
        this.doneButton.setOnClickListener(mCallback4);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // For example, when no data is loaded the amount text is given "0", while the card id,
        // date and vendor name texts are given null.
        TextViewBindingAdapter.setText(this.amountText, vmSuccessDataAmountJavaLangStringVmSuccessDataVendorNameJavaLangStringVmSuccessDataLunchCardIdentifierJavaLangStringVmSuccessDataFormattedPerformedAtJavaLangString);
        TextViewBindingAdapter.setText(this.cardIdText, vmSuccessDataLunchCardIdentifier);
        TextViewBindingAdapter.setText(this.dateText, vmSuccessDataFormattedPerformedAt);
        TextViewBindingAdapter.setText(this.vendorNameText, vmSuccessDataVendorName);
    }
  }
  /**
   * Called by the click listener with source id 1. The id is ignored because this layout has only
   * one listener.
   */
  @Override
  public final void invoke(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel
    com.telrobex.android.feature_vendor_create_order.ui.receiptslip.ReceiptSlipViewModel viewModel = mViewModel;
    // intent
    ReceiptSlipAction intent = mIntent;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel != null
    viewModelJavaLangObjectNull = (viewModel) != (null);




    if (viewModelJavaLangObjectNull) {


        // The intent is passed as it is, even when null. A tap while no view model is set does
        // nothing.
        viewModel.onTapDone(intent);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel.result
        flag 1 (0x2L): intent
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
