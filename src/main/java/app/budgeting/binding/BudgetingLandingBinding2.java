/*
 * Declares the view handles and variables for the budgeting landing screen's binding, which a
 * generated subclass fills from the inflated layout and then drives from a view model. The
 * constructor receives every view of the layout in a fixed order, keeps some of them in final
 * fields, and stores several of those same objects a second time under the names the screens use.
 * The three variables are written only through the abstract setters, which the subclass implements
 * so that each change schedules a rebind.
 */
package app.budgeting.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.telrobex.android.feature_expense_management.ui.budgetingLanding.BugetingLandingViewModel;

import app.budgeting.landing.ExpenseUiState;

public abstract class BudgetingLandingBinding2 extends ViewDataBinding {

    public final EditText amountEdt;

    public final TextView amountTV;

    public final LinearLayoutCompat amountTVLayout;

    public final LinearLayoutCompat selectionLayout;

    public final TextView bookDateTV;

    public final EditText categoryValueEdt;

    public final TextView categoryValueTV;

    public final TextView currentWordTV;

    public final TextView maxWordTV;

    public final EditText noteEdt;

    /**
     * Read by the subclass when a click arrives and handed to the view model's handleClick;
     * written through setItem.
     */
    public ExpenseUiState mItem;

    /**
     * Read by the subclass when the other click arrives and handed to handleClick; written through
     * setCategory.
     */
    public ExpenseUiState mCategory;

    public BugetingLandingViewModel mViewModel;

    // Names the screens use for the views above.
    public final TextView dateText;
    /**
     * Each name in this group holds the same object as a field above, for example dateText and
     * bookDateTV are one TextView, so a change made through either name shows on screen;
     * openBudgetSheet is the exception, being the category frame layout that has no other field.
     */
    public final FrameLayout openBudgetSheet;
    public final EditText openSheet;
    public final EditText descriptionEdit;
    public final TextView characterCount;
    public final TextView characterCountLabel;
    public final LinearLayoutCompat toggleAmount;

    /**
     * The parameter order must match the casts in the subclass constructor, which pulls each view
     * from its numbered slot in the mapped bindings array.
     */
    public BudgetingLandingBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        EditText amountEdt, LinearLayoutCompat amountLL, TextView amountTV,
        LinearLayoutCompat amountTVLayout, TextView amountUnitTV,
        LinearLayoutCompat selectionLayout, TextView bookDateTV, TextView cardTitleTV,
        TextView categoryTitleTV, EditText categoryValueEdt, TextView categoryValueTV,
        TextView currentWordTV, TextView maxWordTV, EditText noteEdt, LinearLayoutCompat noteLL,
        FrameLayout spinnerCategoryFL) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountEdt = amountEdt;
        this.amountTV = amountTV;
        this.amountTVLayout = amountTVLayout;
        this.selectionLayout = selectionLayout;
        this.bookDateTV = bookDateTV;
        this.categoryValueEdt = categoryValueEdt;
        this.categoryValueTV = categoryValueTV;
        this.currentWordTV = currentWordTV;
        this.maxWordTV = maxWordTV;
        this.noteEdt = noteEdt;
        this.dateText = bookDateTV;
        this.openBudgetSheet = spinnerCategoryFL;
        this.openSheet = categoryValueEdt;
        this.descriptionEdit = noteEdt;
        this.characterCount = currentWordTV;
        this.characterCountLabel = maxWordTV;
        this.toggleAmount = amountTVLayout;
    }

    public abstract void setItem(ExpenseUiState item);

    public abstract void setCategory(ExpenseUiState category);

    public abstract void setViewModel(BugetingLandingViewModel viewModel);
}
