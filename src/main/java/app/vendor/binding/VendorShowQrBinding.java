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

/**
 * Base binding for the QR display screen. It stores nine views for code access;
 * actionDismissLoading, ticket and topCenterDivider are accepted but not kept.
 */
public abstract class VendorShowQrBinding extends ViewDataBinding {
  public VendorShowQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expiryText, AppCompatImageButton closeButton, TextView amountText,
      MaterialButton shareButton, AppCompatImageButton actionDismissLoading,
      MaterialButton saveButton, MaterialCardView qrCard, ProgressBar loadingProgress,
      ImageView qrImage, TicketView ticket, View topCenterDivider, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expiryText = expiryText;
    this.closeButton = closeButton;
    this.amountText = amountText;
    this.shareButton = shareButton;
    this.saveButton = saveButton;
    this.qrCard = qrCard;
    this.loadingProgress = loadingProgress;
    this.qrImage = qrImage;
    this.statusText = statusText;
  }

  public final TextView expiryText;

  public final AppCompatImageButton closeButton;

  public final TextView amountText;

  public final MaterialButton shareButton;

  public final MaterialButton saveButton;

  public final MaterialCardView qrCard;

  public final ProgressBar loadingProgress;

  public final ImageView qrImage;

  public final TextView statusText;

  @Bindable
  public VendorShowQrViewModel mViewModel;

  /**
   * Each field holds the ShowQrEvent subtype in its declaration, not what its name suggests. For
   * example, mLoadingState holds a DismissEvent and mCountdownState a ShowReceiptSlipEvent.
   */
  @Bindable
  public ShowQrEvent.DismissEvent mLoadingState;

  @Bindable
  public ShowQrEvent.ConfirmEvent mStatusState;

  @Bindable
  public ShowQrEvent.ShowReceiptSlipEvent mCountdownState;

  @Bindable
  public ShowQrEvent.BackEvent mQrUiState;

  /**
   * All setters accept null. The argument types match the ShowQrEvent subtypes in their
   * declarations.
   */
  public abstract void setViewModel(@Nullable VendorShowQrViewModel viewModel);

  public abstract void setLoadingState(@Nullable ShowQrEvent.DismissEvent loadingState);

  public abstract void setStatusState(@Nullable ShowQrEvent.ConfirmEvent statusState);

  public abstract void setCountdownState(@Nullable ShowQrEvent.ShowReceiptSlipEvent countdownState);

  public abstract void setExpiryState(@Nullable ShowQrEvent.ShowPaymentEvent expiryState);

  public abstract void setQrUiState(@Nullable ShowQrEvent.BackEvent qrUiState);

  public static final int DEFAULT_INDEX = 0;
}
