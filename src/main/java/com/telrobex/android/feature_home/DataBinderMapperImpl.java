/*
 * Maps seventeen layout ids to their binding classes for androidx data binding. At class load, two
 * static tables are filled: one from layout id to a private index 1 to 17, the other from root tag
 * string back to layout id. getDataBinder(View) goes from id to index to switch, then requires the
 * view's tag to equal that layout's root tag before constructing the binding. getLayoutId is the
 * reverse step from tag to id. The View[] overload adds no layouts, and collectDependencies lists
 * five further mappers, among them debtcalculator and feature_vendor_home.
 */
package com.telrobex.android.feature_home;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrobex.android.R;

import app.util.MessageUtils;
import app.home.binding.ApplyLoanBindingImpl;
import app.home.binding.LatestPostsBindingImpl;
import app.home.binding.HeaderCardBindingImpl;
import app.home.binding.HomeBinding2;
import app.home.binding.ConfirmationBinding;
import app.home.binding.WebViewActivityBinding;
import app.home.binding.IaSurveyFragmentBinding;
import app.home.binding.ItemLatestPostBinding;
import app.home.binding.ItemLunchCardBinding;
import app.home.binding.ItemTransactionBinding;
import app.home.binding.ItemTransactionSectionBinding;
import app.home.binding.CarouselItemBinding;
import app.home.binding.DebtCalculatorBinding;
import app.home.binding.DebtCalculatorCardBinding;
import app.home.binding.BannerBinding;
import app.home.binding.LoanCardBinding;
import app.home.binding.TransactionHistoryBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indices start at 1 because SparseIntArray.get returns 0 for an id never put, and getDataBinder
   * treats 0 as "not handled here". Each index must stay distinct and keep a matching case in the
   * switch, or that layout silently resolves to null.
   */
  private static final int LAYOUT_APPLYLOANFRAGMENT = 1;

  private static final int LAYOUT_EMPLOYEETRANSACTIONHISTORYFRAGMENT = 2;

  private static final int LAYOUT_HOMEFRAGMENT = 3;

  private static final int LAYOUT_IASURVEYFRAGMENT = 4;

  private static final int LAYOUT_ITEMLATESTPOST = 5;

  private static final int LAYOUT_ITEMLUNCHCARD = 6;

  private static final int LAYOUT_ITEMTRANSACTION = 7;

  private static final int LAYOUT_ITEMTRANSACTIONSECTION = 8;

  private static final int LAYOUT_LAYOUTCAROUSELITEM = 9;

  private static final int LAYOUT_LAYOUTDEBTCALCULATOR = 10;

  private static final int LAYOUT_LAYOUTEXPENSEHOME = 11;

  private static final int LAYOUT_LAYOUTHOMECAROUSEL = 12;

  private static final int LAYOUT_LAYOUTHOMELUNCHCARD = 13;

  private static final int LAYOUT_LAYOUTLATESTPOSTS = 14;

  private static final int LAYOUT_LAYOUTTIPOFTHEDAY = 15;

  private static final int LAYOUT_RETURNLUNCHCARDCONFIRMATIONDIALOG = 16;

  private static final int LAYOUT_WEBVIEWFRAGMENT = 17;

  // Maps layout resource ids to this module's local layout index.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Keys are resource ids from com.telrobex.android.R. Putting the same id twice keeps only the last
    // index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apply_loan_fragment, LAYOUT_APPLYLOANFRAGMENT);
    // Each index put here picks the case of the same name in getDataBinder. For example,
    // employee_transaction_history_fragment maps to 2, the case that builds
    // TransactionHistoryBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.employee_transaction_history_fragment, LAYOUT_EMPLOYEETRANSACTIONHISTORYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ia_survey_fragment, LAYOUT_IASURVEYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_latest_post, LAYOUT_ITEMLATESTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lunch_card, LAYOUT_ITEMLUNCHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction, LAYOUT_ITEMTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_transaction_section, LAYOUT_ITEMTRANSACTIONSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_carousel_item, LAYOUT_LAYOUTCAROUSELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_debt_calculator, LAYOUT_LAYOUTDEBTCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_expense_home, LAYOUT_LAYOUTEXPENSEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_carousel, LAYOUT_LAYOUTHOMECAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_lunch_card, LAYOUT_LAYOUTHOMELUNCHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_latest_posts, LAYOUT_LAYOUTLATESTPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tip_of_the_day, LAYOUT_LAYOUTTIPOFTHEDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.return_lunch_card_confirmation_dialog, LAYOUT_RETURNLUNCHCARDCONFIRMATIONDIALOG);
    // The highest index, 17, equals the table's initial capacity, so seventeen distinct ids fit
    // without the array growing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_fragment, LAYOUT_WEBVIEWFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.home_fragment yields 3, which selects LAYOUT_HOMEFRAGMENT. Given the tag
    // "layout/home_fragment_0", that case returns a HomeBinding2. An id this module never put
    // yields 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before any case is chosen. A known layout whose root view has no tag
      // throws a RuntimeException, and a null view throws a NullPointerException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Each index from 1 to 17 put above has its own case, and each
      // case either returns or throws, so none falls through into the next one.
      switch(localizedLayoutId) {
        case  LAYOUT_APPLYLOANFRAGMENT: {
          // Calling equals on the literal lets a non-String tag simply fail the test. Any
          // mismatch, such as a "_1" suffix or another layout's tag, reaches the throw below
          // instead of returning null.
          if ("layout/apply_loan_fragment_0".equals(tag)) {
            return new ApplyLoanBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageUtils.concat("The tag for apply_loan_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_EMPLOYEETRANSACTIONHISTORYFRAGMENT: {
          if ("layout/employee_transaction_history_fragment_0".equals(tag)) {
            return new TransactionHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageUtils.concat("The tag for employee_transaction_history_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeBinding2(component, view);
          }
          throw new IllegalArgumentException(MessageUtils.concat("The tag for home_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_IASURVEYFRAGMENT: {
          if ("layout/ia_survey_fragment_0".equals(tag)) {
            return new IaSurveyFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(MessageUtils.concat("The tag for ia_survey_fragment is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLATESTPOST: {
          if ("layout/item_latest_post_0".equals(tag)) {
            return new ItemLatestPostBinding(component, view);
          }
          throw new IllegalArgumentException(MessageUtils.concat("The tag for item_latest_post is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMLUNCHCARD: {
          if ("layout/item_lunch_card_0".equals(tag)) {
            return new ItemLunchCardBinding(component, view);
          }
          throw new IllegalArgumentException(MessageUtils.concat("The tag for item_lunch_card is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTRANSACTION: {
          if ("layout/item_transaction_0".equals(tag)) {
            return new ItemTransactionBinding(component, view);
          }
          throw new IllegalArgumentException(MessageUtils.concat("The tag for item_transaction is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMTRANSACTIONSECTION: {
          if ("layout/item_transaction_section_0".equals(tag)) {
            return new ItemTransactionSectionBinding(component, view);
          }
          throw new IllegalArgumentException(MessageUtils.concat("The tag for item_transaction_section is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTCAROUSELITEM: {
          if ("layout/layout_carousel_item_0".equals(tag)) {
            return new CarouselItemBinding(component, view);
          }
          throw new IllegalArgumentException(MessageUtils.concat("The tag for layout_carousel_item is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTDEBTCALCULATOR: {
          if ("layout/layout_debt_calculator_0".equals(tag)) {
            return new DebtCalculatorBinding(component, view);
          }
          throw new IllegalArgumentException(MessageUtils.concat("The tag for layout_debt_calculator is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTEXPENSEHOME: {
          if ("layout/layout_expense_home_0".equals(tag)) {
            return new DebtCalculatorCardBinding(component, view);
          }
          throw new IllegalArgumentException(MessageUtils.concat("The tag for layout_expense_home is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTHOMECAROUSEL: {
          if ("layout/layout_home_carousel_0".equals(tag)) {
            return new BannerBinding(component, view);
          }
          throw new IllegalArgumentException(MessageUtils.concat("The tag for layout_home_carousel is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTHOMELUNCHCARD: {
          if ("layout/layout_home_lunch_card_0".equals(tag)) {
            return new LoanCardBinding(component, view);
          }
          throw new IllegalArgumentException(MessageUtils.concat("The tag for layout_home_lunch_card is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTLATESTPOSTS: {
          if ("layout/layout_latest_posts_0".equals(tag)) {
            return new LatestPostsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageUtils.concat("The tag for layout_latest_posts is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTTIPOFTHEDAY: {
          if ("layout/layout_tip_of_the_day_0".equals(tag)) {
            return new HeaderCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(MessageUtils.concat("The tag for layout_tip_of_the_day is invalid. Received: ", tag));
        }
        case  LAYOUT_RETURNLUNCHCARDCONFIRMATIONDIALOG: {
          if ("layout/return_lunch_card_confirmation_dialog_0".equals(tag)) {
            return new ConfirmationBinding(component, view);
          }
          throw new IllegalArgumentException(MessageUtils.concat("The tag for return_lunch_card_confirmation_dialog is invalid. Received: ", tag));
        }
        case  LAYOUT_WEBVIEWFRAGMENT: {
          if ("layout/webview_fragment_0".equals(tag)) {
            return new WebViewActivityBinding(component, view);
          }
          throw new IllegalArgumentException(MessageUtils.concat("The tag for webview_fragment is invalid. Received: ", tag));
        }
      }
    }
    // Reached only for ids absent from the lookup. The null result tells the caller that another
    // mapper has to handle the layout.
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
      // No layout here binds through several root views, so after the tag check every id ends in
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the mappers added below. Each call builds a fresh instance of every one
    // of them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.debtcalculator.DataBinderMapperImpl());
    result.add(new com.telrobex.android.feature_vendor_home.DataBinderMapperImpl());
    result.add(new com.telrobex.android.library_auth.DataBinderMapperImpl());
    result.add(new com.telrobex.android.library_base.DataBinderMapperImpl());
    return result;
  }

  // The root tag "layout/<name>_0" of each layout above, for DataBindingUtil.bind(View).
  private static final java.util.HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new java.util.HashMap<>();

  static {
    // This block runs at class initialization, like the one above, so the map is full before
    // getLayoutId can read it. Every tag here must mirror a literal in the getDataBinder switch,
    // or a tag that getLayoutId accepts will then be rejected there.
    LAYOUT_IDS_BY_TAG.put("layout/apply_loan_fragment_0", R.layout.apply_loan_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/employee_transaction_history_fragment_0", R.layout.employee_transaction_history_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/home_fragment_0", R.layout.home_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/ia_survey_fragment_0", R.layout.ia_survey_fragment);
    LAYOUT_IDS_BY_TAG.put("layout/item_latest_post_0", R.layout.item_latest_post);
    LAYOUT_IDS_BY_TAG.put("layout/item_lunch_card_0", R.layout.item_lunch_card);
    LAYOUT_IDS_BY_TAG.put("layout/item_transaction_0", R.layout.item_transaction);
    LAYOUT_IDS_BY_TAG.put("layout/item_transaction_section_0", R.layout.item_transaction_section);
    LAYOUT_IDS_BY_TAG.put("layout/layout_carousel_item_0", R.layout.layout_carousel_item);
    LAYOUT_IDS_BY_TAG.put("layout/layout_debt_calculator_0", R.layout.layout_debt_calculator);
    LAYOUT_IDS_BY_TAG.put("layout/layout_expense_home_0", R.layout.layout_expense_home);
    LAYOUT_IDS_BY_TAG.put("layout/layout_home_carousel_0", R.layout.layout_home_carousel);
    LAYOUT_IDS_BY_TAG.put("layout/layout_home_lunch_card_0", R.layout.layout_home_lunch_card);
    LAYOUT_IDS_BY_TAG.put("layout/layout_latest_posts_0", R.layout.layout_latest_posts);
    LAYOUT_IDS_BY_TAG.put("layout/layout_tip_of_the_day_0", R.layout.layout_tip_of_the_day);
    LAYOUT_IDS_BY_TAG.put("layout/return_lunch_card_confirmation_dialog_0", R.layout.return_lunch_card_confirmation_dialog);
    LAYOUT_IDS_BY_TAG.put("layout/webview_fragment_0", R.layout.webview_fragment);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag skips the map. Example round trip: "layout/webview_fragment_0" gives
    // R.layout.webview_fragment, and passing that id to getDataBinder with the same tag yields
    // index 17 and a WebViewActivityBinding. An unknown tag gives 0.
    Integer layoutId = tag == null ? null : LAYOUT_IDS_BY_TAG.get(tag);
    // The null check comes before unboxing, so a missing entry returns 0 rather than throwing.
    return layoutId == null ? 0 : layoutId;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Answers only for BR._all; every other id gives null.
    return localId == com.telrobex.android.BR._all ? "_all" : null;
  }
}
