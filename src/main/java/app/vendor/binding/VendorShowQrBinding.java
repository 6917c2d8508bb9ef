/*
 * Declares the QR display layout's view handles and six bindable variables: a view model and five
 * values typed as nested ShowQrEvent classes. inflate creates the concrete binding for the layout.
 * Each abstract setter is implemented by a subclass, and each getter returns its field as last
 * assigned, or null until then. The variables are public fields, so assigning one directly skips
 * its setter and anything that setter does.
 */
package app.vendor.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.telrobex.android.feature_vendor_create_order.ui.showqr.VendorShowQrViewModel;
import com.vipulasri.ticketview.TicketView;

import app.vendor.showqr.ShowQrEvent;

public abstract class VendorShowQrBinding extends ViewDataBinding {
  /**
   * Takes the mapped views already cast to their types. The local field count is handed to the
   * base class for the fields it will observe.
   */
  public VendorShowQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expiryText, AppCompatImageButton closeButton, TextView amountText,
      MaterialButton shareButton, AppCompatImageButton actionDismissLoading,
      MaterialButton saveButton, MaterialCardView paymentSuccessfulCard, ProgressBar loadingProgress,
      ImageView qrImage, TicketView ticket, View topCenterDivider, TextView statusText) {
    // The base class must be set up before the view fields are assigned, as Java requires the
    // super call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.expiryText = expiryText;
    this.closeButton = closeButton;
    this.amountText = amountText;
    this.shareButton = shareButton;
    this.saveButton = saveButton;
    this.paymentSuccessfulCard = paymentSuccessfulCard;
    this.loadingProgress = loadingProgress;
    this.qrImage = qrImage;
    this.statusText = statusText;
  }

  public final TextView expiryText;

  public final AppCompatImageButton closeButton;

  public final TextView amountText;

  public final MaterialButton shareButton;

  public final MaterialButton saveButton;

  public final MaterialCardView paymentSuccessfulCard;

  public final ProgressBar loadingProgress;

  public final ImageView qrImage;

  public final TextView statusText;

  /**
   * Null until setViewModel is called.
   */
  @Bindable
  public VendorShowQrViewModel mViewModel;

  /**
   * Each event-typed variable uses a different nested ShowQrEvent class, so a value of one event
   * kind cannot be stored in another variable.
   */
  @Bindable
  public ShowQrEvent.DismissEvent mLoadingState;

  @Bindable
  public ShowQrEvent.ConfirmEvent mStatusState;

  @Bindable
  public ShowQrEvent.ShowReceiptSlipEvent mCountdownState;

  @Bindable
  public ShowQrEvent.BackEvent mQrUiState;

  @Bindable
  public ShowQrEvent.ShowPaymentEvent mExpiryState;

  /**
   * The setters are abstract, so the subclass decides what rebinding each one triggers.
   */
  public abstract void setViewModel(@Nullable VendorShowQrViewModel viewModel);

  public abstract void setLoadingState(@Nullable ShowQrEvent.DismissEvent loadingState);

  public abstract void setStatusState(@Nullable ShowQrEvent.ConfirmEvent statusState);

  public abstract void setCountdownState(@Nullable ShowQrEvent.ShowReceiptSlipEvent countdownState);

  public abstract void setExpiryState(@Nullable ShowQrEvent.ShowPaymentEvent expiryState);

  public abstract void setQrUiState(@Nullable ShowQrEvent.BackEvent qrUiState);

  public static final int DEFAULT_INDEX = 0;

    public static VendorShowQrBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The null argument means no binding component is supplied to the new binding.
        return ViewDataBinding.inflateInternal(inflater, com.telrobex.android.R.layout.vendor_show_qr_fragment, root, attachToRoot, null);
    }

    public VendorShowQrViewModel getViewModel() {
        // Returns the field directly. Reading it never triggers a rebind.
        return mViewModel;
    }

    public ShowQrEvent.DismissEvent getLoadingState() {
        // Like the other getters, this returns the stored event object itself, or null if none has
        // been set.
        return mLoadingState;
    }

    public ShowQrEvent.ConfirmEvent getStatusState() {
        return mStatusState;
    }

    public ShowQrEvent.ShowReceiptSlipEvent getCountdownState() {
        return mCountdownState;
    }

    public ShowQrEvent.BackEvent getQrUiState() {
        return mQrUiState;
    }

    public ShowQrEvent.ShowPaymentEvent getExpiryState() {
        return mExpiryState;
    }
}
