/*
 * Turns each ExpenseActionState emitted by the landing view model into a screen action on the
 * fragment. The action is one of: navigating to the detail or analyze screen, popping the back
 * stack, going home, opening a date picker, or dropping focus and the keyboard. Both navigation
 * branches pass the view model's historyDate under the "historyDate" key. The date-picker branch
 * rebuilds year, month and day from the selectedDate string and registers the fragment itself as
 * the date-set listener.
 */
package app.budgeting.landing;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.telrobex.android.R;
import com.telrobex.android.feature_expense_management.ui.budgetingLanding.BudgetingLandingFragment;
import com.telrobex.android.feature_expense_management.ui.budgetingLanding.BugetingLandingViewModel;

import app.budgeting.binding.BudgetingLandingBinding;
import app.util.MessageUtils;

import java.util.Objects;
import kotlin.text.StringsKt;

public final class BudgetingEventObserver implements Observer {
    public final BudgetingLandingFragment fragment;

    public BudgetingEventObserver(BudgetingLandingFragment budgetingLandingFragment) {
        this.fragment = budgetingLandingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BudgetingLandingFragment fragment = this.fragment;
        ExpenseActionState expenseActionState = (ExpenseActionState) obj;
        int i = BudgetingLandingFragment.DEFAULT_INDEX;
        if (expenseActionState instanceof ExpenseActionState.Saving) {
            NavController navController = fragment.getNavController();
            // Saving leads to the detail screen through MessageUtils.navigateWithArg, which gets
            // historyDate exactly as read, null included.
            MessageUtils.navigateWithArg("historyDate", fragment.getViewModel().historyDate.getValue(), navController, R.id.action_budgetingLandingFragment_to_budgetingDetailFragment, null);
        } else if (expenseActionState instanceof ExpenseActionState.Saved) {
            NavController navController = fragment.getNavController();
            String historyDate = fragment.getViewModel().historyDate.getValue();
            // The analyze screen gets an empty string in the bundle instead of null.
            if (historyDate == null) {
                historyDate = "";
            }
            Bundle bundle = new Bundle();
            bundle.putString("historyDate", historyDate);
            navController.navigate(R.id.action_budgetingLandingFragment_to_budgetingAnalyzeFragment, bundle, null);
        } else if (expenseActionState instanceof ExpenseActionState.Cancelled) {
            // Cancelled leaves the landing screen by popping the back stack rather than navigating
            // forward.
            fragment.getNavController().popBackStack();
        } else if (expenseActionState instanceof ExpenseActionState.Confirmed) {
            fragment.navigateToHome();
        } else if (expenseActionState instanceof ExpenseActionState.Dismissed) {
            Context context = fragment.requireContext();
            // The selected date is held as day/month/year; DatePickerDialog months start at 0
            BugetingLandingViewModel yearModel = fragment.getViewModel();
            Objects.requireNonNull(yearModel);
            int year;
            try {
                String value = yearModel.selectedDate.getValue();
                if (value != null) {
                    // Index 2 of the "/"-split value is the year. A value with fewer than three
                    // parts throws IndexOutOfBoundsException and a non-numeric part throws
                    // NumberFormatException. Both are caught and give 1970, the same as a null
                    // value.
                    String part = (String) StringsKt.split(value, new String[]{"/"}, false, 0).get(2);
                    if (part != null) {
                        year = Integer.parseInt(part);
                    } else {
                        year = 1970;
                    }
                } else {
                    year = 1970;
                }
            } catch (Exception e) {
                year = 1970;
            }
            BugetingLandingViewModel monthModel = fragment.getViewModel();
            Objects.requireNonNull(monthModel);
            int month;
            try {
                String value = monthModel.selectedDate.getValue();
                if (value != null) {
                    String part = (String) StringsKt.split(value, new String[]{"/"}, false, 0).get(1);
                    if (part != null) {
                        // A month part of 7 becomes 6 for the dialog. A null, short or non-numeric
                        // value falls back to 1.
                        month = Integer.parseInt(part) - 1;
                    } else {
                        month = 1;
                    }
                } else {
                    month = 1;
                }
            } catch (Exception e) {
                month = 1;
            }
            BugetingLandingViewModel dayModel = fragment.getViewModel();
            Objects.requireNonNull(dayModel);
            int day;
            try {
                String value = dayModel.selectedDate.getValue();
                if (value != null) {
                    // Index 0 is the day and is used without adjustment; any failure yields day 1.
                    String part = (String) StringsKt.split(value, new String[]{"/"}, false, 0).get(0);
                    if (part != null) {
                        day = Integer.parseInt(part);
                    } else {
                        day = 1;
                    }
                } else {
                    day = 1;
                }
            } catch (Exception e) {
                day = 1;
            }
            // With the fragment passed as the listener, the chosen date comes back through its
            // onDateSet callback. The dialog is stored on the fragment before it is shown.
            DatePickerDialog datePickerDialog = new DatePickerDialog(context, fragment, year, month, day);
            fragment.datePickerDialog = datePickerDialog;
            datePickerDialog.show();
        } else if (expenseActionState instanceof ExpenseActionState.Idle) {
            // Idle first clears focus from the note and amount fields, then hides the soft
            // keyboard for each. The binding must be non-null at every step, or the observer
            // throws.
            BudgetingLandingBinding budgetingLandingBinding = fragment.binding;
            if (budgetingLandingBinding != null) {
                budgetingLandingBinding.itemBookBinding.noteEdt.clearFocus();
                BudgetingLandingBinding budgetingLandingBinding2 = fragment.binding;
                if (budgetingLandingBinding2 != null) {
                    budgetingLandingBinding2.itemBookBinding.amountEdt.clearFocus();
                    BudgetingLandingBinding budgetingLandingBinding3 = fragment.binding;
                    if (budgetingLandingBinding3 != null) {
                        EditText editText = budgetingLandingBinding3.itemBookBinding.noteEdt;
                        fragment.hideKeyboardFor(editText);
                        BudgetingLandingBinding budgetingLandingBinding4 = fragment.binding;
                        if (budgetingLandingBinding4 != null) {
                            EditText editText2 = budgetingLandingBinding4.itemBookBinding.amountEdt;
                            fragment.hideKeyboardFor(editText2);
                            return;
                        }
                        throw null;
                    }
                    throw null;
                }
                throw null;
            }
            throw null;
        }
    }
}
