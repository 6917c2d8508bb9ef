/*
 * Holds the amount-entry layout's button and keyboard handles and four bindable variables: a view
 * model and three input events. inflate builds the concrete binding for the layout. The subclass
 * implements the abstract setters, which store a value and schedule a rebind. The getters return
 * the last stored value, or null before any set.
 */
package app.vendor.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telrobex.android.feature_vendor_create_order.ui.createqrinput.VendorCreateQrInputViewModel;
import com.telrobex.android.library_base.customview.CustomKeyboardView;

import app.vendor.qrinput.events.QrInputEvent;

public abstract class VendorCreateQrInputBinding extends ViewDataBinding {
  public VendorCreateQrInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton clearButton, AppCompatImageButton backspaceButton,
      MaterialButton confirmButton, CustomKeyboardView keyboard, TextView labelEnterTotalAmount) {
    // The mapped views arrive already cast. The local field count is passed to the base class for
    // its observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.backspaceButton = backspaceButton;
    this.confirmButton = confirmButton;
    this.keyboard = keyboard;
  }

  public final AppCompatImageButton clearButton;

  public final AppCompatImageButton backspaceButton;

  public final MaterialButton confirmButton;

  /**
   * Exposed for callers. No binding expression in this layout writes to the keyboard.
   */
  public final CustomKeyboardView keyboard;

  @Bindable
  public VendorCreateQrInputViewModel mViewModel;

  /**
   * The three events are the values handed to the view model when the clear, backspace or confirm
   * button is tapped. The subclass fixes which button sends which event.
   */
  @Bindable
  public QrInputEvent mClearInput;

  @Bindable
  public QrInputEvent mBackspaceInput;

  @Bindable
  public QrInputEvent mConfirmInput;

  /**
   * Each setter stores its value and asks for a rebind. Whether a view updates depends on the flag
   * bit the implementation sets.
   */
  public abstract void setViewModel(@Nullable VendorCreateQrInputViewModel viewModel);

  public abstract void setClearInput(@Nullable QrInputEvent clearInput);

  public abstract void setBackspaceInput(@Nullable QrInputEvent backspaceInput);

  public abstract void setConfirmInput(@Nullable QrInputEvent confirmInput);

  public static final int DEFAULT_INDEX = 0;

    public static VendorCreateQrInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // No binding component is supplied to the binding created for this layout.
        return ViewDataBinding.inflateInternal(inflater, com.telrobex.android.R.layout.vendor_create_qr_input_fragment, root, attachToRoot, null);
    }

    public VendorCreateQrInputViewModel getViewModel() {
        return mViewModel;
    }

    public QrInputEvent getClearInput() {
        // These getters return the public fields directly, so a value assigned without a setter is
        // also reported here.
        return mClearInput;
    }

    public QrInputEvent getBackspaceInput() {
        return mBackspaceInput;
    }

    public QrInputEvent getConfirmInput() {
        return mConfirmInput;
    }
}
