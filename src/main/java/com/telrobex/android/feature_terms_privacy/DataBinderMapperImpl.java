/*
 * Links the terms and privacy module's eight layouts, consent screens, a list item, data privacy,
 * terms and a router, to their binding classes. getDataBinder resolves a layout id to a local
 * number, requires the root tag "layout/<name>_0", and constructs the paired binding or throws.
 * getLayoutId reverses the tag to a resource id using the same strings. Several pairings do not
 * follow the layout names, and the consent_list_item entry shows these mappings serve list rows as
 * well as whole screens.
 */
package com.telrobex.android.feature_terms_privacy;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrobex.android.R;

import app.terms.binding.ConsentSuccessBinding;
import app.terms.binding.ConsentChangeSuccessBinding;
import app.terms.binding.ConsentDetailBindingImpl;
import app.terms.binding.ConsentFragmentBindingImpl;
import app.terms.binding.ConsentItemBindingImpl;
import app.terms.binding.DataPrivacyBinding2;
import app.terms.binding.SingleViewBinding;
import app.terms.binding.TermsAndConditionsFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Numbered 1 to 8 so that SparseIntArray's 0 for a missing key stays distinct from every real
   * entry.
   */
  private static final int LAYOUT_CONSENTCHANGECONFIRMATIONDIALOG = 1;

  private static final int LAYOUT_CONSENTCHANGESUCCESSFRAGMENT = 2;

  private static final int LAYOUT_CONSENTDETAILFRAGMENT = 3;

  private static final int LAYOUT_CONSENTFRAGMENT = 4;

  private static final int LAYOUT_CONSENTLISTITEM = 5;

  private static final int LAYOUT_DATAPRIVACYFRAGMENT = 6;

  private static final int LAYOUT_FRAGMENTTERMSROUTER = 7;

  private static final int LAYOUT_TERMSANDCONDITIONSFRAGMENT = 8;

  /**
   * Each entry here needs a matching switch case and a LAYOUT_IDS_BY_TAG entry, or the layout
   * binds to null or maps back to 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consent_change_confirmation_dialog, LAYOUT_CONSENTCHANGECONFIRMATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consent_change_success_fragment, LAYOUT_CONSENTCHANGESUCCESSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consent_detail_fragment, LAYOUT_CONSENTDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consent_fragment, LAYOUT_CONSENTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consent_list_item, LAYOUT_CONSENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_privacy_fragment, LAYOUT_DATAPRIVACYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_router, LAYOUT_FRAGMENTTERMSROUTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.terms_and_conditions_fragment, LAYOUT_TERMSANDCONDITIONSFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.consent_list_item gives 5, and a row tagged "layout/consent_list_item_0"
    // gets a ConsentItemBindingImpl. The same view with any other tag throws
    // IllegalArgumentException.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag on a known layout throws instead of returning null, so a wrong root view is
      // reported rather than skipped.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // consent_change_confirmation_dialog is bound by ConsentSuccessBinding, while
        // consent_change_success_fragment below uses ConsentChangeSuccessBinding. The similar
        // names belong to different layouts and must not be swapped.
        case  LAYOUT_CONSENTCHANGECONFIRMATIONDIALOG: {
          if("layout/consent_change_confirmation_dialog_0".equals(tag)) {
            return new ConsentSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for consent_change_confirmation_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSENTCHANGESUCCESSFRAGMENT: {
          if("layout/consent_change_success_fragment_0".equals(tag)) {
            return new ConsentChangeSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for consent_change_success_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSENTDETAILFRAGMENT: {
          if("layout/consent_detail_fragment_0".equals(tag)) {
            return new ConsentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consent_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSENTFRAGMENT: {
          if("layout/consent_fragment_0".equals(tag)) {
            return new ConsentFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consent_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONSENTLISTITEM: {
          if("layout/consent_list_item_0".equals(tag)) {
            return new ConsentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for consent_list_item is invalid. Received: " + tag);
        }
        // data_privacy_fragment pairs with DataPrivacyBinding2, and fragment_terms_router below
        // with SingleViewBinding; neither name follows its layout.
        case  LAYOUT_DATAPRIVACYFRAGMENT: {
          if("layout/data_privacy_fragment_0".equals(tag)) {
            return new DataPrivacyBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for data_privacy_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMSROUTER: {
          if("layout/fragment_terms_router_0".equals(tag)) {
            return new SingleViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_router is invalid. Received: " + tag);
        }
        case  LAYOUT_TERMSANDCONDITIONSFRAGMENT: {
          if("layout/terms_and_conditions_fragment_0".equals(tag)) {
            return new TermsAndConditionsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for terms_and_conditions_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Only ids absent from INTERNAL_LAYOUT_ID_LOOKUP get here, since each case returns or throws.
    return null;
  }

  /**
   * Null or empty arrays give null. A known layout only has its first view's tag checked for null,
   * and no binding is built, so the result is null unless an exception is thrown.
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
    // Capacity 3 for the base adapters, library_auth and library_base mappers; a new list of new
    // instances is built on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telrobex.android.library_auth.DataBinderMapperImpl());
    result.add(new com.telrobex.android.library_base.DataBinderMapperImpl());
    return result;
  }

  // The root tag "layout/<name>_0" of each layout above, for DataBindingUtil.bind(View).
  private static final java.util.HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new java.util.HashMap<>();

  static {
    // Tag strings here must stay identical to those tested in getDataBinder so the two lookups
    // agree.
    LAYOUT_IDS_BY_TAG.put("layout/consent_change_confirmation_dialog_0", R.layout.consent_change_confirmation_dialog);
    LAYOUT_IDS_BY_TAG.put("layout/consent_change_success_fragment_0", R.layout.consent_change_success_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/consent_detail_fragment_0", R.layout.consent_detail_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/consent_fragment_0", R.layout.consent_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/consent_list_item_0", R.layout.consent_list_item);
    LAYOUT_IDS_BY_TAG.put("layout/data_privacy_fragment_0", R.layout.data_privacy_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/fragment_terms_router_0", R.layout.fragment_terms_router);
    LAYOUT_IDS_BY_TAG.put("layout/terms_and_conditions_fragment_0", R.layout.terms_and_conditions_fragment);
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags give 0, and the boxed Integer is checked before unboxing.
    Integer layoutId = tag == null ? null : LAYOUT_IDS_BY_TAG.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Maps only BR._all to its name and returns null for every other id.
    return localId == com.telrobex.android.BR._all ? "_all" : null;
  }
}
