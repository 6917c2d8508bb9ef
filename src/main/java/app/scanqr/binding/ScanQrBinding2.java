/*
 * Declares the scan-QR binding, with a root FrameLayout field and a view model that a subclass
 * stores and binds. inflate creates the binding from scan_qr_fragment.
 */
package app.scanqr.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.telrobex.android.feature_scan_qr.ui.scan.ScanQrViewModel;

public abstract class ScanQrBinding2 extends ViewDataBinding {
    public static final int NO_DIRTY_FLAGS = 0;
    public final FrameLayout rootLayout;


    /**
     * Read by the subclass's executeBindings to drive the progress bar; a null value hides the
     * bar.
     */
    public ScanQrViewModel viewModel;

    public ScanQrBinding2(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = frameLayout;
    }

    public abstract void setViewModel(ScanQrViewModel viewModel);

    public static ScanQrBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.telrobex.android.R.layout.scan_qr_fragment, root, attachToRoot, null);
    }
}
