/*
 * Binds the change-mobile password screen to its view model in both directions. Setters and
 * LiveData callbacks each OR a bit into dirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits under the lock, re-reads only the view-model values they cover, and
 * pushes them into the confirm button, password layout and text field. Edits flow back through
 * passwordInverseListener into viewModel.passwordData. Clicks on the back and confirm buttons
 * return through onItemClick with ids 1 and 2 and forward a stored state object to
 * viewModel.handleIntent. Until setViewModel is called, every derived value stays at its null or
 * false default.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telrobex.android.R;
import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileEnterPasswordViewModel;

import app.core.util.AppExtensionsKt;
import app.data.state.Resource;
import app.ui.state.RuleChain;
import app.profile.change_mobile.state.ChangeMobilePasswordState;
import app.more.clicks.ItemClickListener;

public class ChangeMobileEnterPasswordBindingImpl extends ChangeMobileEnterPasswordBinding  implements ItemClickListener.ClickCallback {

    /**
     * Maps the layout ids of views that have no binding expressions to their slots in the array
     * that mapBindings fills, so the private constructor can cast them by index; for example,
     * end_guideline lands in bindings[6] and label_password in bindings[9].
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 5);
        sViewsWithIds.put(R.id.end_guideline, 6);
        sViewsWithIds.put(R.id.security_icon, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.label_password, 9);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Two-way bound to viewModel.passwordData: executeBindings writes the value in, and
     * passwordInverseListener reads edits back out. It comes from bindings[3].
     */
    public final com.google.android.material.textfield.TextInputEditText passwordEditText;

    // click listeners
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Both listeners are created in the constructor around this binding with ids 1 and 2, which
     * onItemClick switches on. mCallback1 goes on backButton and mCallback2 on confirmButton.
     */
    public final android.view.View.OnClickListener mCallback1;
    // The variables as the setters store them and the bindings read them
    public ChangeMobileEnterPasswordViewModel viewModel;
    /**
     * Passed to handleIntent when the id 1 listener (backButton) fires. Its setter sets flag 0x20,
     * which no mask in executeBindings tests, so a new value only matters on the next click.
     */
    public ChangeMobilePasswordState.ChangeMobilePasswordStateIdle confirmUi;
    /**
     * Passed to handleIntent when the id 2 listener (confirmButton) fires. Its setter sets flag
     * 0x10, which no mask in executeBindings tests, so the field is read only at click time.
     */
    public ChangeMobilePasswordState.ChangeMobilePasswordStateDone passwordUi;

    // Writes the edited password back into viewModel.passwordData
    public androidx.databinding.InverseBindingListener passwordInverseListener = new androidx.databinding.InverseBindingListener(){
        // Runs on each text change through the watcher attached in executeBindings. If viewModel
        // or passwordData is null the edit is dropped without error.
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordData.getValue()
            String passwordEdittextPassword = TextViewBindingAdapter.getTextString(passwordEditText);
            // viewModel.passwordData != null
            boolean viewModelPasswordDataJavaLangObjectNull = false;
            // viewModel
            ChangeMobileEnterPasswordViewModel viewModel = ChangeMobileEnterPasswordBindingImpl.this.viewModel;
            // viewModel.passwordData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPasswordData = viewModel.passwordData;

                viewModelPasswordDataJavaLangObjectNull = (viewModelPasswordData) != (null);
                if (viewModelPasswordDataJavaLangObjectNull) {

                    // setValue updates the LiveData at once rather than posting it. LiveData only
                    // allows setValue on the main thread, which is where text watchers run.
                    viewModelPasswordData.setValue(((java.lang.String) (passwordEdittextPassword)));
                }
            }
        }
    };

    // Dirty flag
    public  long dirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills a 10-slot array: slot 0 is the root layout,
     * 1 to 4 are tagged bound views, and 5 to 9 come from sViewsWithIds.
     */
    public ChangeMobileEnterPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    /**
     * The 4 passed to super is the number of LiveData observer slots. It matches the ids 0 to 3
     * used by updateLiveDataRegistration and handled in onFieldChange.
     */
    private ChangeMobileEnterPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Binding tags on the layout views are only needed to locate them during mapBindings, so
        // they are cleared once the fields are assigned.
        this.confirmButton.setTag(null);
        this.passwordLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.passwordEditText = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.passwordEditText.setTag(null);
        this.backButton.setTag(null);
        // Storing the binding under R.id.dataBinding on the root lets a later lookup on the same
        // root view return this instance.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback2 = new ItemClickListener(this, 2);
        mCallback1 = new ItemClickListener(this, 1);
        // Forces the first executeBindings to run every block, including attaching the click
        // listeners and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit, and every mask tested in executeBindings (0xcf,
                // 0xc1, 0xc2, 0xc4, 0xcc, 0x80) includes it, so setting this bit alone makes each
                // block run.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and fieldId 0 means the
        // LiveData value itself changed. For example, an isValid emission arrives as slot 3 and
        // sets 0x8. Returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordValidatorIntResult((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelResult((androidx.lifecycle.LiveData<Resource<kotlin.Unit>>) object, fieldId);
            case 3 :
                return onChangeViewModelIsValid((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPasswordData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordValidatorIntResult(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPasswordValidatorIntResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResult(androidx.lifecycle.LiveData<Resource<kotlin.Unit>> ViewModelResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsValid(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }


    /**
     * Each variable setter stores the value, sets its own dirty bit, notifies observers of the
     * property through its id (29, 39 or 94), and requests a rebind.
     */
    @Override
    public void setConfirmUi(ChangeMobilePasswordState.ChangeMobilePasswordStateIdle ConfirmUi) {
        this.confirmUi = ConfirmUi;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setPasswordUi(ChangeMobilePasswordState.ChangeMobilePasswordStateDone PasswordUi) {
        this.passwordUi = PasswordUi;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    /**
     * 0x40 is part of every view-model mask (0xc1, 0xc2, 0xc4, 0xcc), so swapping the view model
     * re-reads all four LiveData and moves each observer registration to the new instances.
     */
    @Override
    public void setViewModel(ChangeMobileEnterPasswordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    /**
     * Each case copies the fields into locals once, so a setter running during the click cannot
     * change the values between the null check and the call. When no view model is set, the click
     * is ignored.
     */
    @Override
    public final void onItemClick(int viewId, View listener) {
        switch (viewId) {
            case 1 : {
                // localize variables for thread safety
                // viewModel
                ChangeMobileEnterPasswordViewModel viewModel = this.viewModel;
                // confirmUi
                ChangeMobilePasswordState.ChangeMobilePasswordStateIdle confirmUi = this.confirmUi;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.handleIntent(confirmUi);
                }
                break;
            }
            case 2 : {
                // localize variables for thread safety
                // viewModel
                ChangeMobileEnterPasswordViewModel viewModel = this.viewModel;
                // passwordUi
                ChangeMobilePasswordState.ChangeMobilePasswordStateDone passwordUi = this.passwordUi;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.handleIntent(passwordUi);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // The bits are copied and cleared inside the lock, so any change that arrives while this
        // pass is running sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ChangeMobileEnterPasswordViewModel viewModel = this.viewModel;
        // viewModel.passwordData.getValue()
        java.lang.String passwordDataGet = null;
        // viewModel.result
        androidx.lifecycle.LiveData<Resource<kotlin.Unit>> viewModelResult = null;
        // viewModel.result.getValue()
        Resource<kotlin.Unit> viewModelResultGetValue = null;
        // viewModel.passwordValidator.intResult.getValue()
        java.lang.Integer passwordValidatorIntResultGetValue = null;
        // ViewDataBinding.safeUnbox(viewModel.isValid.getValue())
        boolean viewModelIsValidGet = false;
        // data.isLoading()
        java.lang.Boolean dataIsLoading = null;
        // !ViewDataBinding.safeUnbox(data.isLoading())
        boolean dataIsLoadingNot = false;

        // 0xcf covers the four LiveData bits plus the viewModel and full-rebind bits. The
        // passwordUi and confirmUi bits (0x10, 0x20) on their own skip all reads.
        if ((dirtyFlags & 0xcfL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {
                // viewModel.passwordData
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordData = null;
                if (viewModel != null) {
                    // read viewModel.passwordData
                    viewModelPasswordData = viewModel.passwordData;
                }
                // Moves slot 0's observer to the current passwordData, or removes it when that is
                // null, so later emissions reach onFieldChange.
                updateLiveDataRegistration(0, viewModelPasswordData);

                if (viewModelPasswordData != null) {
                    // read viewModel.passwordData.getValue()
                    passwordDataGet = viewModelPasswordData.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.result
                    viewModelResult = viewModel.result;
                }
                updateLiveDataRegistration(2, viewModelResult);

                if (viewModelResult != null) {
                    // read viewModel.result.getValue()
                    viewModelResultGetValue = viewModelResult.getValue();
                }
                // If result holds no value yet, dataIsLoading stays null, and bindProgress
                // receives null.
                if (viewModelResultGetValue != null) {
                    // read data.isLoading()
                    dataIsLoading = viewModelResultGetValue.isLoading();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                // viewModel.passwordValidator
                RuleChain passwordValidator = null;
                // viewModel.passwordValidator.intResult
                androidx.lifecycle.LiveData<java.lang.Integer> viewModelPasswordValidatorIntResult = null;
                if (viewModel != null) {
                    // read viewModel.passwordValidator
                    passwordValidator = viewModel.passwordValidator;
                }
                if (passwordValidator != null) {
                    // read viewModel.passwordValidator.intResult
                    viewModelPasswordValidatorIntResult = passwordValidator.intResult;
                }
                updateLiveDataRegistration(1, viewModelPasswordValidatorIntResult);

                if (viewModelPasswordValidatorIntResult != null) {
                    // read viewModel.passwordValidator.intResult.getValue()
                    passwordValidatorIntResultGetValue = viewModelPasswordValidatorIntResult.getValue();
                }
            }
            // The 0x4 result bit is part of this mask because the confirm button's enabled state
            // depends on both isValid and result.
            if ((dirtyFlags & 0xccL) != 0) {
                // viewModel.isValid
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsValid = null;
                if (viewModel != null) {
                    // read viewModel.isValid
                    viewModelIsValid = viewModel.isValid;
                }
                updateLiveDataRegistration(3, viewModelIsValid);

                // read ViewDataBinding.safeUnbox(viewModel.isValid.getValue())
                viewModelIsValidGet = ViewDataBinding.safeUnbox(viewModelIsValid != null ? viewModelIsValid.getValue() : null);
                if ((dirtyFlags & 0xccL) != 0) {
                    // Records which branch of the enabled expression applies. If isValid is true,
                    // 0x200 is set and the loading state is read below; if false, 0x100 is set and
                    // confirmEnabled stays false without reading result.
                    if (viewModelIsValidGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        // Reads result again here because the 0xc4 block may not have run; for example, when only
        // isValid changed (0x8), the result value is still needed. safeUnbox turns a null
        // isLoading into false, so a missing result counts as not loading.
        if ((dirtyFlags & 0x200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.result
                    viewModelResult = viewModel.result;
                }
            updateLiveDataRegistration(2, viewModelResult);

                if (viewModelResult != null) {
                    // read viewModel.result.getValue()
                    viewModelResultGetValue = viewModelResult.getValue();
                }
                if (viewModelResultGetValue != null) {
                    // read data.isLoading()
                    dataIsLoading = viewModelResultGetValue.isLoading();
                }

                // read !ViewDataBinding.safeUnbox(data.isLoading())
                dataIsLoadingNot = !ViewDataBinding.safeUnbox(dataIsLoading);
        }
        // viewModel.isValid.getValue() ? !ViewDataBinding.safeUnbox(data.isLoading()) : false
        boolean confirmEnabled = false;
        if ((dirtyFlags & 0xccL) != 0) {
                // Example: isValid true and result loading gives false; isValid true and result
                // empty gives true; isValid false gives false whatever result holds.
                confirmEnabled = viewModelIsValidGet ? dataIsLoadingNot : false;
        }
        if ((dirtyFlags & 0xccL) != 0) {

            this.confirmButton.setEnabled(confirmEnabled);
        }
        // Listeners and the text watcher are attached only on a full rebind, so they are set once
        // rather than on every data change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.confirmButton.setOnClickListener(mCallback2);
            // Only the last argument is given, so passwordInverseListener fires after each text
            // change and no other watcher callbacks are installed.
            TextViewBindingAdapter.setTextWatcher(this.passwordEditText, null, null, null, passwordInverseListener);
            this.backButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The button label is read from resources on each pass and handed to bindProgress
            // together with the possibly null loading flag.
            AppExtensionsKt.bindProgress(this.confirmButton, dataIsLoading, this.confirmButton.getResources().getString(R.string.button_confirm));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The validator's Integer result, which may be null, is passed to setErrorRes
            // unchanged.
            AppExtensionsKt.setErrorRes(this.passwordLayout, passwordValidatorIntResultGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when its content already
            // matches, so text written back by the inverse listener does not reset the cursor or
            // loop.
            TextViewBindingAdapter.setText(this.passwordEditText, passwordDataGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordData
        flag 1 (0x2L): viewModel.passwordValidator.intResult
        flag 2 (0x4L): viewModel.result
        flag 3 (0x8L): viewModel.isValid
        flag 4 (0x10L): passwordUi
        flag 5 (0x20L): confirmUi
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isValid is false
        flag 9 (0x200L): viewModel.isValid is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
