/*
 * Chooses and constructs the data-binding class for each of thirteen layouts in this module.
 * getDataBinder maps a layout resource id to a local index from 1 to 13 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then requires the inflated root view to carry the tag
 * "layout/<name>_0" for that layout before building the binding. getLayoutId maps such a tag back
 * to the resource id through LAYOUT_IDS_BY_TAG, and ids or tags outside both tables give null or 0
 * instead of an error. The constants, both static tables and the switch cases must be changed
 * together when a layout is added or removed.
 */
package com.telrobex.android.feature_vendor_home;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telrobex.android.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.util.MessageUtils;
import app.vendor.home.binding.BalanceSummaryBindingImpl;
import app.vendor.home.binding.TransactionGroupDetailBindingImpl;
import app.vendor.home.binding.TitleBindingImpl;
import app.vendor.home.binding.TotalBalanceItemBindingImpl;
import app.vendor.home.binding.SelectableRowBindingImpl;
import app.vendor.home.binding.ListSheetBindingImpl;
import app.vendor.home.binding.ValueLabelBindingImpl;
import app.vendor.home.binding.RequestStatementBindingImpl;
import app.vendor.home.binding.TransactionHistoryGroupBindingImpl;
import app.vendor.home.binding.VendorHomeBindingImpl;
import app.vendor.home.binding.TransactionHistoryBindingImpl;
import app.vendor.home.binding.TransactionItemBindingImpl;
import app.vendor.home.binding.WeeklyTransactionBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The indices run from 1 to 13 in the alphabetical order of the layout names. None may be 0,
     * because SparseIntArray.get returns 0 for a missing key and getDataBinder treats 0 as "not
     * ours".
     */
    private static final int LAYOUT_DAILYTRANSACTIONFRAGMENT = 1;

    private static final int LAYOUT_HOMETRANSACTIONINFOLAYOUT = 2;

    private static final int LAYOUT_ITEMMONTHSELECTOR = 3;

    private static final int LAYOUT_ITEMTOTALBALANCE = 4;

    private static final int LAYOUT_ITEMTRANSACTIONTAB = 5;

    private static final int LAYOUT_MONTHSELECTORDIALOG = 6;

    private static final int LAYOUT_MONTHSELECTORDIALOGLISTITEM = 7;

    private static final int LAYOUT_REQUESTSTATEMENTFRAGMENT = 8;

    private static final int LAYOUT_TRANSACTIONHISTORYGROUPLISTITEM = 9;

    private static final int LAYOUT_VENDORHOMEFRAGMENT = 10;

    private static final int LAYOUT_VENDORTRANSACTIONHISTORYFRAGMENT = 11;

    private static final int LAYOUT_VENDORTRANSACTIONHISTORYLISTITEM = 12;

    private static final int LAYOUT_WEEKLYTRANSACTIONFRAGMENT = 13;

    // Maps layout resource ids to this module's binder indices.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

    static {
        // Each put pairs one resource with one index. A second put for the same resource would
        // replace the first, and two resources given one index would reach the same switch case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.daily_transaction_fragment, LAYOUT_DAILYTRANSACTIONFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_transaction_info_layout, LAYOUT_HOMETRANSACTIONINFOLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_month_selector, LAYOUT_ITEMMONTHSELECTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_total_balance, LAYOUT_ITEMTOTALBALANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_tab, LAYOUT_ITEMTRANSACTIONTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.month_selector_dialog, LAYOUT_MONTHSELECTORDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.month_selector_dialog_list_item, LAYOUT_MONTHSELECTORDIALOGLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.request_statement_fragment, LAYOUT_REQUESTSTATEMENTFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_history_group_list_item, LAYOUT_TRANSACTIONHISTORYGROUPLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vendor_home_fragment, LAYOUT_VENDORHOMEFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vendor_transaction_history_fragment, LAYOUT_VENDORTRANSACTIONHISTORYFRAGMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vendor_transaction_history_list_item, LAYOUT_VENDORTRANSACTIONHISTORYLISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weekly_transaction_fragment, LAYOUT_WEEKLYTRANSACTIONFRAGMENT);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // New mapper instances are built on each call. The capacity of 4 matches the four adds, so
        // the list never grows.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.telrobex.android.library_auth.DataBinderMapperImpl());
        result.add(new com.telrobex.android.library_base.DataBinderMapperImpl());
        result.add(new com.telrobex.android.library_weekly_graph.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.vendor_home_fragment gives 10 and reaches the
        // VendorHomeBindingImpl case. A layout from another module gives 0, skips the tag read and
        // returns null at the end.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // A missing tag is reported with a RuntimeException of its own, separate from the
            // IllegalArgumentException thrown for a tag that is present but does not match.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each index that the static block puts, 1 through 13, has its own case, and each case
            // either returns a binding or throws, so a layout filled in above never reaches the
            // final null.
            switch(localizedLayoutId) {
                // The binding class need not share its layout's name; here
                // daily_transaction_fragment is bound by TransactionGroupDetailBindingImpl. The
                // tag test is what ties each case to its layout.
                case  LAYOUT_DAILYTRANSACTIONFRAGMENT: {
                    // equals is called on the string literal, so a tag that is not an equal String
                    // fails the match and reaches the throw instead of raising a cast error.
                    if("layout/daily_transaction_fragment_0".equals(tag)) {
                        return new TransactionGroupDetailBindingImpl(component, view);
                    }
                    // For example, a root tagged "layout/vendor_home_fragment_0" passed with
                    // R.layout.daily_transaction_fragment ends here. The message text and the
                    // received tag go to MessageUtils.concat.
                    throw new IllegalArgumentException(MessageUtils.concat("The tag for daily_transaction_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_HOMETRANSACTIONINFOLAYOUT: {
                    if("layout/home_transaction_info_layout_0".equals(tag)) {
                        return new BalanceSummaryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageUtils.concat("The tag for home_transaction_info_layout is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMMONTHSELECTOR: {
                    if("layout/item_month_selector_0".equals(tag)) {
                        return new TitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageUtils.concat("The tag for item_month_selector is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMTOTALBALANCE: {
                    if("layout/item_total_balance_0".equals(tag)) {
                        return new TotalBalanceItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageUtils.concat("The tag for item_total_balance is invalid. Received: ", tag));
                }
                case  LAYOUT_ITEMTRANSACTIONTAB: {
                    if("layout/item_transaction_tab_0".equals(tag)) {
                        return new SelectableRowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageUtils.concat("The tag for item_transaction_tab is invalid. Received: ", tag));
                }
                // The dialog and its list item are separate layouts with indices 6 and 7. Their
                // tags differ after "month_selector_dialog", so each case accepts only its own
                // root.
                case  LAYOUT_MONTHSELECTORDIALOG: {
                    if("layout/month_selector_dialog_0".equals(tag)) {
                        return new ListSheetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageUtils.concat("The tag for month_selector_dialog is invalid. Received: ", tag));
                }
                case  LAYOUT_MONTHSELECTORDIALOGLISTITEM: {
                    if("layout/month_selector_dialog_list_item_0".equals(tag)) {
                        return new ValueLabelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageUtils.concat("The tag for month_selector_dialog_list_item is invalid. Received: ", tag));
                }
                case  LAYOUT_REQUESTSTATEMENTFRAGMENT: {
                    if("layout/request_statement_fragment_0".equals(tag)) {
                        return new RequestStatementBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageUtils.concat("The tag for request_statement_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_TRANSACTIONHISTORYGROUPLISTITEM: {
                    if("layout/transaction_history_group_list_item_0".equals(tag)) {
                        return new TransactionHistoryGroupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageUtils.concat("The tag for transaction_history_group_list_item is invalid. Received: ", tag));
                }
                case  LAYOUT_VENDORHOMEFRAGMENT: {
                    if("layout/vendor_home_fragment_0".equals(tag)) {
                        return new VendorHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageUtils.concat("The tag for vendor_home_fragment is invalid. Received: ", tag));
                }
                // The history fragment (index 11) and its list item (index 12) follow the same
                // pattern: a view inflated from one layout passed with the other's id throws.
                case  LAYOUT_VENDORTRANSACTIONHISTORYFRAGMENT: {
                    if("layout/vendor_transaction_history_fragment_0".equals(tag)) {
                        return new TransactionHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageUtils.concat("The tag for vendor_transaction_history_fragment is invalid. Received: ", tag));
                }
                case  LAYOUT_VENDORTRANSACTIONHISTORYLISTITEM: {
                    if("layout/vendor_transaction_history_list_item_0".equals(tag)) {
                        return new TransactionItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageUtils.concat("The tag for vendor_transaction_history_list_item is invalid. Received: ", tag));
                }
                case  LAYOUT_WEEKLYTRANSACTIONFRAGMENT: {
                    if("layout/weekly_transaction_fragment_0".equals(tag)) {
                        return new WeeklyTransactionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException(MessageUtils.concat("The tag for weekly_transaction_fragment is invalid. Received: ", tag));
                }
            }
        }
        // Null is reached only for ids that are not in this module's lookup.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays return early, so views[0] below is always present.
        if(views == null || views.length == 0) {
            return null;
        }
        // No layout in this module is built from several root views, so this overload checks the
        // first view's tag for a known id and then returns null.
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
        // These keys must match the literals tested in the switch exactly. A tag spelled
        // differently in one place would resolve in getLayoutId but throw in getDataBinder.
        LAYOUT_IDS_BY_TAG.put("layout/daily_transaction_fragment_0", R.layout.daily_transaction_fragment);
        LAYOUT_IDS_BY_TAG.put("layout/home_transaction_info_layout_0", R.layout.home_transaction_info_layout);
        LAYOUT_IDS_BY_TAG.put("layout/item_month_selector_0", R.layout.item_month_selector);
        LAYOUT_IDS_BY_TAG.put("layout/item_total_balance_0", R.layout.item_total_balance);
        LAYOUT_IDS_BY_TAG.put("layout/item_transaction_tab_0", R.layout.item_transaction_tab);
        LAYOUT_IDS_BY_TAG.put("layout/month_selector_dialog_0", R.layout.month_selector_dialog);
        LAYOUT_IDS_BY_TAG.put("layout/month_selector_dialog_list_item_0", R.layout.month_selector_dialog_list_item);
        LAYOUT_IDS_BY_TAG.put("layout/request_statement_fragment_0", R.layout.request_statement_fragment);
        LAYOUT_IDS_BY_TAG.put("layout/transaction_history_group_list_item_0", R.layout.transaction_history_group_list_item);
        LAYOUT_IDS_BY_TAG.put("layout/vendor_home_fragment_0", R.layout.vendor_home_fragment);
        LAYOUT_IDS_BY_TAG.put("layout/vendor_transaction_history_fragment_0", R.layout.vendor_transaction_history_fragment);
        LAYOUT_IDS_BY_TAG.put("layout/vendor_transaction_history_list_item_0", R.layout.vendor_transaction_history_list_item);
        LAYOUT_IDS_BY_TAG.put("layout/weekly_transaction_fragment_0", R.layout.weekly_transaction_fragment);
    }

    @Override
    public int getLayoutId(String tag) {
        // For example, "layout/item_total_balance_0" gives R.layout.item_total_balance, but
        // "item_total_balance" gives 0, since the prefix and the "_0" suffix are part of the key.
        Integer layoutId = tag == null ? null : LAYOUT_IDS_BY_TAG.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // BR._all is the only id named here; every other id gives null.
        return localId == com.telrobex.android.BR._all ? "_all" : null;
    }
}
