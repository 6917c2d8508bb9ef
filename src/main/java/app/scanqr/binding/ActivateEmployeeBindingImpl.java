/*
 * Binds the employee activation screen to its view model. LiveData changes arrive in
 * onFieldChange, which sets one dirty bit per source. executeBindings then reads those bits,
 * re-registers and reads only the affected LiveData, and updates just the views that depend on
 * them. The employee id is two-way: the view model value is written into the text field, and
 * employeeIdWatcher writes typed text back. Clicks on the logo and on the continue button come
 * back through onItemClick and pass the stored dismiss or continue event to the view model.
 */
package app.scanqr.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telrobex.android.R;
import com.telrobex.android.feature_scan_qr.ui.employee.activate.ActivateLunchCardForEmployeeViewModel;

import app.core.util.AppExtensionsKt;
import app.data.state.Resource;
import app.scan.state.ScanEvent;
import app.ui.click.PositionClickListener;
import app.ui.state.RuleChain;

public class ActivateEmployeeBindingImpl extends ActivateEmployeeBinding implements PositionClickListener.ItemClickCallback {
    /**
     * Maps layout ids of views that have no binding expressions to slots 5 to 9 of the array built
     * by mapBindings; slots 0 to 4 hold the bound views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 5);
        sViewsWithIds.put(R.id.end_guideline, 6);
        sViewsWithIds.put(R.id.icon_mula_logo, 7);
        sViewsWithIds.put(R.id.label_title, 8);
        sViewsWithIds.put(R.id.label_employee_id, 9);
    }

    public final ConstraintLayout mboundView0;

    /**
     * Click listener for the logo view, created with position 1, which onItemClick maps to the
     * dismiss event.
     */
    public final View.OnClickListener mCallback23;

    /**
     * Click listener for the continue button, created with position 2, which onItemClick maps to
     * the continue event.
     */
    public final View.OnClickListener mCallback24;

    /**
     * Text field bound two-way to viewModel.employeeId.
     */
    public final TextInputEditText mboundView3;

    // Writes the typed employee id back into the view model.
    public InverseBindingListener employeeIdWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Nothing is written while the view model or its employeeId is null, so text typed
            // then stays only in the view.
            String textString = TextViewBindingAdapter.getTextString(mboundView3);
            ActivateLunchCardForEmployeeViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> employeeId = viewModel.employeeId;
                boolean EmployeeIdJavaLangObjectNull = employeeId != null;

