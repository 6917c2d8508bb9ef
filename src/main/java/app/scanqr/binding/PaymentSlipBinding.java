/*
 * Declares the views and variables that payment-slip bindings expose and leaves the setter bodies
 * to a subclass. Callers obtain an instance through inflate and then call setViewModel and
 * setIntent. The subclass reads those two fields when it rebinds the texts and when the button is
 * clicked.
 */
package app.scanqr.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.ui.employee.paymentslip.PaymentSlipEvent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.telrobex.android.feature_scan_qr.ui.employee.confirmorder.paymentslip.PaymentSlipViewModel;

public abstract class PaymentSlipBinding extends ViewDataBinding {
    public static final int NO_DIRTY_FLAGS = 0;
    public final MaterialButton button;
    public final TextView amountText;
    public final TextView lunchCardText;
    public final TextView performedAtText;
    public final TextView vendorNameText;
    public final com.google.android.material.card.MaterialCardView savedToAlbumCard;
    public final android.widget.ImageView qrImage;
    public final androidx.constraintlayout.widget.ConstraintLayout paymentSlipLayout;

    /**
     * Close event checked by the subclass's click handler; assigned through setIntent.
     */
    public PaymentSlipEvent.PaymentSlipCloseEvent intent;
    public PaymentSlipViewModel viewModel;

    /**
     * Takes 21 views in the order the subclass passes them but keeps only eight; for example
     * textView becomes amountText, textView3 lunchCardText, textView7 performedAtText and
     * textView9 vendorNameText. Guidelines, dividers, static labels and the other images are not
     * stored.
     */
    public PaymentSlipBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton materialButton, Guideline guideline, View view, View view2, android.widget.ImageView imageView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, android.widget.ImageView imageView2, com.google.android.material.card.MaterialCardView materialCardView, View view3, Guideline guideline2, View view4, android.widget.ImageView imageView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = materialButton;
        this.amountText = textView;
        this.lunchCardText = textView3;
        this.performedAtText = textView7;
        this.vendorNameText = textView9;
        this.paymentSlipLayout = constraintLayout;
        this.qrImage = imageView2;
        this.savedToAlbumCard = materialCardView;
    }

    public abstract void setViewModel(PaymentSlipViewModel viewModel);

    public abstract void setIntent(PaymentSlipEvent.PaymentSlipCloseEvent intent);

    public static PaymentSlipBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates payment_slip_fragment with no binding component; the result is the binding tied
        // to that layout's root.
        return ViewDataBinding.inflateInternal(inflater, com.telrobex.android.R.layout.payment_slip_fragment, root, attachToRoot, null);
    }
}
