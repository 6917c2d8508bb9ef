/*
 * Binds the show-QR screen's views to a VendorShowQrViewModel. setViewModel and the four event
 * setters each store a value, set a bit in dirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, re-observes the model's result LiveData and
 * pushes its loading flag and view-state strings into the progress bar and two text views. Four
 * views share ClickListener instances that call back into invoke, which forwards the event held
 * for that view to the view model's handleIntent.
 */
package app.vendor.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.telrobex.android.R;
import com.telrobex.android.feature_vendor_create_order.ui.showqr.VendorShowQrViewModel;
import com.vipulasri.ticketview.TicketView;

import app.core.util.AppExtensionsKt;
import app.data.state.Resource;
import app.vendor.generated.callback.ClickListener;
import app.vendor.showqr.ShowQrEvent;
import app.vendor.showqr.VendorShowQrViewState;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class FragmentVendorShowQrBinding
extends VendorShowQrBinding
implements ClickListener.ClickCallback
{

	/**
	 * Maps layout ids to binding-array slots 8 to 12 for views that have ids but no bound
	 * expressions, so mapBindings can still place them for the superclass constructor.
	 */
	public static final SparseIntArray sViewsWithIds;
	static
	{
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(com.telrobex.android.R.id.ticket, 8);
		sViewsWithIds.put(com.telrobex.android.R.id.ticket_divider, 9);
		sViewsWithIds.put(com.telrobex.android.R.id.qr, 10);
		sViewsWithIds.put(com.telrobex.android.R.id.button_refresh, 11);
		sViewsWithIds.put(com.telrobex.android.R.id.payment_successful_card, 12);
	}

	/**
	 * Created once in the constructor, each listener carries the action id that invoke switches
	 * on: 1 for the close button, 2 for the amount text, 3 for share and 4 for save.
	 */
	public final View.OnClickListener clickListener3;
	public final View.OnClickListener clickListener1;
	public final android.view.View.OnClickListener clickListener4;
	public final android.view.View.OnClickListener clickListener2;
	/**
	 * Pending-work mask, read and written only under synchronized(this): 0x1 result LiveData
	 * changed, 0x4 countdownState, 0x8 qrUiState, 0x10 expiryState, 0x20 loadingState, 0x40
	 * viewModel, 0x80 full invalidate.
	 */
	public long dirtyFlags;
	public final ConstraintLayout rootLayout;
	// The variables as this binding reads them.
	public VendorShowQrViewModel viewModel;
	public ShowQrEvent.BackEvent qrUiState;
	public ShowQrEvent.ShowPaymentEvent expiryState;
	public ShowQrEvent.ShowReceiptSlipEvent countdownState;
	public ShowQrEvent.DismissEvent loadingState;

	public FragmentVendorShowQrBinding(DataBindingComponent bindingComponent, View root)
	{
		// Fills a 13-slot array from the inflated hierarchy; the root takes slot 0, the tagged
		// views take slots 1 to 7 and the id-mapped views take slots 8 to 12.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
	}

	private FragmentVendorShowQrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
	{
		// The 1 is the count of observed local fields; slot 0 is later used for the view model's
		// result LiveData.
		super(bindingComponent, root, 1, (TextView) bindings[3], (AppCompatImageButton) bindings[1], (TextView) bindings[4], (MaterialButton) bindings[5], (AppCompatImageButton) bindings[11], (MaterialButton) bindings[7], (MaterialCardView) bindings[12], (ProgressBar) bindings[6], (ImageView) bindings[10], (TicketView) bindings[8], (View) bindings[9], (TextView) bindings[2]);
		dirtyFlags = -1L;
		expiryText.setTag(null);
		closeButton.setTag(null);
		amountText.setTag(null);
		shareButton.setTag(null);
		saveButton.setTag(null);
		rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		loadingProgress.setTag(null);
		statusText.setTag(null);
		// Stores this binding on the root view so it can be found again from that view.
		root.setTag(R.id.dataBinding, this);
		clickListener3 = new ClickListener(this, 3);
		clickListener1 = new ClickListener(this, 1);
		clickListener4 = new ClickListener(this, 4);
		clickListener2 = new ClickListener(this, 2);
		// Leaves only the 0x80 bit set, so the first executeBindings runs both the state block and
		// the listener block.
		invalidateAll();
	}

	@Override
	public void setQrUiState(ShowQrEvent.BackEvent qrUiState)
	{
		this.qrUiState = qrUiState;
		synchronized(this)
		{
			// Only marks the bit; executeBindings does not test 0x8, because invoke reads this
			// field at click time.
			dirtyFlags |= 8L;
		}
		notifyPropertyChanged(29);
		super.requestRebind();
	}

	@Override
	public void setExpiryState(ShowQrEvent.ShowPaymentEvent expiryState)
	{
		this.expiryState = expiryState;
		synchronized(this)
		{
			dirtyFlags |= 0x10L;
		}
		notifyPropertyChanged(43);
		super.requestRebind();
	}

	@Override
	public void setCountdownState(ShowQrEvent.ShowReceiptSlipEvent countdownState)
	{
		this.countdownState = countdownState;
		synchronized(this)
		{
			dirtyFlags |= 4L;
		}
		notifyPropertyChanged(49);
		super.requestRebind();
	}

	@Override
	public void setLoadingState(ShowQrEvent.DismissEvent loadingState)
	{
		this.loadingState = loadingState;
		synchronized(this)
		{
			dirtyFlags |= 0x20L;
		}
		notifyPropertyChanged(61);
		super.requestRebind();
	}

	@Override
	public void setViewModel(VendorShowQrViewModel viewModel)
	{
		this.viewModel = viewModel;
		synchronized(this)
		{
			// 0x40 is inside the 0xC1 test, so a new view model makes executeBindings re-register
			// the LiveData and refresh the texts.
			dirtyFlags |= 0x40L;
		}
		notifyPropertyChanged(94);
		super.requestRebind();
	}

	@Override
	public final void invoke(int actionId, View view)
	{

		// Each branch reads the event field for its action id and passes it to handleIntent only
		// when a view model is set; ids other than 1 to 4 do nothing. Example: a close-button
		// click arrives as actionId 1 and sends qrUiState.
		boolean flag = true;
		if (actionId != 1) {
		    if (actionId != 2) {
		        if (actionId != 3) {
		            if (actionId == 4) {
		                VendorShowQrViewModel viewModel = this.viewModel;
		                ShowQrEvent.DismissEvent state = loadingState;
		                if (!(viewModel != null ? flag : false)) {
		                    return;
		                }
		                viewModel.handleIntent(state);
		            }
		        } else {
		            ShowQrEvent.ShowReceiptSlipEvent event = countdownState;
		            flag = viewModel != null ? flag : false;
		            if (!flag) {
		                return;
		            }
		            viewModel.handleIntent(event);
		        }
		    } else {
		        ShowQrEvent.ShowPaymentEvent event = expiryState;
		        flag = viewModel != null ? flag : false;
		        if (!flag) {
		            return;
		        }
		        viewModel.handleIntent(event);
		    }
		} else {
		    ShowQrEvent.BackEvent event = qrUiState;
		    flag = viewModel != null ? flag : false;
		    if (!flag) {
		        return;
		    }
		    viewModel.handleIntent(event);
		}
	}

	@Override
	public void executeBindings()
	{

		long dirtyFlags = 0;
		synchronized(this)
		{
			// Copying and clearing in one locked step means a setter that runs during this pass
			// sets a fresh bit for the next pass instead of being wiped.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}

		// 0xC1 is the LiveData-change bit, the view-model bit and the full-invalidate bit
		// together.
		if ((dirtyFlags & 0xC1L) != 0) {
		    LiveData<Resource<VendorShowQrViewState>> loadViewState = null;
		    if (viewModel != null)
		        loadViewState = viewModel.result;

		    // Moves observation slot 0 to the current LiveData, or clears it when there is no view
		    // model; later value changes come back through onFieldChange.
		    super.updateLiveDataRegistration(0, loadViewState);

		    Boolean bool = null;
		    Resource<VendorShowQrViewState> resource = null;
		    if (loadViewState != null) {
		        resource = loadViewState.getValue();
		    }
		    VendorShowQrViewState viewState = null;
		    if (resource != null) {
		        bool = resource.isLoading();
		        viewState = resource.getData();
		    }

		    // A null loading flag, as with no view model or no resource yet, unboxes to false and
		    // hides the progress bar.
		    final boolean safeBool = ViewDataBinding.safeUnbox(bool);
		    String payeeName = null;
		    String amount = null;
		    if (viewState != null) {
		        payeeName = viewState.payeeName;
		        amount = viewState.amount;
		    }
		    // With no view state both strings stay null, which empties the two text views.
		    TextViewBindingAdapter.setText(expiryText, amount);
		    AppExtensionsKt.setVisibleWithTransition(loadingProgress, safeBool);
		    TextViewBindingAdapter.setText(statusText, payeeName);
		}
		// The listeners are final, so they are attached only on a full invalidate and not on every
		// state change.
		if ((dirtyFlags & 0x80L) == 0) {
		    return;
		}
		closeButton.setOnClickListener(clickListener1);
		amountText.setOnClickListener(clickListener2);
		shareButton.setOnClickListener(clickListener3);
		saveButton.setOnClickListener(clickListener4);


	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized(this)
		{
			if(dirtyFlags != 0L)
				return true;
		}
		return false;
	}

	@Override
	public void invalidateAll()
	{
		synchronized(this)
		{
			// Replaces rather than ORs the mask; 0x80 alone still runs both blocks of
			// executeBindings, since it is part of the 0xC1 test.
			dirtyFlags = 128L;
		}
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		boolean flag;
		switch(localFieldId)
		{
		case 0:
			// Only slot 0 with field id 0, the id that LiveData changes report, sets bit 0x1;
			// returning true asks for a rebind.
			if(fieldId == 0)
			{
				synchronized(this)
				{
					dirtyFlags |= 1L;
				}
				flag = true;
			} else
			{
				flag = false;
			}
			break;
		default:
			flag = false;
			break;
		}
		return flag;
	}

    @Override
    public void setStatusState(ShowQrEvent.ConfirmEvent statusState) {

    }

	@Override
	public boolean setVariable(int variableId, Object variable)
	{
		return false;
	}
}