                if (EmployeeIdJavaLangObjectNull) {
                    employeeId.setValue(textString);
                }
            }
        }
    };

    // One bit per observed field and variable; 0x100 requests a full rebind.
    public long mDirtyFlags = -1L;

    public ActivateEmployeeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 10-slot array, and the private constructor casts each slot to its
        // view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivateEmployeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of five local fields matches ids 0 to 4, the LiveData sources registered in
        // executeBindings.
        super(bindingComponent, root, 5,
                (MaterialButton) bindings[4], (Guideline) bindings[6],
                (TextInputLayout) bindings[2], (AppCompatImageView) bindings[7],
                (TextView) bindings[9], (TextView) bindings[8],
                (Guideline) bindings[5], (AppCompatImageView) bindings[1]);
        this.continueButton.setTag(null);
        this.idInputLayout.setTag(null);
        // Slot 0 is the layout root and slot 3 the edit text; neither is a field of the base
        // class, so they are kept here.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.logoView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new PositionClickListener(this, 1);
        mCallback24 = new PositionClickListener(this, 2);
        // Starts with a full rebind so that every view is set on the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x100 alone matches every mask in executeBindings, so the
            // other bits are not needed.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 4 match the updateLiveDataRegistration calls in executeBindings and
        // set bits 0x1, 0x2, 0x4, 0x8 and 0x10. A change with a fieldId other than 0 is ignored
        // and reported as not handled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsEmployeeIdValid((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelResult((LiveData<?>) object, fieldId);
            case 2:
                return onChangeViewModelEmployeeId((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelRuleChainStringResult((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeViewModelRuleChainIntResult((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsEmployeeIdValid(LiveData<Boolean> ViewModelIsEmployeeIdValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelResult(LiveData<?> ViewModelResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmployeeId(MutableLiveData<String> ViewModelEmployeeId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRuleChainStringResult(MutableLiveData<String> ViewModelRuleChainStringResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRuleChainIntResult(MutableLiveData<Integer> ViewModelRuleChainIntResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setStateInput(ScanEvent.OnContinueEvent StateInput) {
        // Bit 0x20 is outside every mask in executeBindings, so no view changes; the event is read
        // only when the continue button is clicked.
        this.mStateInput = StateInput;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setActionInput(ScanEvent.OnDismissEvent ActionInput) {
        // Like the state input, bit 0x40 changes no view; the event is read only when the logo is
        // clicked.
        this.mActionInput = ActionInput;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ActivateLunchCardForEmployeeViewModel ViewModel) {
        // Bit 0x80 is in every view model mask, so a new view model rereads and re-registers all
        // five LiveData sources.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivateLunchCardForEmployeeViewModel viewModel = mViewModel;
        boolean viewModelIsEmployeeIdValidGetValue;
        LiveData<? extends Resource<?>> viewModelResult;
        Resource<?> viewModelResultGetValue;
        Boolean viewModelResultGetValueLoading;
        String viewModelEmployeeIdGetValue;
        String viewModelRuleChainStringResultGetValue;
        Integer viewModelRuleChainIntResultGetValue;

        // 0x19f covers the LiveData bits, the view model and the full rebind but not 0x20 or 0x40,
        // so a new input event on its own skips all reads.
        if ((dirtyFlags & 0x19fL) != 0) {
            if ((dirtyFlags & 0x183L) != 0) {
                LiveData<Boolean> viewModelIsEmployeeIdValid = null;
                if (viewModel != null) {
                    // read viewModel.isEmployeeIdValid
                    viewModelIsEmployeeIdValid = viewModel.isEmployeeIdValid;
                }
                // Registering with id 0 makes later changes to this LiveData come back as
                // onFieldChange with local field id 0.
                updateLiveDataRegistration(0, viewModelIsEmployeeIdValid);
                // safeUnbox turns a missing value or a missing LiveData into false.
                viewModelIsEmployeeIdValidGetValue = safeUnbox(viewModelIsEmployeeIdValid != null ? viewModelIsEmployeeIdValid.getValue() : null);
                if ((dirtyFlags & 0x183L) != 0) {
                    // Records which branch was taken. 0x400 means the id is valid, so the result
                    // must be read to decide the button; 0x200 means it is invalid, so the button
                    // stays disabled.
                    if (viewModelIsEmployeeIdValidGetValue) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                viewModelIsEmployeeIdValidGetValue = false;
            }

            // Read when the result, the view model or a full rebind is flagged. The loading value
            // stays null when the result or its value is missing.
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.result
                    viewModelResult = viewModel.result;
                } else {
                    viewModelResult = null;
                }
                updateLiveDataRegistration(1, viewModelResult);
                if (viewModelResult != null) {
                    viewModelResultGetValue = viewModelResult.getValue();
                } else {
                    viewModelResultGetValue = null;
                }
                if (viewModelResultGetValue != null) {
                    // read viewModel.result.getValue().isLoading()
                    viewModelResultGetValueLoading = viewModelResultGetValue.isLoading();
                } else {
                    viewModelResultGetValueLoading = null;
                }
            } else {
                viewModelResult = null;
                viewModelResultGetValue = null;
                viewModelResultGetValueLoading = null;
            }

            // The text field is refreshed only for 0x4, 0x80 or 0x100.
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<String> viewModelEmployeeId = null;
                if (viewModel != null) {
                    // read viewModel.employeeId
                    viewModelEmployeeId = viewModel.employeeId;
                }
                updateLiveDataRegistration(2, viewModelEmployeeId);
                if (viewModelEmployeeId != null) {
                    viewModelEmployeeIdGetValue = viewModelEmployeeId.getValue();
                } else {
                    viewModelEmployeeIdGetValue = null;
                }
            } else {
                viewModelEmployeeIdGetValue = null;
            }

            // Both rule chain results hang off viewModel.ruleChain, so it is read once for either
            // 0x8 or 0x10.
            if ((dirtyFlags & 0x198L) != 0) {
                RuleChain viewModelRuleChain = null;
                if (viewModel != null) {
                    // read viewModel.ruleChain
                    viewModelRuleChain = viewModel.ruleChain;
                }

                if ((dirtyFlags & 0x188L) != 0) {
                    LiveData<String> viewModelRuleChainStringResult = null;
                    if (viewModelRuleChain != null) {
                        // read viewModel.ruleChain.stringResult
                        viewModelRuleChainStringResult = viewModelRuleChain.stringResult;
                    }
                    updateLiveDataRegistration(3, viewModelRuleChainStringResult);
                    if (viewModelRuleChainStringResult != null) {
                        viewModelRuleChainStringResultGetValue = viewModelRuleChainStringResult.getValue();
                    } else {
                        viewModelRuleChainStringResultGetValue = null;
                    }
                } else {
                    viewModelRuleChainStringResultGetValue = null;
                }

                if ((dirtyFlags & 0x190L) != 0) {
                    LiveData<Integer> viewModelRuleChainIntResult = null;
                    if (viewModelRuleChain != null) {
                        // read viewModel.ruleChain.intResult
                        viewModelRuleChainIntResult = viewModelRuleChain.intResult;
                    }
                    updateLiveDataRegistration(4, viewModelRuleChainIntResult);
                    if (viewModelRuleChainIntResult != null) {
                        viewModelRuleChainIntResultGetValue = viewModelRuleChainIntResult.getValue();
                    } else {
                        viewModelRuleChainIntResultGetValue = null;
                    }
                } else {
                    viewModelRuleChainIntResultGetValue = null;
                }
            } else {
                viewModelRuleChainIntResultGetValue = null;
                viewModelRuleChainStringResultGetValue = null;
            }
        } else {
            // With no relevant bit set, every value keeps a neutral default and the later blocks
            // skip their views.
            viewModelResult = null;
            viewModelEmployeeIdGetValue = null;
            viewModelRuleChainIntResultGetValue = null;
            viewModelRuleChainStringResultGetValue = null;
            viewModelResultGetValue = null;
            viewModelResultGetValueLoading = null;
            viewModelIsEmployeeIdValidGetValue = false;
        }

        boolean viewModelResultNotLoading;
        // When only validity changed, the result block above was skipped, so the result is read
        // here. Example: flags 0x1 with a valid id set 0x400; a result that is not loading then
        // gives true, and the button is enabled.
        if ((dirtyFlags & 0x400L) != 0) {
            if (viewModel != null) {
                viewModelResult = viewModel.result;
            }
            updateLiveDataRegistration(1, viewModelResult);
            if (viewModelResult != null) {
                viewModelResultGetValue = viewModelResult.getValue();
            }
            if (viewModelResultGetValue != null) {
                viewModelResultGetValueLoading = viewModelResultGetValue.isLoading();
            }
            // read !viewModel.result.getValue().isLoading()
            viewModelResultNotLoading = !safeUnbox(viewModelResultGetValueLoading);
        } else {
            viewModelResultNotLoading = false;
        }
        // The button is enabled only when the id is valid and the result is not loading; a null
        // result or null loading value counts as not loading.
        if ((dirtyFlags & 0x183L) == 0 || !viewModelIsEmployeeIdValidGetValue) {
            viewModelResultNotLoading = false;
        }

        if ((dirtyFlags & 0x183L) != 0) {
            this.continueButton.setEnabled(viewModelResultNotLoading);
        }
        // The listeners and the text watcher are attached only on a full rebind, because they
        // never change.
        if ((dirtyFlags & 0x100L) != 0) {
            this.continueButton.setOnClickListener(mCallback24);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, employeeIdWatcher);
            this.logoView.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Passes the loading flag and the button's continue label to bindProgress.
            AppExtensionsKt.bindProgress(this.continueButton, viewModelResultGetValueLoading,
                    this.continueButton.getResources().getString(R.string.button_continue));
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // The error is set from both rule chain results. When both change in one pass, the
            // string result set in the next step is applied last.
            AppExtensionsKt.setErrorRes(this.idInputLayout, viewModelRuleChainIntResultGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.idInputLayout.setError(viewModelRuleChainStringResultGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Example: typing updates employeeId through the watcher, which sets 0x4. The next
            // pass runs only this block and writes the value back into the field.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelEmployeeIdGetValue);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Position 1 comes from the logo listener and 2 from the continue button; other positions
        // do nothing.
        switch(position) {
            case 1: {
                ScanEvent.OnDismissEvent actionInput = mActionInput;
                ActivateLunchCardForEmployeeViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The event is passed even when it is null; only a missing view model skips
                    // the call.
                    viewModel.handleEvent(actionInput);
                }
                break;
            }
            case 2: {
                ActivateLunchCardForEmployeeViewModel viewModel = mViewModel;
                ScanEvent.OnContinueEvent stateInput = mStateInput;

                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.handleEvent(stateInput);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
