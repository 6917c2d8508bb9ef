/*
 * Binds no layouts of its own. Its real work is collectDependencies, which lists the other
 * mappers, including the androidx base adapters and each feature and library module. Both
 * getDataBinder overloads look the id up in an empty table, get 0 and return null. getLayoutId
 * answers 0 for every tag, and convertBrIdToString names only the _all id.
 */
package com.telrobex.android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // This module has no layouts of its own, so the lookup stays empty.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, and this table has nothing in it,
    // so the guard below does not pass and the method falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // If the guard ever passed, a view with no tag would throw here, before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] is only read when at least
    // one view exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 14 matches the fourteen mappers added below. Each call builds a fresh instance of
    // every one of them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.debtcalculator.DataBinderMapperImpl());
    result.add(new com.telrobex.android.feature_expense_management.DataBinderMapperImpl());
    result.add(new com.telrobex.android.feature_home.DataBinderMapperImpl());
    result.add(new com.telrobex.android.feature_learning.DataBinderMapperImpl());
    result.add(new com.telrobex.android.feature_more.DataBinderMapperImpl());
    result.add(new com.telrobex.android.feature_onboarding.DataBinderMapperImpl());
    result.add(new com.telrobex.android.feature_scan_qr.DataBinderMapperImpl());
    result.add(new com.telrobex.android.feature_support.DataBinderMapperImpl());
    result.add(new com.telrobex.android.feature_terms_privacy.DataBinderMapperImpl());
    result.add(new com.telrobex.android.feature_vendor_create_order.DataBinderMapperImpl());
    result.add(new com.telrobex.android.feature_vendor_home.DataBinderMapperImpl());
    result.add(new com.telrobex.android.library_auth.DataBinderMapperImpl());
    result.add(new com.telrobex.android.library_base.DataBinderMapperImpl());
    return result;
  }

  // Owns no layouts: the mappers it depends on answer for theirs.
  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only an id equal to BR._all gets a name here; any other id yields null.
    return localId == com.telrobex.android.BR._all ? "_all" : null;
  }
}
