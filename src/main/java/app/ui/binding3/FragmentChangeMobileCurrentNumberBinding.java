/*
 * Binds the enter-current-number screen to ChangeMobileEnterCurrentNumberViewModel. Four LiveData
 * values are observed through local field ids 0 to 3: number, the validator error, result and
 * isButtonEnabled. When one of them changes, onFieldChange sets its dirty bit, and executeBindings
 * refreshes only the views that depend on it. The phone field is two-way: textWatcher writes typed
 * text into viewModel.number, and changes to number are written back into the field. Clicks on the
 * close icon and the next button reach onItemClick, which hands the current action or state to
 * viewModel.handleIntent.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.core.util.AppExtensionsKt;
import app.ui.state.RuleChain;
import app.data.state.Resource;
import app.profile.change_mobile.state.ChangeMobileVerifyCodeEvent;
import com.telrobex.android.R;
import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileEnterCurrentNumberViewModel;
import kotlin.Unit;
import androidx.lifecycle.MediatorLiveData;

public class FragmentChangeMobileCurrentNumberBinding extends ChangeMobileEnterCurrentNumberBinding implements app.more.clicks.ItemClickListener.ClickCallback {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These six views have no expressions and are found by id at indices 5 to 10. Indices 0 to
        // 4 hold the root and the tagged views, so mapBindings is sized 11.
        sViewsWithIds.put(R.id.start_guideline, 5);
        sViewsWithIds.put(R.id.end_guideline, 6);
        sViewsWithIds.put(R.id.security_icon, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.label_id_card, 9);
        sViewsWithIds.put(R.id.field_country_code, 10);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText phoneInput;
    // listeners
    public final View.OnClickListener mCallback2;
    /**
     * mCallback1 (index 1) is attached to closeIcon and mCallback2 (index 2) to nextButton.
     * onItemClick tells the two apart by that index.
     */
    public final View.OnClickListener mCallback1;
    // writes the typed phone number back into viewModel.number
    public androidx.databinding.InverseBindingListener textWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String. viewModel.number is updated only when
            // both the view model and its number LiveData are non-null; otherwise the typed text
            // is dropped.
            String androidBindingAdaptersGetTextPhoneInput = TextViewBindingAdapter.getTextString(FragmentChangeMobileCurrentNumberBinding.this.phoneInput);
            // localize variables for thread safety
            // viewModel
            ChangeMobileEnterCurrentNumberViewModel viewModel = FragmentChangeMobileCurrentNumberBinding.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.number
            MutableLiveData<java.lang.String> viewModelNumber = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelNumber = viewModel.number;
                if (viewModelNumber != null) {
                    // Setting the value fires the observer on local field 0, which marks 0x1 and
                    // writes the same text back into phoneInput. TextViewBindingAdapter.setText
                    // skips that write when the contents are unchanged, so the round trip does not
                    // loop.
                    viewModelNumber.setValue(androidBindingAdaptersGetTextPhoneInput);
                }
            }
        }
    };

    public FragmentChangeMobileCurrentNumberBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentChangeMobileCurrentNumberBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields. It matches ids 0 to 3, which are used by
        // updateLiveDataRegistration and onFieldChange.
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
        this.nextButton.setTag(null);
        this.numberInputLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneInput = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.phoneInput.setTag(null);
        this.closeIcon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The click listeners are created before invalidateAll, so they exist when the first
        // binding pass, driven by flag 0x80, attaches them.
        mCallback1 = new app.more.clicks.ItemClickListener(this, 1);
        mCallback2 = new app.more.clicks.ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setAction(@Nullable ChangeMobileVerifyCodeEvent.ChangeMobileVerifyCodeEventDismiss Action) {
        this.mAction = Action;
        synchronized(this) {
            // executeBindings never reads action or state. onItemClick reads mAction and mState
            // when a click happens, so setting either one only marks a bit and schedules a pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }
    @Override
    public void setState(@Nullable ChangeMobileVerifyCodeEvent.ChangeMobileVerifyCodeEventConfirm State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ChangeMobileEnterCurrentNumberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(94);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every view-model mask in executeBindings, so it refreshes every
                // view. It is also the only bit that attaches the click listeners and the text
                // watcher.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each case matches the id passed to updateLiveDataRegistration: 0 is number, 1
                // the validator error, 2 result and 3 isButtonEnabled. Unknown ids return false,
                // so no rebind is requested.
                return onChangeViewModelNumber((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNumberErrorRes((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelResult((LiveData<Resource<Unit>>) object, fieldId);
            case 3 :
                return onChangeViewModelIsButtonEnabled((MediatorLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNumber(MutableLiveData<java.lang.String> ViewModelNumber, int fieldId) {
        // A LiveData observer reports fieldId 0. Any other id leaves the flags unchanged and
        // returns false; the next three handlers follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumberErrorRes(MutableLiveData<java.lang.Integer> ViewModelNumberErrorRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResult(LiveData<Resource<Unit>> ViewModelResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsButtonEnabled(MediatorLiveData ViewModelIsButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ChangeMobileEnterCurrentNumberViewModel viewModel = mViewModel;
        // viewModel.number.getValue()
        java.lang.String viewModelNumberValue = null;
        // viewModel.result
        LiveData<Resource<Unit>> viewModelResult = null;
        // viewModel.result.getValue()
        Resource<Unit> viewModelResultValue = null;
        // viewModel.result.getValue().isLoading()
        java.lang.Boolean viewModelResultValueIsLoading = null;
        // safe unbox viewModel.isButtonEnabled.getValue()
        boolean viewModelIsButtonEnabledValue = false;
        // viewModel.phoneNumberValidator.errorRes.getValue()
        java.lang.Integer phoneNumberValidatorErrorResValue = null;

        // 0xcf combines the four LiveData bits with viewModel (0x40) and invalidateAll (0x80).
        // When only the state or action bits are set, all of these reads are skipped.
        if ((dirtyFlags & 0xcfL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                LiveData<java.lang.String> viewModelNumber = null;
                if (viewModel != null) {
                    viewModelNumber = viewModel.number;
                }
                // Registration follows whichever LiveData the current view model holds and
                // replaces the previous observer for id 0. Passing null stops observing.
                updateLiveDataRegistration(0, viewModelNumber);
                if (viewModelNumber != null) {
                    viewModelNumberValue = viewModelNumber.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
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
            }
            if ((dirtyFlags & 0xccL) != 0) {
                LiveData viewModelIsButtonEnabled = null;
                if (viewModel != null) {
                    viewModelIsButtonEnabled = viewModel.isButtonEnabled;
                }
                updateLiveDataRegistration(3, viewModelIsButtonEnabled);
                // safeUnbox turns a null LiveData or a null value into false. The outcome records
                // 0x200 (true) or 0x100 (false) in the local copy of the flags, which decides
                // whether the loading check below runs.
                viewModelIsButtonEnabledValue = safeUnbox(viewModelIsButtonEnabled != null ? (java.lang.Boolean) viewModelIsButtonEnabled.getValue() : null);
                if(viewModelIsButtonEnabledValue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                RuleChain phoneNumberValidator = null;
                if (viewModel != null) {
                    phoneNumberValidator = viewModel.phoneNumberValidator;
                }
                LiveData<java.lang.Integer> phoneNumberValidatorErrorRes = null;
                if (phoneNumberValidator != null) {
                    phoneNumberValidatorErrorRes = phoneNumberValidator.intResult;
                }
                updateLiveDataRegistration(1, phoneNumberValidatorErrorRes);
                if (phoneNumberValidatorErrorRes != null) {
                    phoneNumberValidatorErrorResValue = phoneNumberValidatorErrorRes.getValue();
                }
            }
        }
        // !viewModel.result.getValue().isLoading(), only read while the button may be enabled
        boolean viewModelResultNotLoading = false;
        // Runs only when the button may be enabled. Example: only isButtonEnabled changes, to
        // true, so dirtyFlags is 0x8 plus 0x200. The 0xc4 block was skipped, so result is
        // registered and read here instead. A Resource whose isLoading() is true then gives
        // viewModelResultNotLoading false.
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
            // A null result or a null isLoading unboxes to false, so the button counts as not
            // loading.
            viewModelResultNotLoading = !safeUnbox(viewModelResultValueIsLoading);
        }
        // Parsed as (mask hit && enabled) ? notLoading : false. Example: enabled true and loading
        // false gives true, while enabled false gives false without consulting result.
        boolean nextButtonEnabled = (dirtyFlags & 0xccL) != 0 && viewModelIsButtonEnabledValue ? viewModelResultNotLoading : false;

        if ((dirtyFlags & 0xccL) != 0) {
            this.nextButton.setEnabled(nextButtonEnabled);
        }
        // The listeners and the text watcher are attached once per invalidateAll, not on every
        // data change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.nextButton.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, textWatcher);
            this.closeIcon.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // bindProgress gets the possibly null loading flag together with the confirm label
            // text. It runs whenever result, the view model or invalidateAll changes.
            AppExtensionsKt.bindProgress(this.nextButton, viewModelResultValueIsLoading, this.nextButton.getResources().getString(R.string.button_confirm));
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // When the validator or its error value is missing, null is passed to setErrorRes.
            AppExtensionsKt.setErrorRes(this.numberInputLayout, phoneNumberValidatorErrorResValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Writes viewModel.number into the field. When the view model or the value is missing,
            // null is written.
            TextViewBindingAdapter.setText(this.phoneInput, viewModelNumberValue);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int index, View v) {
        // Index 1 comes from closeIcon and index 2 from nextButton; any other index does nothing.
        // Neither case does anything when viewModel is null.
        switch (index) {
            case 1: {
                // localize variables for thread safety
                // action
                ChangeMobileVerifyCodeEvent.ChangeMobileVerifyCodeEventDismiss action = mAction;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ChangeMobileEnterCurrentNumberViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.handleIntent(action);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // state
                ChangeMobileVerifyCodeEvent.ChangeMobileVerifyCodeEventConfirm state = mState;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ChangeMobileEnterCurrentNumberViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.handleIntent(state);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.number
        flag 1 (0x2L): viewModel.phoneNumberValidator.errorRes
        flag 2 (0x4L): viewModel.result
        flag 3 (0x8L): viewModel.isButtonEnabled
        flag 4 (0x10L): state
        flag 5 (0x20L): action
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isButtonEnabled.getValue() is false
        flag 9 (0x200L): viewModel.isButtonEnabled.getValue() is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
