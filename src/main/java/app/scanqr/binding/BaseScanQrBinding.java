/*
 * Holds the back icon and barcode view of the custom scanner layout, and inflates that layout
 * through the data binding library.
 */
package app.scanqr.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class BaseScanQrBinding extends ViewDataBinding {

    /**
     * The title view is accepted here but not stored.
     */
    public BaseScanQrBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView backIcon, TextView title, DecoratedBarcodeView barcodeView) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.barcodeView = barcodeView;
    }
    public final AppCompatImageView backIcon;
    public final DecoratedBarcodeView barcodeView;

    /**
     * Inflates activity_custom_scanner with a null binding component.
     */
    public static BaseScanQrBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.telrobex.android.R.layout.activity_custom_scanner, root, attachToRoot, null);
    }
}
