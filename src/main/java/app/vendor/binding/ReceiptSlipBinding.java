/*
 * Declares the view handles and two bindable variables for the receipt slip layout. inflate
 * creates the concrete binding for that layout. The subclass implements the abstract setters,
 * which store a view model or an action and schedule a rebind. The getters return whatever was
 * last stored.
 */
package app.vendor.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.telrobex.android.feature_vendor_create_order.ui.receiptslip.ReceiptSlipViewModel;

import app.vendor.receiptslip.nav.ReceiptSlipAction;

public abstract class ReceiptSlipBinding extends ViewDataBinding {
  /**
   * Receives the mapped views already cast to their types. The local field count tells the base
   * class how many observable fields the binding may track.
   */
  public ReceiptSlipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton doneButton, Guideline endGuideline, View endTicketContent,
      View firstDivider, ImageView iconSuccess, TextView amountText, TextView labelAmountPaid,
      TextView cardIdText, TextView labelFrom, TextView labelQrImageActionText,
      TextView labelReceipt, TextView dateText, TextView labelTo, TextView vendorNameText,
      ImageView qrImage, ConstraintLayout receiptLayout, MaterialCardView savedToAlbumCard,
      View secondDivider, Guideline startGuideline, View startTicketContent, ImageView ticket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.amountText = amountText;
    this.cardIdText = cardIdText;
    this.dateText = dateText;
    this.vendorNameText = vendorNameText;
    this.qrImage = qrImage;
    this.receiptLayout = receiptLayout;
    this.savedToAlbumCard = savedToAlbumCard;
  }

  public final MaterialButton doneButton;

  public final TextView amountText;

  public final TextView cardIdText;

  public final TextView dateText;

  public final TextView vendorNameText;

  public final ImageView qrImage;

  public final ConstraintLayout receiptLayout;

  public final MaterialCardView savedToAlbumCard;

  /**
   * Read on each rebind to fill the texts, and read again when the done button is tapped. It is
   * null until setViewModel runs.
   */
  @Bindable
  public ReceiptSlipViewModel mViewModel;

  /**
   * Handed unchanged to the view model when done is tapped. Its value is read at tap time, not
   * when it is set.
   */
  @Bindable
  public ReceiptSlipAction mIntent;

  public abstract void setViewModel(@Nullable ReceiptSlipViewModel viewModel);

  public abstract void setIntent(@Nullable ReceiptSlipAction intent);

  public static final int DEFAULT_INDEX = 0;

    public static ReceiptSlipBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The null argument means no binding component is supplied to the new binding.
        return ViewDataBinding.inflateInternal(inflater, com.telrobex.android.R.layout.receipt_slip_fragment, root, attachToRoot, null);
    }

    public ReceiptSlipViewModel getViewModel() {
        return mViewModel;
    }

    public ReceiptSlipAction getIntent() {
        // Both getters return the public field as last assigned, so a direct assignment to the
        // field is also what they report.
        return mIntent;
    }
}
