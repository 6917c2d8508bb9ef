/*
 * Links the support module's two layouts, fragment_support and fragment_video_session, to
 * SupportFragmentBindingImpl and VideoBindingImpl. It checks each root view's "layout/<name>_0"
 * tag before construction and can map that tag back to the resource id. Its only dependency is the
 * base adapters mapper.
 */
package com.telrobex.android.feature_support;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrobex.android.R;

import support.binding.SupportFragmentBindingImpl;
import support.binding.VideoBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers 1 and 2; 0 is kept for ids missing from the SparseIntArray.
   */
  private static final int LAYOUT_FRAGMENTSUPPORT = 1;

  private static final int LAYOUT_FRAGMENTVIDEOSESSION = 2;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_session, LAYOUT_FRAGMENTVIDEOSESSION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_video_session gives 2, so a root tagged
    // "layout/fragment_video_session_0" yields a VideoBindingImpl. An id from another module gives
    // 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSUPPORT: {
          if("layout/fragment_support_0".equals(tag)) {
            return new SupportFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOSESSION: {
          if("layout/fragment_video_session_0".equals(tag)) {
            return new VideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_session is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Whenever it does not throw, it returns null; it only rejects an untagged first view of a known
   * layout.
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
    // A single dependency, unlike the other feature mappers, which also list the library_auth and
    // library_base mappers.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  // The root tag "layout/<name>_0" of each layout above, for DataBindingUtil.bind(View).
  private static final java.util.HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new java.util.HashMap<>();

  static {
    LAYOUT_IDS_BY_TAG.put("layout/fragment_support_0", R.layout.fragment_support);
    LAYOUT_IDS_BY_TAG.put("layout/fragment_video_session_0", R.layout.fragment_video_session);
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for null or unknown tags, and the resource id only for the two tags listed above.
    Integer layoutId = tag == null ? null : LAYOUT_IDS_BY_TAG.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == com.telrobex.android.BR._all ? "_all" : null;
  }
}
