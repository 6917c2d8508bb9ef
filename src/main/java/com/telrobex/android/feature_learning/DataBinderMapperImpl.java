/*
 * Resolves the learning_fragment layout to its binding class for the data-binding library.
 * getDataBinder turns a layout resource id into a local index through LAYOUT_IDS, checks the root
 * view's tag and builds LearningBindingImpl. getLayoutId runs the reverse path, from a root tag to
 * the layout id. collectDependencies returns the mappers of three other modules. The tables are
 * static and filled once in static initializers.
 */
package com.telrobex.android.feature_learning;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.learning.binding.LearningBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as a layout it does not own.
     */
    private static final int LAYOUT_LEARNINGFRAGMENT = 1;

    // Maps layout resource ids to the local binding indices used below.
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);

    static {
        LAYOUT_IDS.put(com.telrobex.android.R.layout.learning_fragment, LAYOUT_LEARNINGFRAGMENT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_LEARNINGFRAGMENT: {
                    // The root view must carry exactly the tag "layout/learning_fragment_0". Any
                    // other non-null tag, including one that is not a String, fails equals and
                    // throws with the received tag in the message.
                    if ("layout/learning_fragment_0".equals(tag)) {
                        return new LearningBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException((new StringBuilder("The tag for learning_fragment is invalid. Received: ")).append(tag).toString());
                }
            }
        }
        // Any layout id absent from LAYOUT_IDS ends here with null. An unknown layout never reads
        // the view's tag.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path returns null. For a known layout, views[0] must still carry a tag or a
        // RuntimeException is thrown.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three adds, and each call builds a new list.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.telrobex.android.library_auth.DataBinderMapperImpl());
        result.add(new com.telrobex.android.library_base.DataBinderMapperImpl());
        return result;
    }

    // The root tag "layout/<name>_0" of each layout above, for DataBindingUtil.bind(View).
    private static final java.util.HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new java.util.HashMap<>();

    static {
        LAYOUT_IDS_BY_TAG.put("layout/learning_fragment_0", com.telrobex.android.R.layout.learning_fragment);
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId = tag == null ? null : LAYOUT_IDS_BY_TAG.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == com.telrobex.android.BR._all ? "_all" : null;
    }
}
