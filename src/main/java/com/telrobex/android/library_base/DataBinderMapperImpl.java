/*
 * Builds the data-binding object for five layouts in this module, which the feature mappers above
 * list as a dependency. getDataBinder maps a layout resource id through INTERNAL_LAYOUT_ID_LOOKUP
 * to an index from 1 to 5. It then requires the root view to carry that layout's "layout/<name>_0"
 * tag before constructing the matching binding. getLayoutId maps a tag back to a resource id, and
 * unknown ids or tags give null or 0. This mapper's own dependencies are only the base adapters
 * and feature_support.
 */
package com.telrobex.android.library_base;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telrobex.android.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.util.MessageUtils;
import app.ui.binding2.ItemListBinding;
import app.ui.binding2.ButtonBinding;
import app.ui.binding2.InputFieldBinding;
import app.ui.binding2.SelectTextBinding;
import app.ui.binding2.InputFieldBinding2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Indices start at 1 because a SparseIntArray lookup of a missing key returns 0, which
     * getDataBinder reads as "not ours".
     */
    private static final int LAYOUT_CONCATITEMLISTVIEW = 1;

    private static final int LAYOUT_ERRORVIEW = 2;

    private static final int LAYOUT_LAYOUTMULANUMBERTEXTFIELD = 3;

    private static final int LAYOUT_LAYOUTMULASELECTIONVIEW = 4;

    private static final int LAYOUT_LAYOUTMULATEXTFIELD = 5;

    // Maps layout resource ids to this module's binder indices.
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

    static {
        // Each resource id gets a distinct index. Reusing an index would send two layouts to the
        // same switch case and its single accepted tag.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.concat_item_list_view, LAYOUT_CONCATITEMLISTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_view, LAYOUT_ERRORVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mula_number_text_field, LAYOUT_LAYOUTMULANUMBERTEXTFIELD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mula_selection_view, LAYOUT_LAYOUTMULASELECTIONVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mula_text_field, LAYOUT_LAYOUTMULATEXTFIELD);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Two new instances are built per call, and the capacity of 2 matches them.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.telrobex.android.feature_support.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: R.layout.error_view gives 2, and with the tag "layout/error_view_0" a
        // ButtonBinding is returned. An id from another module gives 0 and ends at null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known to belong here. A view without one throws
            // a RuntimeException before any case is chosen.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_CONCATITEMLISTVIEW: {
                    // Class names here differ from layout names, so the tag comparison, not the
                    // name, decides which binding a view gets.
                    if("layout/concat_item_list_view_0".equals(tag)) {
                        return new ItemListBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageUtils.concat("The tag for concat_item_list_view is invalid. Received: ", tag));
                }
                case  LAYOUT_ERRORVIEW: {
                    if("layout/error_view_0".equals(tag)) {
                        return new ButtonBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageUtils.concat("The tag for error_view is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTMULANUMBERTEXTFIELD: {
                    // layout_mula_number_text_field and layout_mula_text_field have separate tags
                    // and separate classes, InputFieldBinding and InputFieldBinding2. Passing one
                    // layout's id with the other's view throws.
                    if("layout/layout_mula_number_text_field_0".equals(tag)) {
                        return new InputFieldBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageUtils.concat("The tag for layout_mula_number_text_field is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTMULASELECTIONVIEW: {
                    if("layout/layout_mula_selection_view_0".equals(tag)) {
                        return new SelectTextBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageUtils.concat("The tag for layout_mula_selection_view is invalid. Received: ", tag));
                }
                case  LAYOUT_LAYOUTMULATEXTFIELD: {
                    if("layout/layout_mula_text_field_0".equals(tag)) {
                        return new InputFieldBinding2(component, view);
                    }
                    throw new IllegalArgumentException(MessageUtils.concat("The tag for layout_mula_text_field is invalid. Received: ", tag));
                }
            }
        }
        // Each of the five cases returns or throws, so null comes only from ids missing from the
        // lookup.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The guard returns before views[0] is read on a null or empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // No layout here is built from multiple roots, so a known id only has its first view's tag
        // checked before null is returned.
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
        // These keys must equal the literals in the switch exactly, or getLayoutId and
        // getDataBinder would disagree about a layout.
        LAYOUT_IDS_BY_TAG.put("layout/concat_item_list_view_0", R.layout.concat_item_list_view);
        LAYOUT_IDS_BY_TAG.put("layout/error_view_0", R.layout.error_view);
        LAYOUT_IDS_BY_TAG.put("layout/layout_mula_number_text_field_0", R.layout.layout_mula_number_text_field);
        LAYOUT_IDS_BY_TAG.put("layout/layout_mula_selection_view_0", R.layout.layout_mula_selection_view);
        LAYOUT_IDS_BY_TAG.put("layout/layout_mula_text_field_0", R.layout.layout_mula_text_field);
    }

    @Override
    public int getLayoutId(String tag) {
        // Null and unknown tags both give 0. For example, "layout/error_view_0" gives
        // R.layout.error_view, while "error_view" gives 0.
        Integer layoutId = tag == null ? null : LAYOUT_IDS_BY_TAG.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // BR._all is the only id named here; every other id gives null.
        return localId == com.telrobex.android.BR._all ? "_all" : null;
    }
}
