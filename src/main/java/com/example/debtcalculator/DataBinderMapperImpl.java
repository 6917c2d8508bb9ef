/*
 * Resolves data-binding objects for this app's layouts through two static tables built when the
 * class loads. layoutIdMap turns a layout resource id into a case index from 1 to 19, and
 * LAYOUT_IDS_BY_TAG turns a root view tag such as "layout/fragment_result_0" back into the layout
 * resource id. getDataBinder looks up the index, checks the view's tag against the tag expected
 * for that layout and constructs the matching binding class. getLayoutId serves the reverse tag
 * lookup, and collectDependencies hands over one further mapper. Adding a layout means keeping the
 * index table, the switch and the tag table in step.
 */
package com.example.debtcalculator;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telrobex.android.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.util.MessageUtils;
import app.ui.binding.SimpleConstraintBinding;
import app.ui.binding.OptionsPageBinding;
import app.ui.binding.AmountInputBinding;
import app.ui.binding.DatePickerBinding;
import app.ui.binding.DateRangeBinding;
import app.ui.binding.AmountFieldBinding;
import app.ui.binding.YesNoBinding;
import app.ui.binding.QuestionPageBinding;
import app.ui.binding.DateQuestionBinding;
import app.ui.binding.KeypadBinding;
import app.ui.binding.FrequencyChoiceBinding;
import app.ui.binding.AmountInputBinding2;
import app.ui.binding.AmountLayoutBinding;
import app.ui.binding.ResultBinding;
import app.ui.binding.NoRepayDateAmountBinding;
import app.ui.binding.OutstandingLoanBinding;
import app.ui.binding.DateQuestionBinding2;
import app.ui.binding.UserAmountBinding;
import app.ui.binding.ResultPageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the app's layout ids to their generated view bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The capacity of 19 matches the number of entries put below. SparseIntArray.get returns 0 for
     * a key that was never put, and both getDataBinder methods rely on that 0 to mean the id is
     * not one of these layouts.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(19);

    static {
        // The indices run from 1 to 19 with no gaps, and each has a case in the switch of
        // getDataBinder. A new index with no case would fall past the switch to the null return.
        layoutIdMap.put(R.layout.activity_main, 1);
        layoutIdMap.put(R.layout.amount_input_field, 2);
        layoutIdMap.put(R.layout.custom_date_picker_dialog, 3);
        layoutIdMap.put(R.layout.fragment_check_pay_back_times, 4);
        layoutIdMap.put(R.layout.fragment_choose_dates, 5);
        layoutIdMap.put(R.layout.fragment_choose_pay_back_times, 6);
        layoutIdMap.put(R.layout.fragment_confirmation_page, 7);
        layoutIdMap.put(R.layout.fragment_enter_amount, 8);
        layoutIdMap.put(R.layout.fragment_error_result, 9);
        layoutIdMap.put(R.layout.fragment_last_repayment_date, 10);
        layoutIdMap.put(R.layout.fragment_multiple_repayment_confirmation, 11);
        layoutIdMap.put(R.layout.fragment_repay_amount_due_date, 12);
        layoutIdMap.put(R.layout.fragment_repay_amount_each_time, 13);
        layoutIdMap.put(R.layout.fragment_repayment_type, 14);
        layoutIdMap.put(R.layout.fragment_result, 15);
        layoutIdMap.put(R.layout.from_to_date_fields, 16);
        layoutIdMap.put(R.layout.input_field, 17);
        layoutIdMap.put(R.layout.user_not_typing_amount_layout, 18);
        layoutIdMap.put(R.layout.user_typing_amount_layout, 19);
    }
    
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list holds only the one dependency added below, so its initial capacity is 1.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The data binding framework also consults the mappers returned here, so layouts and
        // binding variables of the base adapters library are resolved without being listed in this
        // class.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id from elsewhere, or any unknown value, gets 0 from the lookup. The whole
        // block is then skipped, and the method returns null rather than throwing.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A mapped layout whose root view has no tag is treated as an error, not a miss. It
            // throws instead of returning null, so the caller cannot mistake it for an unmapped
            // layout.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case follows one pattern: compare the tag with the exact string "layout/<layout
            // name>_0", and on a match construct that layout's binding from the component and the
            // root view; otherwise throw. Because the check is on the tag string, a view inflated
            // from one layout but passed with another layout's id is rejected.
            switch(localizedLayoutId) {
                case  1: {
                    if("layout/activity_main_0".equals(tag)) {
                        return new SimpleConstraintBinding(component, view);
                    }
                    // The layout name and the received tag are both passed into the message, which
                    // shows which view was bound under the wrong id.
                    throw new IllegalArgumentException(MessageUtils.concat("The tag for activity_main is invalid. Received: ", tag));
                }
                case  2: {
                    if("layout/amount_input_field_0".equals(tag)) {
                        return new AmountInputBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageUtils.concat("The tag for amount_input_field is invalid. Received: ", tag));
                }
                case  3: {
                    if("layout/custom_date_picker_dialog_0".equals(tag)) {
                        return new DatePickerBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageUtils.concat("The tag for custom_date_picker_dialog is invalid. Received: ", tag));
                }
                case  4: {
                    if("layout/fragment_check_pay_back_times_0".equals(tag)) {
                        return new YesNoBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageUtils.concat("The tag for fragment_check_pay_back_times is invalid. Received: ", tag));
                }
                case  5: {
                    if("layout/fragment_choose_dates_0".equals(tag)) {
                        return new DateQuestionBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageUtils.concat("The tag for fragment_choose_dates is invalid. Received: ", tag));
                }
                case  6: {
                    if("layout/fragment_choose_pay_back_times_0".equals(tag)) {
                        return new FrequencyChoiceBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageUtils.concat("The tag for fragment_choose_pay_back_times is invalid. Received: ", tag));
                }
                case  7: {
                    if("layout/fragment_confirmation_page_0".equals(tag)) {
                        return new AmountInputBinding2(component, view);
                    }
                    throw new IllegalArgumentException(MessageUtils.concat("The tag for fragment_confirmation_page is invalid. Received: ", tag));
                }
                case  8: {
                    if("layout/fragment_enter_amount_0".equals(tag)) {
                        return new AmountLayoutBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageUtils.concat("The tag for fragment_enter_amount is invalid. Received: ", tag));
                }
                case  9: {
                    if("layout/fragment_error_result_0".equals(tag)) {
                        return new ResultBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageUtils.concat("The tag for fragment_error_result is invalid. Received: ", tag));
                }
                case  10: {
                    if("layout/fragment_last_repayment_date_0".equals(tag)) {
                        return new NoRepayDateAmountBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageUtils.concat("The tag for fragment_last_repayment_date is invalid. Received: ", tag));
                }
                case  11: {
                    if("layout/fragment_multiple_repayment_confirmation_0".equals(tag)) {
                        return new OutstandingLoanBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageUtils.concat("The tag for fragment_multiple_repayment_confirmation is invalid. Received: ", tag));
                }
                case  12: {
                    if("layout/fragment_repay_amount_due_date_0".equals(tag)) {
                        return new UserAmountBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageUtils.concat("The tag for fragment_repay_amount_due_date is invalid. Received: ", tag));
                }
                case  13: {
                    if("layout/fragment_repay_amount_each_time_0".equals(tag)) {
                        return new DateQuestionBinding2(component, view);
                    }
                    throw new IllegalArgumentException(MessageUtils.concat("The tag for fragment_repay_amount_each_time is invalid. Received: ", tag));
                }
                case  14: {
                    if("layout/fragment_repayment_type_0".equals(tag)) {
                        return new OptionsPageBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageUtils.concat("The tag for fragment_repayment_type is invalid. Received: ", tag));
                }
                case  15: {
                    // Worked case: R.layout.fragment_result maps to 15 in layoutIdMap. A root view
                    // tagged "layout/fragment_result_0" passes this check and yields a
                    // ResultPageBinding, while a view tagged "layout/input_field_0" passed with
                    // the same id throws.
                    if("layout/fragment_result_0".equals(tag)) {
                        return new ResultPageBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageUtils.concat("The tag for fragment_result is invalid. Received: ", tag));
                }
                case  16: {
                    if("layout/from_to_date_fields_0".equals(tag)) {
                        return new DateRangeBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageUtils.concat("The tag for from_to_date_fields is invalid. Received: ", tag));
                }
                case  17: {
                    if("layout/input_field_0".equals(tag)) {
                        return new AmountFieldBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageUtils.concat("The tag for input_field is invalid. Received: ", tag));
                }
                case  18: {
                    if("layout/user_not_typing_amount_layout_0".equals(tag)) {
                        return new QuestionPageBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageUtils.concat("The tag for user_not_typing_amount_layout is invalid. Received: ", tag));
                }
                case  19: {
                    if("layout/user_typing_amount_layout_0".equals(tag)) {
                        return new KeypadBinding(component, view);
                    }
                    throw new IllegalArgumentException(MessageUtils.concat("The tag for user_typing_amount_layout is invalid. Received: ", tag));
                }
            }
        }
        // Reached only when the layout id is not in layoutIdMap, since every case in the switch
        // either returns or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array yields null before any lookup, so views[0] below is read only when
        // at least one view exists.
        if(views == null || views.length == 0) {
            return null;
        }
        // This is the same lookup as in the single-view overload: an id not in layoutIdMap gives 0
        // and skips the tag check.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // As in the single-view getDataBinder, the first view of a mapped layout must have a tag.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // This overload constructs no binding. Every call that does not throw returns null,
        // including a mapped layout whose first view has a matching tag.
        return null;
    }

    // The root tag "layout/<name>_0" of each layout above, for DataBindingUtil.bind(View).
    private static final java.util.HashMap<String, Integer> LAYOUT_IDS_BY_TAG = new java.util.HashMap<>();

    static {
        // Each key here is the same string tested in the matching switch case. A layout renamed in
        // one place must be renamed in the other, or tag lookups and binder creation would
        // disagree about which tag belongs to which layout.
        LAYOUT_IDS_BY_TAG.put("layout/activity_main_0", com.telrobex.android.R.layout.activity_main);
        LAYOUT_IDS_BY_TAG.put("layout/amount_input_field_0", com.telrobex.android.R.layout.amount_input_field);
        LAYOUT_IDS_BY_TAG.put("layout/custom_date_picker_dialog_0", com.telrobex.android.R.layout.custom_date_picker_dialog);
        LAYOUT_IDS_BY_TAG.put("layout/fragment_check_pay_back_times_0", com.telrobex.android.R.layout.fragment_check_pay_back_times);
        LAYOUT_IDS_BY_TAG.put("layout/fragment_choose_dates_0", com.telrobex.android.R.layout.fragment_choose_dates);
        LAYOUT_IDS_BY_TAG.put("layout/fragment_choose_pay_back_times_0", com.telrobex.android.R.layout.fragment_choose_pay_back_times);
        LAYOUT_IDS_BY_TAG.put("layout/fragment_confirmation_page_0", com.telrobex.android.R.layout.fragment_confirmation_page);
        LAYOUT_IDS_BY_TAG.put("layout/fragment_enter_amount_0", com.telrobex.android.R.layout.fragment_enter_amount);
        LAYOUT_IDS_BY_TAG.put("layout/fragment_error_result_0", com.telrobex.android.R.layout.fragment_error_result);
        LAYOUT_IDS_BY_TAG.put("layout/fragment_last_repayment_date_0", com.telrobex.android.R.layout.fragment_last_repayment_date);
        LAYOUT_IDS_BY_TAG.put("layout/fragment_multiple_repayment_confirmation_0", com.telrobex.android.R.layout.fragment_multiple_repayment_confirmation);
        LAYOUT_IDS_BY_TAG.put("layout/fragment_repay_amount_due_date_0", com.telrobex.android.R.layout.fragment_repay_amount_due_date);
        LAYOUT_IDS_BY_TAG.put("layout/fragment_repay_amount_each_time_0", com.telrobex.android.R.layout.fragment_repay_amount_each_time);
        LAYOUT_IDS_BY_TAG.put("layout/fragment_repayment_type_0", com.telrobex.android.R.layout.fragment_repayment_type);
        LAYOUT_IDS_BY_TAG.put("layout/fragment_result_0", com.telrobex.android.R.layout.fragment_result);
        LAYOUT_IDS_BY_TAG.put("layout/from_to_date_fields_0", com.telrobex.android.R.layout.from_to_date_fields);
        LAYOUT_IDS_BY_TAG.put("layout/input_field_0", com.telrobex.android.R.layout.input_field);
        LAYOUT_IDS_BY_TAG.put("layout/user_not_typing_amount_layout_0", com.telrobex.android.R.layout.user_not_typing_amount_layout);
        LAYOUT_IDS_BY_TAG.put("layout/user_typing_amount_layout_0", com.telrobex.android.R.layout.user_typing_amount_layout);
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and any tag not listed in the table both end in 0. For example,
        // "layout/input_field_0" gives R.layout.input_field, while "layout/input_field_1" gives 0.
        Integer layoutId = tag == null ? null : LAYOUT_IDS_BY_TAG.get(tag);
        // The null check comes before the Integer is returned as an int; unboxing a null Integer
        // would throw a NullPointerException instead of yielding 0.
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only the id BR._all has a name here. Any other id returns null.
        return localId == com.telrobex.android.BR._all ? "_all" : null;
    }
}
