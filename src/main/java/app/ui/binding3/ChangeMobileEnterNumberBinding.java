/*
 * Binds the screen for entering a new mobile number to its view model. The text field is two-way
 * bound to viewModel.phoneInput, and the validator's integer result drives the error shown on the
 * input layout. The confirm button is enabled only while viewModel.isValid is true and the result
 * is not loading. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the object lock and refreshes
 * just the views whose inputs changed. Clicks on the back and confirm buttons return through
 * onItemClick with source ids 1 and 2 and go to the view model's handleIntent.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.telrobex.android.R;
import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileEnterNumberViewModel;

import app.core.util.AppExtensionsKt;
import app.data.state.Resource;
import app.ui.state.RuleChain;
import app.more.clicks.ItemClickListener;
import app.profile.change_mobile.state.ChangeMobileEvent.ChangeMobileEventDismiss;
import app.profile.change_mobile.state.ChangeMobileEvent.OnConfirmEvent;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MediatorLiveData;
import kotlin.Unit;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ChangeMobileEnterNumberBinding extends FragmentChangeMobileNumberBaseBinding implements ItemClickListener.ClickCallback {

    /**
     * Maps layout ids of views that carry no binding expression to their slot in the array built
     * by mapBindings, so slots 5 to 10 hold the guidelines, icon, title, label and country picker,
     * while the bound views in slots 0 to 4 are found by their tags, which the constructor then
     * clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 5);
        sViewsWithIds.put(R.id.end_guideline, 6);
        sViewsWithIds.put(R.id.security_icon, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.label_password, 9);
        sViewsWithIds.put(R.id.field_country_code, 10);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.google.android.material.textfield.TextInputEditText mobileInput;
    // listeners
    public final View.OnClickListener mCallback1;
    /**
     * Together with mCallback1, created in the constructor with source ids 1 and 2, and attached
     * in executeBindings to the back and confirm buttons respectively.
     */
    public final View.OnClickListener mCallback2;
    /**
     * Reverse half of the two-way text binding: each edit writes the field's current string into
     * viewModel.phoneInput, which fires registration 1, sets dirty bit 0x2 and makes the next
     * executeBindings write the same value back to the field; with no view model or no phoneInput
     * the edit is dropped.
     */
    public InverseBindingListener mMobileInputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse binding: pushes the edited text back into viewModel.phoneInput
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mobileInput);
            // localize variables for thread safety
            ChangeMobileEnterNumberViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPhoneInput = viewModel.phoneInput;
                if (viewModelPhoneInput != null) {
                    viewModelPhoneInput.setValue(callbackArg_0);
                }
            }
        }
    };


    // Dirty flag
    public long mDirtyFlags = -1L;


    public ChangeMobileEnterNumberBinding(DataBindingComponent bindingComponent, View root) {
        // Scans the root for 11 views, the five tagged bound views plus the six listed in
        // sViewsWithIds, producing the array the private constructor indexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ChangeMobileEnterNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots this binding watches, matching the local field ids
        // 0 to 3 dispatched in onFieldChange.
        super(bindingComponent, root, 4
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (com.hbb20.CountryCodePicker) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        this.confirmButton.setTag(null);
        this.phoneInputLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mobileInput = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mobileInput.setTag(null);
        this.backButton.setTag(null);
        // Stores this binding on the root view so that a binding lookup on that view returns this
        // instance.
        root.setTag(R.id.dataBinding, this);
        mCallback1 = new ItemClickListener(this, 1);
        mCallback2 = new ItemClickListener(this, 2);
        // Sets only bit 0x80, and every refresh mask in executeBindings includes 0x80, so the
        // first pass installs the listeners and refreshes every view-model-derived view.
        invalidateAll();
    }

    /**
     * mDirtyFlags starts at -1 with all bits set, so a new binding reports pending work even
     * before invalidateAll runs; afterwards any nonzero bit means a setter or LiveData change has
     * not yet been applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; earlier bits can be dropped because each refresh
            // branch also fires on 0x80.
            mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // validator intResult, 1 phoneInput, 2 result, 3 isValid; returning true makes the base
        // class schedule a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneValidatorIntResult((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneInput((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelResult((LiveData<Resource<Unit>>) object, fieldId);
            case 3 :
                return onChangeViewModelIsValid((MediatorLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneValidatorIntResult(MutableLiveData<Integer> ViewModelPhoneValidatorIntResult, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other id leaves the flags untouched and
        // schedules nothing, and the three handlers below follow the same rule with their own bit.
        if (fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags | 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneInput(MutableLiveData<String> ViewModelPhoneInput, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags | 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelResult(LiveData<Resource<Unit>> ViewModelResult, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags | 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsValid(MediatorLiveData ViewModelIsValid, int fieldId) {
        if (fieldId == 0) {
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags | 0x8L;
                }
                return true;
        }
        return false;
    }
    /**
     * The stored event is read when the back button is clicked (onItemClick case 1), so a new
     * value takes effect on the next click.
     */
    @Override
    public void setUiState(ChangeMobileEventDismiss UiState) {
        this.mUiState = UiState;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }
    /**
     * The stored event is read when the confirm button is clicked (onItemClick case 2) and handed
     * to the view model there.
     */
    @Override
    public void setListener(OnConfirmEvent Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }
    /**
     * Bit 0x40 is part of every view-model mask in executeBindings, so the next pass moves all
     * four LiveData registrations to the new instance's fields; a null view model unregisters them
     * and leaves the views with defaults.
     */
    @Override
    public void setViewModel(ChangeMobileEnterNumberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(94);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        ChangeMobileEnterNumberViewModel viewModel = mViewModel;
        // viewModel.isValid ? !viewModel.result.value.isLoading : false
        boolean viewModelResultValueIsLoading1b = false;
        java.lang.String viewModelPhoneInputGet = null;
        androidx.lifecycle.LiveData<Resource<Unit>> viewModelResult = null;
        Resource<Unit> viewModelResultValue = null;
        boolean viewModelIsValidGet = false;
        java.lang.Integer viewModelPhoneValidatorIntResult = null;
        java.lang.Boolean viewModelResultValueIsLoading = null;

        // 0xcf is the four LiveData bits plus the view-model and invalidate-all bits; each inner
        // mask adds those two (0xc0) to the LiveData bit it depends on, e.g. 0xc2 for phoneInput.
        if ((dirtyFlags & 0xcfL) != 0) {
            if ((dirtyFlags & 0xc2L) != 0) {
                // viewModel.phoneInput
                androidx.lifecycle.LiveData<java.lang.String> viewModelPhoneInput = null;
                if (viewModel != null) {
                    viewModelPhoneInput = viewModel.phoneInput;
                }
                // Points slot 1 at the current phoneInput so edits to it call onFieldChange; a
                // null LiveData removes the observer.
                updateLiveDataRegistration(1, viewModelPhoneInput);
                if (viewModelPhoneInput != null) {
                    viewModelPhoneInputGet = viewModelPhoneInput.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.result
                    viewModelResult = viewModel.result;
                }
                updateLiveDataRegistration(2, viewModelResult);
                if (viewModelResult != null) {
                    viewModelResultValue = viewModelResult.getValue();
                }
                if (viewModelResultValue != null) {
                    // read viewModel.result.value.isLoading
                    viewModelResultValueIsLoading = viewModelResultValue.isLoading();
                }
            }
            // 0xcc includes the result bit 0x4 as well as isValid's 0x8, because the button's
            // enabled state depends on both.
            if ((dirtyFlags & 0xccL) != 0) {
                // viewModel.isValid
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsValid = null;
                if (viewModel != null) {
                    viewModelIsValid = viewModel.isValid;
                }
                updateLiveDataRegistration(3, viewModelIsValid);
                viewModelIsValidGet = ViewDataBinding.safeUnbox(viewModelIsValid != null ? viewModelIsValid.getValue() : null);
                // Picks a derived flag: 0x200 when isValid is true, which triggers the loading
                // read below, or 0x100 when false, which leaves the button disabled.
                if ((dirtyFlags & 0xccL) != 0) {
                    if (viewModelIsValidGet) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                // viewModel.phoneValidator
                RuleChain viewModelPhoneValidator = null;
                if (viewModel != null) {
                    viewModelPhoneValidator = viewModel.phoneValidator;
                }
                // viewModel.phoneValidator.intResult
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelPhoneValidatorIntResultAndroidxLifecycleLiveDataIntegerNull = null;
                if (viewModelPhoneValidator != null) {
                    viewModelPhoneValidatorIntResultAndroidxLifecycleLiveDataIntegerNull = viewModelPhoneValidator.intResult;
                }
                updateLiveDataRegistration(0, viewModelPhoneValidatorIntResultAndroidxLifecycleLiveDataIntegerNull);
                if (viewModelPhoneValidatorIntResultAndroidxLifecycleLiveDataIntegerNull != null) {
                    viewModelPhoneValidatorIntResult = viewModelPhoneValidatorIntResultAndroidxLifecycleLiveDataIntegerNull.getValue();
                }
            }
        }
        // !viewModel.result.value.isLoading
        boolean viewModelResultValueIsLoading1 = false;
        // A null result or null value unboxes to false, so the negation gives true; e.g. isValid
        // true and isLoading true gives false (disabled), while isValid true and no result value
        // gives true (enabled).
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModel != null) {
                viewModelResult = viewModel.result;
            }
            updateLiveDataRegistration(2, viewModelResult);
            if (viewModelResult != null) {
                viewModelResultValue = viewModelResult.getValue();
            }
            if (viewModelResultValue != null) {
                viewModelResultValueIsLoading = viewModelResultValue.isLoading();
            }
            viewModelResultValueIsLoading1 = !ViewDataBinding.safeUnbox(viewModelResultValueIsLoading);
        }
        // Computes enabled as isValid && !isLoading; when isValid is false the value keeps its
        // default, false.
        if ((dirtyFlags & 0xccL) != 0 && viewModelIsValidGet) {
            viewModelResultValueIsLoading1b = viewModelResultValueIsLoading1;
        }
        if ((dirtyFlags & 0xccL) != 0) {
            this.confirmButton.setEnabled(viewModelResultValueIsLoading1b);
        }
        // Only invalidate-all (0x80) installs the click listeners and text watcher, so they are
        // attached once per full invalidation rather than on every data change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.confirmButton.setOnClickListener(this.mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.mobileInput, null, null, null, this.mMobileInputWatcher);
            this.backButton.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            MaterialButton confirmButton2;
            confirmButton2 = this.confirmButton;
            // Passes the possibly null isLoading Boolean and the confirm label to bindProgress
            // whenever the result or view model changes.
            AppExtensionsKt.bindProgress(confirmButton2, viewModelResultValueIsLoading, confirmButton2.getResources().getString(R.string.button_confirm));
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Hands the validator's integer result, possibly null, to setErrorRes on the input
            // layout.
            AppExtensionsKt.setErrorRes(this.phoneInputLayout, viewModelPhoneValidatorIntResult);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Also runs after the watcher itself changed phoneInput, writing the user's text back
            // into the field.
            TextViewBindingAdapter.setText(this.mobileInput, viewModelPhoneInputGet);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are copied to locals once, so a concurrent setter cannot swap them between the
        // null check and the call; a null view model makes the click do nothing, while a null
        // event is still passed on.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // UiState
                ChangeMobileEventDismiss UiState = mUiState;
                // viewModel
                ChangeMobileEnterNumberViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.handleIntent(UiState);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Listener
                OnConfirmEvent Listener = mListener;
                // viewModel
                ChangeMobileEnterNumberViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.handleIntent(Listener);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneValidator.intResult
        flag 1 (0x2L): viewModel.phoneInput
        flag 2 (0x4L): viewModel.result
        flag 3 (0x8L): viewModel.isValid
        flag 4 (0x10L): Listener
        flag 5 (0x20L): UiState
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isValid.get()) ? 1 : 0
        flag 9 (0x200L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isValid.get()) ? 0 : 1
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as not handled; variables are supplied through the typed
        // setters above.
        return false;
    }
}
