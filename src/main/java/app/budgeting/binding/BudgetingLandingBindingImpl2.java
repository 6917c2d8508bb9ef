/*
 * Binds the budgeting landing layout to its view model in both directions: the amount and note
 * fields are filled from the view model's LiveData, the user's edits are written back through text
 * watchers, and the submit button's enabled state follows the isEnabled LiveData. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits under a lock and touches just the views whose bits were set. Clicks
 * arrive through onItemClick, which forwards the current item or category to the view model.
 */
package app.budgeting.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telrobex.android.R;
import com.telrobex.android.feature_expense_management.ui.budgetingLanding.BugetingLandingViewModel;

import app.ui.listeners.click.ItemClickListener;
import app.budgeting.landing.ExpenseUiState;

import androidx.lifecycle.MutableLiveData;

public class BudgetingLandingBindingImpl2 extends BudgetingLandingBinding2 implements ItemClickListener.Callback{

    /**
     * Maps layout view ids to slots in the array that mapBindings fills; slots 0 to 4 have no
     * entry here and are the views whose tags the constructor clears, and every slot number must
     * agree with the casts in the private constructor.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.cardTitleTV, 5);
        sViewIds.put(R.id.bookExpenseDateTV, 6);
        sViewIds.put(R.id.categoryTitleTV, 7);
        sViewIds.put(R.id.spinnerCategoryFL, 8);
        sViewIds.put(R.id.categoryValueEdt, 9);
        sViewIds.put(R.id.categoryValueTV, 10);
        sViewIds.put(R.id.amountLL, 11);
        sViewIds.put(R.id.amountTVLayout, 12);
        sViewIds.put(R.id.amountUnitTV, 13);
        sViewIds.put(R.id.amountTV, 14);
        sViewIds.put(R.id.noteLL, 15);
        sViewIds.put(R.id.currentWordTV, 16);
        sViewIds.put(R.id.maxWordTV, 17);

    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.Button submitButton;

    // two-way binding: pushes the edited amount text back into the view model
    public InverseBindingListener amountWatcher = new InverseBindingListener(){
        @Override
        public void onChange(){
            String amount = TextViewBindingAdapter.getTextString(amountEdt);
            BugetingLandingViewModel ViewModel = mViewModel;
            boolean dataBindingTrueNullCheck = (ViewModel != null);

            if(dataBindingTrueNullCheck){
                MutableLiveData<String> amountObservable = ViewModel.amount;
                boolean dataBinderModelNotNull = (amountObservable != null);

                if(dataBinderModelNotNull){
                    // Setting the LiveData can lead through onFieldChange to a setText on this
                    // same field; TextViewBindingAdapter.setText leaves the view alone when the
                    // text already matches, so the round trip does not loop.
                    amountObservable.setValue(amount);
                }
            }
        }
    };

    // two-way binding: pushes the edited note text back into the view model
    public InverseBindingListener noteWatcher = new InverseBindingListener(){
        @Override
        public void onChange(){
            String note = TextViewBindingAdapter.getTextString(noteEdt);
            BugetingLandingViewModel ViewModel = mViewModel;
            boolean dataBindingTrueNullCheck = (ViewModel != null);

            if(dataBindingTrueNullCheck){
                MutableLiveData<String> noteObservable = ViewModel.note;
                boolean dataBinderModelNotNull = (noteObservable != null);

                if(dataBinderModelNotNull){
                    noteObservable.setValue(note);
                }
            }
        }
    };

    public final android.view.View.OnClickListener itemClickListener;

    public final android.view.View.OnClickListener submitClickListener;

    public BudgetingLandingBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for 18 slots, the highest slot number used (17) plus one, before handing the filled
        // array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewIds));
    }

    private BudgetingLandingBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent,
                                         View root,
                                         Object[] bindings) {
        // The 3 is the count of observed local fields: isEnabled, amount and note, numbered 0 to 2
        // in updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (android.widget.EditText) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.EditText) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.EditText) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
                , (android.widget.FrameLayout) bindings[8]
        );
        amountEdt.setTag(null);
        selectionLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (android.widget.Button) bindings[4];
        this.submitButton.setTag(null);
        noteEdt.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, where the data binding
        // library looks up an existing binding for a view.
        root.setTag(R.id.dataBinding, this);
        // The ids 1 and 2 given here are the cases onItemClick switches on.
        itemClickListener = new ItemClickListener(this, 1);
        submitClickListener = new ItemClickListener(this, 2);

        // Sets only flag 0x40, and since 0x40 lies inside every mask executeBindings tests, the
        // first pass installs listeners and reads all three LiveData values.
        invalidateAll();
    }

    @Override
    public void setCategory(ExpenseUiState Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Bit 0x10 lies outside every mask executeBindings tests, so a new category changes no
            // view; it is only read when the click for case 2 arrives.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setItem(ExpenseUiState Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x8 is likewise outside every mask, so mItem is only read by the click for case
            // 1.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setViewModel(BugetingLandingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in all three masks, so a new view model makes the next pass re-read and
            // re-register isEnabled, amount and note.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a change arriving while binding
            // runs sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsEnabledGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEnabled = null;
        com.telrobex.android.feature_expense_management.ui.budgetingLanding.BugetingLandingViewModel viewModel = mViewModel;
        java.lang.String viewModelAmountString = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAmount = null;
        java.lang.String viewModelNoteString = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNote = null;
        boolean viewModelIsEnabledGetInt1 = false;

        // 0x67 is the union of the three masks below; for example after setViewModel the flags are
        // 0x20, and 0x20 & 0x61, 0x20 & 0x62 and 0x20 & 0x64 are all nonzero, so every LiveData is
        // read again.
        if (((dirtyFlags & 0x67L) != 0)) {
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEnabled
                    viewModelIsEnabled = viewModel.isEnabled;
                }
                // Called even when viewModelIsEnabled is null, which drops any observer left on a
                // previous view model's LiveData in slot 0.
                updateLiveDataRegistration(0, viewModelIsEnabled);

                if (viewModelIsEnabled != null) {
                    // read viewModel.isEnabled.getValue()
                    viewModelIsEnabledGet = viewModelIsEnabled.getValue();
                }

                // read safeUnbox(viewModel.isEnabled.getValue())
                viewModelIsEnabledGetInt1 = ViewDataBinding.safeUnbox(viewModelIsEnabledGet);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.amount;
                    }
                updateLiveDataRegistration(1, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.getValue()
                        viewModelAmountString = viewModelAmount.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.note
                        viewModelNote = viewModel.note;
                    }
                updateLiveDataRegistration(2, viewModelNote);


                    if (viewModelNote != null) {
                        // read viewModel.note.getValue()
                        viewModelNoteString = viewModelNote.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.amountEdt, viewModelAmountString);
        }
        // Only a full invalidate carries 0x40, so watchers and click listeners are attached once
        // per invalidateAll rather than on every data change.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.amountEdt, null, null, null, amountWatcher);
            this.selectionLayout.setOnClickListener(itemClickListener);
            this.submitButton.setOnClickListener(submitClickListener);
            TextViewBindingAdapter.setTextWatcher(this.noteEdt, null, null, null, noteWatcher);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.submitButton.setEnabled(((boolean) viewModelIsEnabledGetInt1));
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.noteEdt, viewModelNoteString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEnabled
        flag 1 (0x2L): viewModel.amount
        flag 2 (0x4L): viewModel.note
        flag 3 (0x8L): item
        flag 4 (0x10L): category
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEnabled((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAmount((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNote((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEnabled(MutableLiveData<java.lang.Boolean> ViewModelIsEnabled, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other id is ignored and false tells the
        // caller no rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(MutableLiveData<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(MutableLiveData<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    // source 1: selection layout click, source 2: submit button click
    @Override
    public final void onItemClick(int _internalCallbackMessage, android.view.View callbackArg_0) {
        // Both cases skip the call when no view model is set and pass their variable even if it is
        // null; any other message id does nothing.
        switch(_internalCallbackMessage) {
            case 1 : {
                // item
                ExpenseUiState item = mItem;
                // viewModel
                com.telrobex.android.feature_expense_management.ui.budgetingLanding.BugetingLandingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.handleClick(item);
                }
            }
            break;
            case 2 : {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // category
                ExpenseUiState category = mCategory;
                // viewModel
                com.telrobex.android.feature_expense_management.ui.budgetingLanding.BugetingLandingViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.handleClick(category);
                }
            }
            break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected here, so item, category and view model must be supplied
        // through the typed setters.
        return false;
    }
}
