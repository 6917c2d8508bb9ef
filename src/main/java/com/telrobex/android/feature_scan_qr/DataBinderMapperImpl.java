/*
 * Links the scan-QR module's seven layouts to binding classes, following the same flow as the
 * other feature mappers. A layout id is narrowed to a local number, the root view's tag is checked
 * against "layout/<name>_0", and the matching binding is constructed. getLayoutId resolves such a
 * tag back to its resource id through LAYOUT_IDS_BY_TAG. Several binding classes here lack the
 * Impl suffix, and their names do not always follow the layout names, so each case's pairing has
 * to be kept as written.
 */
package com.telrobex.android.feature_scan_qr;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrobex.android.R;

import app.scanqr.binding.ActivateEmployeeBindingImpl;
import app.scanqr.binding.ActivateLunchCardForVendorBinding;
import app.scanqr.binding.ScanQrBinding;
import app.scanqr.binding.ConfirmTransferBinding;
import app.scanqr.binding.InsufficientWalletBalanceBindingImpl;
import app.scanqr.binding.PaymentSlipBindingImpl;
import app.scanqr.binding.ScanQrBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Numbered 1 to 7 so that 0, which SparseIntArray returns for unknown keys, means "layout not
   * owned here".
   */
  private static final int LAYOUT_ACTIVATELUNCHCARDFOREMPLOYEEFRAGMENT = 1;

  private static final int LAYOUT_ACTIVATELUNCHCARDFORVENDORFRAGMENT = 2;

  private static final int LAYOUT_ACTIVITYCUSTOMSCANNER = 3;

  private static final int LAYOUT_CONFIRMTRANSFERFRAGMENT = 4;

  private static final int LAYOUT_INSUFFICIENTWALLETBALANCEDIALOGFRAGMENT = 5;

  private static final int LAYOUT_PAYMENTSLIPFRAGMENT = 6;

  private static final int LAYOUT_SCANQRFRAGMENT = 7;

  /**
   * An entry added here needs a switch case in getDataBinder and a LAYOUT_IDS_BY_TAG entry, or the
   * layout binds to null or maps back to 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activate_lunch_card_for_employee_fragment, LAYOUT_ACTIVATELUNCHCARDFOREMPLOYEEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activate_lunch_card_for_vendor_fragment, LAYOUT_ACTIVATELUNCHCARDFORVENDORFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_scanner, LAYOUT_ACTIVITYCUSTOMSCANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_transfer_fragment, LAYOUT_CONFIRMTRANSFERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.insufficient_wallet_balance_dialog_fragment, LAYOUT_INSUFFICIENTWALLETBALANCEDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_slip_fragment, LAYOUT_PAYMENTSLIPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_qr_fragment, LAYOUT_SCANQRFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.payment_slip_fragment gives 6, and a root tagged
    // "layout/payment_slip_fragment_0" gets a PaymentSlipBindingImpl. Any other tag on that view
    // throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root throws, which keeps a wrong view apart from a layout
      // this mapper simply does not own.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVATELUNCHCARDFOREMPLOYEEFRAGMENT: {
          if("layout/activate_lunch_card_for_employee_fragment_0".equals(tag)) {
            return new ActivateEmployeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activate_lunch_card_for_employee_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVATELUNCHCARDFORVENDORFRAGMENT: {
          if("layout/activate_lunch_card_for_vendor_fragment_0".equals(tag)) {
            return new ActivateLunchCardForVendorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activate_lunch_card_for_vendor_fragment is invalid. Received: " + tag);
        }
        // activity_custom_scanner is bound by ScanQrBinding, while scan_qr_fragment below uses
        // ScanQrBindingImpl. The near-identical names belong to different layouts and must not be
        // swapped.
        case  LAYOUT_ACTIVITYCUSTOMSCANNER: {
          if("layout/activity_custom_scanner_0".equals(tag)) {
            return new ScanQrBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_scanner is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIRMTRANSFERFRAGMENT: {
          if("layout/confirm_transfer_fragment_0".equals(tag)) {
            return new ConfirmTransferBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for confirm_transfer_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_INSUFFICIENTWALLETBALANCEDIALOGFRAGMENT: {
          if("layout/insufficient_wallet_balance_dialog_fragment_0".equals(tag)) {
            return new InsufficientWalletBalanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for insufficient_wallet_balance_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTSLIPFRAGMENT: {
          if("layout/payment_slip_fragment_0".equals(tag)) {
            return new PaymentSlipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_slip_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SCANQRFRAGMENT: {
          if("layout/scan_qr_fragment_0".equals(tag)) {
            return new ScanQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scan_qr_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Only layout ids outside this module's table reach here; each case above returns or throws.
    return null;
  }

  /**
   * Views-array overload. It returns null for a null or empty array, and for any array once the
   * first view's tag passes the non-null check for a known layout. No binding object is ever
   * created here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Three mappers, matching the initial capacity: the base adapters plus the app's library_auth
    // and library_base modules. Fresh instances are created per call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telrobex.android.library_auth.DataBinderMapperImpl());
    result.add(new com.telrobex.android.library_base.DataBinderMapperImpl());
    return result;
  }

  // The root tag "layout/<name>_0" of each layout above, for DataBindingUtil.bind(View).
  private static final java.util.HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new java.util.HashMap<>();

  static {
    // Keys must equal the tag literals in getDataBinder, _0 suffix included.
    LAYOUT_IDS_BY_TAG.put("layout/activate_lunch_card_for_employee_fragment_0", R.layout.activate_lunch_card_for_employee_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/activate_lunch_card_for_vendor_fragment_0", R.layout.activate_lunch_card_for_vendor_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/activity_custom_scanner_0", R.layout.activity_custom_scanner);
    LAYOUT_IDS_BY_TAG.put("layout/confirm_transfer_fragment_0", R.layout.confirm_transfer_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/insufficient_wallet_balance_dialog_fragment_0", R.layout.insufficient_wallet_balance_dialog_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/payment_slip_fragment_0", R.layout.payment_slip_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/scan_qr_fragment_0", R.layout.scan_qr_fragment);
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unlisted tags both end as 0. The boxed Integer lets a miss be checked before it is
    // unboxed.
    Integer layoutId = tag == null ? null : LAYOUT_IDS_BY_TAG.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Names BR._all only; any other id gives null.
    return localId == com.telrobex.android.BR._all ? "_all" : null;
  }
}
