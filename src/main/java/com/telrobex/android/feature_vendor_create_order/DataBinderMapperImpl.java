/*
 * Builds the data-binding object for each of three layouts in this module. getDataBinder turns a
 * layout resource id into a local index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag against that layout's expected tag, and constructs the matching binding class. getLayoutId
 * goes the other way, from a tag back to a resource id, through LAYOUT_IDS_BY_TAG. Ids and tags
 * missing from these tables give null or 0 instead of an error, and collectDependencies names the
 * mappers that handle other modules' layouts.
 */
package com.telrobex.android.feature_vendor_create_order;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telrobex.android.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.util.MessageUtils;
import app.vendor.binding.FragmentVendorShowQrBinding;
import app.vendor.binding.ReceiptSlipBindingImpl;
import app.vendor.binding.VendorCreateQrInputBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Indices start at 1 because SparseIntArray.get returns 0 for a key that was never put, and
     * getDataBinder reads 0 as "not this module's layout".
     */
    private static final int LAYOUT_RECEIPTSLIPFRAGMENT = 1;

    private static final int LAYOUT_VENDORCREATEQRINPUTFRAGMENT = 2;

    private static final int LAYOUT_VENDORSHOWQRFRAGMENT = 3;

    // Maps layout resource ids to this module's binder indices.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.receipt_slip_fragment, LAYOUT_RECEIPTSLIPFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vendor_create_qr_input_fragment, LAYOUT_VENDORCREATEQRINPUTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vendor_show_qr_fragment, LAYOUT_VENDORSHOWQRFRAGMENT);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list of new mapper instances is built on every call, and its capacity of 4 matches
        // the four adds.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.telrobex.android.feature_scan_qr.DataBinderMapperImpl());
        result.add(new com.telrobex.android.library_auth.DataBinderMapperImpl());
        result.add(new com.telrobex.android.library_base.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.vendor_show_qr_fragment gives 3, while an id not put in the static
        // block gives 0, skips the tag check and returns null at the end.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only for this module's layouts, so views from other modules are
            // never required to carry one here.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_RECEIPTSLIPFRAGMENT: {
                    // Only this exact tag is accepted, so a known layout id paired with any other
                    // tag throws instead of binding the wrong class.
                    if("layout/receipt_slip_fragment_0".equals(tag)) {
                        return new ReceiptSlipBindingImpl(component, view);
                    }
                    // The message text and the received tag are passed to MessageUtils.concat.
                    throw new IllegalArgumentException(MessageUtils.concat("The tag for receipt_slip_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_VENDORCREATEQRINPUTFRAGMENT: {
                    if("layout/vendor_create_qr_input_fragment_0".equals(tag)) {
                        return new VendorCreateQrInputBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageUtils.concat("The tag for vendor_create_qr_input_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_VENDORSHOWQRFRAGMENT: {
                    if("layout/vendor_show_qr_fragment_0".equals(tag)) {
                        return new FragmentVendorShowQrBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageUtils.concat("The tag for vendor_show_qr_fragment is invalid. Received: ", tag));
                }
            }
        }
        // Null means this mapper has no binding for the given id.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays return early, before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        // No layout here is bound from several root views, so for a known id the first view's tag
        // is still required and null is returned afterwards.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    // The root tag "layout/<name>_0" of each layout above, for DataBindingUtil.bind(View).
    private static final java.util.HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new java.util.HashMap<>();

    static {
        LAYOUT_IDS_BY_TAG.put("layout/receipt_slip_fragment_0", R.layout.receipt_slip_fragment);
        LAYOUT_IDS_BY_TAG.put("layout/vendor_create_qr_input_fragment_0", R.layout.vendor_create_qr_input_fragment);
        LAYOUT_IDS_BY_TAG.put("layout/vendor_show_qr_fragment_0", R.layout.vendor_show_qr_fragment);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0 without touching the map, and so does a tag that is not a key, such
        // as one without the "layout/" prefix.
        Integer layoutId = tag == null ? null : LAYOUT_IDS_BY_TAG.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // BR._all is the only id given a name here; every other id gives null.
        return localId == com.telrobex.android.BR._all ? "_all" : null;
    }
}
