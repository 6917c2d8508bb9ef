/*
 * Answers the data binding lookups for this module: from a layout id and a tagged root view it
 * builds the binding, and from a tag it gives the layout id. Anything else gets null or 0, so
 * other mappers can answer.
 */
package com.telrobex.android.library_weekly_graph;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrobex.android.R;

import app.ui.balance.BalanceBindingImpl;
import app.util.MessageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds this module's one layout, the weekly graph, to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Non-zero because SparseIntArray.get returns 0 for an absent key, so an unknown layout id
     * never matches.
     */
    private static final int LAYOUT_LAYOUTWEEKLYGRAPH = 1;

    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_weekly_graph, LAYOUT_LAYOUTWEEKLYGRAPH);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // Chains the base adapters library's mapper so its bindings are found as well.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) == LAYOUT_LAYOUTWEEKLYGRAPH) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The root view's tag names the layout and its variant; only this one tag yields a
            // BalanceBindingImpl, and any other throws, quoting the tag received.
            if ("layout/layout_weekly_graph_0".equals(tag)) {
                return new BalanceBindingImpl(component, view);
            }
            throw new IllegalArgumentException(MessageUtils.concat("The tag for layout_weekly_graph is invalid. Received: ", tag));
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Always null, because this mapper builds no binding from several root views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The lookup in reverse: 0 for any tag but the weekly graph's.
        return "layout/layout_weekly_graph_0".equals(tag) ? R.layout.layout_weekly_graph : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == com.telrobex.android.BR._all ? "_all" : null;
    }
}
