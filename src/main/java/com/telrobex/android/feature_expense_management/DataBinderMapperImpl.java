/*
 * Maps eight layout ids to their binding classes for androidx data binding. At class load, two
 * static tables are filled: one from layout id to a private index 1 to 8, the other from root tag
 * string back to layout id. getDataBinder(View) goes from id to index to switch, then checks that
 * the view's tag is exactly that layout's root tag before constructing the binding. getLayoutId is
 * the reverse step from tag to id. The View[] overload adds no layouts, and collectDependencies
 * names the base adapter, library_auth and library_base mappers.
 */
package com.telrobex.android.feature_expense_management;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrobex.android.R;

import app.util.MessageUtils;
import app.budgeting.binding.BudgetingAnalyzeBindingImpl;
import app.budgeting.binding.BudgetingDetailBindingImpl;
import app.budgeting.binding.BudgetingLandingBindingImpl;
import app.budgeting.binding.ExpenseTypeSheetBindingImpl;
import app.budgeting.binding.BudgetingLandingBindingImpl2;
import app.budgeting.binding.ExpenseSummaryItemBindingImpl;
import app.budgeting.binding.TransactionItemBindingImpl;
import app.budgeting.binding.ExpenseTypeItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get yields 0 for an id that was never put, and
   * getDataBinder reads 0 as "not handled here". Each value must stay distinct so that exactly one
   * switch case matches it.
   */
  private static final int LAYOUT_FRAGMENTBUDGETINGANALYZE = 1;

  private static final int LAYOUT_FRAGMENTBUDGETINGDETAIL = 2;

  private static final int LAYOUT_FRAGMENTBUDGETINGLANDING = 3;

  private static final int LAYOUT_FRAGMENTEXPENSETYPEBOTTOMSHEET = 4;

  private static final int LAYOUT_ITEMBOOKEXPENSE = 5;

  private static final int LAYOUT_ITEMEXPENSEANALYZE = 6;

  private static final int LAYOUT_ITEMEXPENSETRANSACTION = 7;

  private static final int LAYOUT_ITEMEXPENSETYPE = 8;

  // Maps layout resource ids to this module's local layout index.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Adding a layout takes a new index constant, a put here, a case in getDataBinder and an entry
    // in LAYOUT_IDS_BY_TAG. Without the case, getDataBinder finds no match and returns null for
    // that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_budgeting_analyze, LAYOUT_FRAGMENTBUDGETINGANALYZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_budgeting_detail, LAYOUT_FRAGMENTBUDGETINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_budgeting_landing, LAYOUT_FRAGMENTBUDGETINGLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_expense_type_bottom_sheet, LAYOUT_FRAGMENTEXPENSETYPEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_book_expense, LAYOUT_ITEMBOOKEXPENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expense_analyze, LAYOUT_ITEMEXPENSEANALYZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expense_transaction, LAYOUT_ITEMEXPENSETRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expense_type, LAYOUT_ITEMEXPENSETYPE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_expense_type was put with 8, so this yields 8 and selects the
    // LAYOUT_ITEMEXPENSETYPE case. An id from another module yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch. So a recognised layout whose root view has no tag
      // throws a RuntimeException rather than returning null, and a null view fails here with a
      // NullPointerException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBUDGETINGANALYZE: {
          // Calling equals on the literal means a non-String tag, or a different suffix such as
          // "_1", fails the test and reaches the throw below. A match builds the binding over this
          // view.
          if ("layout/fragment_budgeting_analyze_0".equals(tag)) {
            return new BudgetingAnalyzeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageUtils.concat("The tag for fragment_budgeting_analyze is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBUDGETINGDETAIL: {
          if ("layout/fragment_budgeting_detail_0".equals(tag)) {
            return new BudgetingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageUtils.concat("The tag for fragment_budgeting_detail is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTBUDGETINGLANDING: {
          if ("layout/fragment_budgeting_landing_0".equals(tag)) {
            return new BudgetingLandingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageUtils.concat("The tag for fragment_budgeting_landing is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTEXPENSETYPEBOTTOMSHEET: {
          if ("layout/fragment_expense_type_bottom_sheet_0".equals(tag)) {
            return new ExpenseTypeSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageUtils.concat("The tag for fragment_expense_type_bottom_sheet is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMBOOKEXPENSE: {
          if ("layout/item_book_expense_0".equals(tag)) {
            return new BudgetingLandingBindingImpl2(component, view);
          }
          throw new IllegalArgumentException(MessageUtils.concat("The tag for item_book_expense is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMEXPENSEANALYZE: {
          if ("layout/item_expense_analyze_0".equals(tag)) {
            return new ExpenseSummaryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageUtils.concat("The tag for item_expense_analyze is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMEXPENSETRANSACTION: {
          if ("layout/item_expense_transaction_0".equals(tag)) {
            return new TransactionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageUtils.concat("The tag for item_expense_transaction is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMEXPENSETYPE: {
          if ("layout/item_expense_type_0".equals(tag)) {
            return new ExpenseTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageUtils.concat("The tag for item_expense_type is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when the id is absent from the table, telling the caller that this mapper does
    // not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is touched.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here is bound through several root views, so past the tag check every id ends in
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the mappers added below, and each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.telrobex.android.library_auth.DataBinderMapperImpl());
    result.add(new com.telrobex.android.library_base.DataBinderMapperImpl());
    return result;
  }

  // The root tag "layout/<name>_0" of each layout above, for DataBindingUtil.bind(View).
  private static final java.util.HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new java.util.HashMap<>();

  static {
    // This block runs at class initialization, like the one above, so both tables are filled
    // before any instance method reads them, even though it sits after the methods in the source.
    LAYOUT_IDS_BY_TAG.put("layout/fragment_budgeting_analyze_0", R.layout.fragment_budgeting_analyze);
    LAYOUT_IDS_BY_TAG.put("layout/fragment_budgeting_detail_0", R.layout.fragment_budgeting_detail);
    LAYOUT_IDS_BY_TAG.put("layout/fragment_budgeting_landing_0", R.layout.fragment_budgeting_landing);
    LAYOUT_IDS_BY_TAG.put("layout/fragment_expense_type_bottom_sheet_0", R.layout.fragment_expense_type_bottom_sheet);
    LAYOUT_IDS_BY_TAG.put("layout/item_book_expense_0", R.layout.item_book_expense);
    LAYOUT_IDS_BY_TAG.put("layout/item_expense_analyze_0", R.layout.item_expense_analyze);
    LAYOUT_IDS_BY_TAG.put("layout/item_expense_transaction_0", R.layout.item_expense_transaction);
    LAYOUT_IDS_BY_TAG.put("layout/item_expense_type_0", R.layout.item_expense_type);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to null without touching the map. Example:
    // "layout/item_book_expense_0" gives R.layout.item_book_expense, while
    // "layout/item_book_expense_1" or null gives 0.
    Integer layoutId = tag == null ? null : LAYOUT_IDS_BY_TAG.get(tag);
    // Unboxing happens only after the null check, so a missing entry returns 0 instead of
    // throwing.
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Answers only for BR._all; every other id gives null.
    return localId == com.telrobex.android.BR._all ? "_all" : null;
  }
}
