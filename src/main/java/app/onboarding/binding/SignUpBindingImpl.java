/*
 * Binds a sign-up form layout to a SignUpViewModel. LiveData values from the view model flow into
 * text fields, error texts, the submit button's enabled state, its progress display and its bottom
 * margin. Four text fields write user edits back into their LiveData, and two clicks forward event
 * objects to viewModel.handleIntent. Changes arrive through onFieldChange or the three setters,
 * each of which only ORs a bit into mDirtyFlags and requests a rebind; executeBindings later takes
 * and clears those bits and refreshes only the views whose masks match. Each per-value mask also
 * includes the view-model bit and the invalidate-all bit, so replacing the view model or calling
 * invalidateAll redoes those bindings, while listeners and text watchers are attached only on
 * invalidate-all passes.
 */
package app.onboarding.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.telrobex.android.R;
import com.telrobex.android.feature_onboarding.ui.signup.SignUpViewModel;

import app.core.util.AppExtensionsKt;
import app.ui.state.TextUtilsKt;
import app.data.state.Resource;
import app.ui.state.RuleChain;
import kotlin.Unit;
import androidx.lifecycle.MediatorLiveData;

/**
 * Implementing the indexed callback lets both click listeners route into the single onIndexedClick
 * method, which tells them apart by the index each listener was built with.
 */
public class SignUpBindingImpl extends SignUpBinding implements app.onboarding.listeners.IndexedClickListener.IndexedClickCallback {

    /**
     * Maps the ids of views that get no values from the view model to their slot in the bindings
     * array. These take slots 12 to 20, and slots 0 to 11 hold the bound views the constructor
     * casts and untags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 12 and 13 are guidelines, 14 and 15 the icon image and title text, 16 to 18 plain
        // labels, 19 the phone input layout and 20 the picker view; none of them is touched by
        // executeBindings.
        sViewsWithIds.put(R.id.start_guideline, 12);
        sViewsWithIds.put(R.id.end_guideline, 13);
        sViewsWithIds.put(R.id.signup_icon, 14);
        sViewsWithIds.put(R.id.title, 15);
        sViewsWithIds.put(R.id.label_username, 16);
        sViewsWithIds.put(R.id.label_password, 17);
        sViewsWithIds.put(R.id.label_phone, 18);
        sViewsWithIds.put(R.id.field_phone_number, 19);
        sViewsWithIds.put(R.id.field_country_code, 20);
    }
    /**
     * Listener for iconView, built in the constructor with index 1 and attached only on
     * invalidate-all passes.
     */
    @Nullable
    public final View.OnClickListener mCallback13;
    /**
     * Listener for submitButton, built with index 2 and attached in the same invalidate-all block
     * as the iconView listener.
     */
    @Nullable
    public final View.OnClickListener mCallback14;
    /**
     * Pending-work bitmask guarded by synchronized(this). Change handlers and setters only OR bits
     * into it, and executeBindings takes the whole mask at once. It starts with every bit set, but
     * the constructor's invalidateAll replaces that with 0x4000 before any pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordLiveData
        flag 1 (0x2L): viewModel.formValid
        flag 2 (0x4L): viewModel.usernameLiveData
        flag 3 (0x8L): viewModel.emailHelper.stringResult
        flag 4 (0x10L): viewModel.mobileError
        flag 5 (0x20L): viewModel.emailLiveData
        flag 6 (0x40L): viewModel.passwordHelper.stringResult
        flag 7 (0x80L): viewModel.mobileLiveData
        flag 8 (0x100L): viewModel.usernameHelper.stringResult
        flag 9 (0x200L): viewModel.result
        flag 10 (0x400L): viewModel.stepIndex
        flag 11 (0x800L): stateCallback
        flag 12 (0x1000L): intentState
        flag 13 (0x2000L): viewModel
        flag 14 (0x4000L): invalidate all
        flag 15 (0x8000L): safeUnbox(viewModel.formValid) is false
        flag 16 (0x10000L): safeUnbox(viewModel.formValid) is true
    flag mapping end*/
    public final ConstraintLayout rootLayout;
    /**
     * Two-way bound to viewModel.usernameLiveData; stored from slot 3.
     */
    public final TextInputEditText usernameField;
    /**
     * Two-way bound to viewModel.passwordLiveData through phoneFieldandroidTextAttrChanged; stored
     * from slot 5.
     */
    public final TextInputEditText phoneField;
    /**
     * Two-way bound to viewModel.emailLiveData through countryCodeFieldandroidTextAttrChanged;
     * stored from slot 8.
     */
    public final TextInputEditText countryCodeField;

    /**
     * mapBindings fills a 21-slot array, indices 0 to 20, which matches the highest slot in
     * sViewsWithIds. It does this from the inflated root before the private constructor casts the
     * entries into fields.
     */
    public SignUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private SignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed here is the number of local field ids this binding observes. It matches
        // the cases 0 to 10 in onFieldChange and the indices used with updateLiveDataRegistration.
        super(bindingComponent, root, 11
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.hbb20.CountryCodePicker) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Each bound view has its tag cleared once it has been located and stored, before any
        // values are applied.
        this.inputOneLayout.setTag(null);
        this.inputTwoLayout.setTag(null);
        this.inputEditText.setTag(null);
        this.inputThreeLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        this.usernameField = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.usernameField.setTag(null);
        this.phoneField = (com.google.android.material.textfield.TextInputEditText) bindings[5];
        this.phoneField.setTag(null);
        this.countryCodeField = (com.google.android.material.textfield.TextInputEditText) bindings[8];
        this.countryCodeField.setTag(null);
        this.iconView.setTag(null);
        // Storing this binding under R.id.dataBinding on the root view lets the binding be looked
        // up again from that view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback14 = new app.onboarding.listeners.IndexedClickListener(this, 2);
        // The index passed here becomes the sourceId seen in onIndexedClick. 1 is
        // wired to iconView and 2 to submitButton.
        mCallback13 = new app.onboarding.listeners.IndexedClickListener(this, 1);
        // Sets only the invalidate-all bit and schedules the first pass. That pass attaches the
        // two listeners assigned just above, the four text watchers and the title text.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit reports pending work until the next executeBindings clears the mask. This
        // includes the stateCallback or intentState bits, which no view depends on.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs: bit 14 alone is enough, because every refresh check in
                // executeBindings except the derived 0x10000 test includes 0x4000.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index a LiveData was registered under in executeBindings, so ids 0
        // to 10 map one to one onto dirty bits 0 to 10. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFormValid((MediatorLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelUsernameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmailHelperStringResult((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMobileError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEmailLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPasswordHelperStringResult((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMobileLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelUsernameHelperStringResult((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelResult((androidx.lifecycle.LiveData<app.data.state.Resource<kotlin.Unit>>) object, fieldId);
            case 10 :
                return onChangeViewModelStepIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 is BR._all
    private boolean onChangeViewModelPasswordLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 makes the next pass read formValid again and recompute the submit button's enabled
     * state.
     */
    private boolean onChangeViewModelFormValid(MediatorLiveData ViewModelFormValid, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsernameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUsernameLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailHelperStringResult(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailHelperStringResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobileError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMobileError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordHelperStringResult(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordHelperStringResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobileLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMobileLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsernameHelperStringResult(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUsernameHelperStringResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 feeds the progress display through mask 0x6200 and the submit button's enabled state
     * through mask 0x6202.
     */
    private boolean onChangeViewModelResult(androidx.lifecycle.LiveData<app.data.state.Resource<kotlin.Unit>> ViewModelResult, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 drives the submit button's bottom margin through mask 0x6400.
     */
    private boolean onChangeViewModelStepIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelStepIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setStateCallback(@Nullable app.onboarding.signup.SignUpEvent.Reset StateCallback) {
        // The stored callback is read only when iconView is clicked. Bit 0x800 appears in no mask
        // in executeBindings, so the rebind requested below changes no view.
        this.stateCallback = StateCallback;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setIntentCallback(@Nullable app.onboarding.signup.SignUpEvent.OnSignUpEvent IntentCallback) {
        // Read only when submitButton is clicked; like the state callback, bit 0x1000 is in no
        // executeBindings mask.
        this.intentState = IntentCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telrobex.android.feature_onboarding.ui.signup.SignUpViewModel ViewModel) {
        // Bit 0x2000 is part of every per-value mask. A new view model makes the next pass re-read
        // each LiveData and re-register each index, which moves observation off the old view
        // model's LiveData. A null view model leaves text and errors null and disables submit.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock means a change that arrives mid-pass sets
            // a fresh bit for the next pass instead of being wiped unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once so every block in this pass works from the same view model reference.
        SignUpViewModel viewModel = SignUpBindingImpl.this.viewModel;
        // These defaults are what views receive when the view model, or the LiveData a block
        // reads, is null: null text, false, or 0.
        java.lang.String passwordLiveDataGet = null;
        boolean formValidGetSafeUnboxViewModelFormValid = false;
        java.lang.String usernameLiveDataGet = null;
        java.lang.String emailHelperStringResultGet = null;
        java.lang.String mobileErrorGet = null;
        java.lang.String emailLiveDataGet = null;
        java.lang.String passwordHelperStringResultGet = null;
        java.lang.String mobileLiveDataGet = null;
        java.lang.String usernameHelperStringResultGet = null;
        LiveData<Resource<Unit>> viewModelResult = null;
        Resource<Unit> viewModelResultGetValue = null;
        java.lang.Boolean viewModelResultGetLoading = null;
        int stepIndexGetSafeUnboxStepIndex = 0;
        boolean viewModelResultGetLoadingNot = false;
        boolean submitButtonEnabled = false;

        // 0x67ff covers bits 0 to 10 plus 13 and 14. Bits 11 and 12 are left out because no view
        // shows the callbacks.
        if ((dirtyFlags & 0x67ffL) != 0) {

            // Each block tests its own LiveData bit together with 0x6000, the view-model and
            // invalidate-all bits.
            if ((dirtyFlags & 0x6001L) != 0) {
                    MutableLiveData<java.lang.String> passwordLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.passwordLiveData
                        passwordLiveData = viewModel.passwordLiveData;
                    }
                    // Registration runs even when passwordLiveData is null, so a missing view
                    // model also stops observing whatever index 0 held before.
                    updateLiveDataRegistration(0, passwordLiveData);

                    if (passwordLiveData != null) {
                        // read viewModel.passwordLiveData.getValue()
                        passwordLiveDataGet = passwordLiveData.getValue();
                    }
            }
            // The mask includes bit 9 as well as bit 1, because the enabled state depends on both
            // values. A change in result alone still re-reads formValid here.
            if ((dirtyFlags & 0x6202L) != 0) {
                    LiveData<java.lang.Boolean> formValid = null;
                    if (viewModel != null) {
                        // read viewModel.formValid
                        formValid = viewModel.formValid;
                    }
                    updateLiveDataRegistration(1, formValid);

                    // read safeUnbox(viewModel.formValid.getValue())
                    formValidGetSafeUnboxViewModelFormValid = safeUnbox(formValid != null ? formValid.getValue() : null);
                    // Records which branch of the enabled expression this pass needs. Bit 16
                    // requests the read of result further down; bit 15 marks the false branch,
                    // where result is not needed.
                    if ((dirtyFlags & 0x6202L) != 0) {
                        if (formValidGetSafeUnboxViewModelFormValid) {
                            dirtyFlags |= 0x10000L;
                        } else {
                            dirtyFlags |= 0x8000L;
                        }
                    }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                    MutableLiveData<java.lang.String> usernameLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.usernameLiveData
                        usernameLiveData = viewModel.usernameLiveData;
                    }
                    updateLiveDataRegistration(2, usernameLiveData);

                    if (usernameLiveData != null) {
                        // read viewModel.usernameLiveData.getValue()
                        usernameLiveDataGet = usernameLiveData.getValue();
                    }
            }
            // emailHelper is a RuleChain whose stringResult LiveData is observed at index 3. A
            // null view model or helper yields a null error text for inputOneLayout.
            if ((dirtyFlags & 0x6008L) != 0) {
                    RuleChain emailHelper = null;
                    MutableLiveData<java.lang.String> emailHelperStringResult = null;
                    if (viewModel != null) {
                        // read viewModel.emailHelper
                        emailHelper = viewModel.emailHelper;
                    }
                    if (emailHelper != null) {
                        // read viewModel.emailHelper.stringResult
                        emailHelperStringResult = emailHelper.stringResult;
                    }
                    updateLiveDataRegistration(3, emailHelperStringResult);

                    if (emailHelperStringResult != null) {
                        // read viewModel.emailHelper.stringResult.getValue()
                        emailHelperStringResultGet = emailHelperStringResult.getValue();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                    MutableLiveData<java.lang.String> mobileError = null;
                    if (viewModel != null) {
                        // read viewModel.mobileError
                        mobileError = viewModel.mobileError;
                    }
                    updateLiveDataRegistration(4, mobileError);

                    if (mobileError != null) {
                        // read viewModel.mobileError.getValue()
                        mobileErrorGet = mobileError.getValue();
                    }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                    MutableLiveData<java.lang.String> emailLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.emailLiveData
                        emailLiveData = viewModel.emailLiveData;
                    }
                    updateLiveDataRegistration(5, emailLiveData);

                    if (emailLiveData != null) {
                        // read viewModel.emailLiveData.getValue()
                        emailLiveDataGet = emailLiveData.getValue();
                    }
            }
            // Same pattern for passwordHelper at index 6, feeding inputTwoLayout's error text.
            if ((dirtyFlags & 0x6040L) != 0) {
                    RuleChain passwordHelper = null;
                    MutableLiveData<java.lang.String> passwordHelperStringResult = null;
                    if (viewModel != null) {
                        // read viewModel.passwordHelper
                        passwordHelper = viewModel.passwordHelper;
                    }
                    if (passwordHelper != null) {
                        // read viewModel.passwordHelper.stringResult
                        passwordHelperStringResult = passwordHelper.stringResult;
                    }
                    updateLiveDataRegistration(6, passwordHelperStringResult);

                    if (passwordHelperStringResult != null) {
                        // read viewModel.passwordHelper.stringResult.getValue()
                        passwordHelperStringResultGet = passwordHelperStringResult.getValue();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    MutableLiveData<java.lang.String> mobileLiveData = null;
                    if (viewModel != null) {
                        // read viewModel.mobileLiveData
                        mobileLiveData = viewModel.mobileLiveData;
                    }
                    updateLiveDataRegistration(7, mobileLiveData);

                    if (mobileLiveData != null) {
                        // read viewModel.mobileLiveData.getValue()
                        mobileLiveDataGet = mobileLiveData.getValue();
                    }
            }
            // Same pattern for usernameHelper at index 8, feeding inputThreeLayout's error text.
            if ((dirtyFlags & 0x6100L) != 0) {
                    RuleChain usernameHelper = null;
                    MutableLiveData<java.lang.String> usernameHelperStringResult = null;
                    if (viewModel != null) {
                        // read viewModel.usernameHelper
                        usernameHelper = viewModel.usernameHelper;
                    }
                    if (usernameHelper != null) {
                        // read viewModel.usernameHelper.stringResult
                        usernameHelperStringResult = usernameHelper.stringResult;
                    }
                    updateLiveDataRegistration(8, usernameHelperStringResult);

                    if (usernameHelperStringResult != null) {
                        // read viewModel.usernameHelper.stringResult.getValue()
                        usernameHelperStringResultGet = usernameHelperStringResult.getValue();
                    }
            }
            // Reads the Resource and its loading flag for the progress binding. The Boolean stays
            // null when there is no Resource, and bindProgress receives that null.
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.result
                        viewModelResult = viewModel.result;
                    }
                    updateLiveDataRegistration(9, viewModelResult);

                    if (viewModelResult != null) {
                        // read viewModel.result.getValue()
                        viewModelResultGetValue = viewModelResult.getValue();
                    }

                    if (viewModelResultGetValue != null) {
                        // read viewModel.result.getValue().loading
                        viewModelResultGetLoading = viewModelResultGetValue.isLoading();
                    }
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                    MutableLiveData<java.lang.Integer> stepIndex = null;
                    if (viewModel != null) {
                        // read viewModel.stepIndex
                        stepIndex = viewModel.stepIndex;
                    }
                    updateLiveDataRegistration(10, stepIndex);

                    // read safeUnbox(viewModel.stepIndex.getValue())
                    stepIndexGetSafeUnboxStepIndex = safeUnbox(stepIndex != null ? stepIndex.getValue() : null);
            }
        }

        // Runs only when formValid was true in this pass, since bit 16 is set only then. Result is
        // read and registered here too so the loading flag exists when only bit 1 was dirty and
        // the 0x6200 block above was skipped.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.result
                    viewModelResult = viewModel.result;
                }
                updateLiveDataRegistration(9, viewModelResult);

                if (viewModelResult != null) {
                    // read viewModel.result.getValue()
                    viewModelResultGetValue = viewModelResult.getValue();
                }

                if (viewModelResultGetValue != null) {
                    // read viewModel.result.getValue().loading
                    viewModelResultGetLoading = viewModelResultGetValue.isLoading();
                }

                // read !safeUnbox(viewModel.result.getValue().loading)
                viewModelResultGetLoadingNot = !safeUnbox(viewModelResultGetLoading);
        }

        if ((dirtyFlags & 0x6202L) != 0) {

                // read safeUnbox(viewModel.formValid.getValue()) ? !safeUnbox(viewModel.result.getValue().loading) : false
                submitButtonEnabled = ((formValidGetSafeUnboxViewModelFormValid) ? (viewModelResultGetLoadingNot) : (false));
        }
        if ((dirtyFlags & 0x6202L) != 0) {

            this.submitButton.setEnabled(submitButtonEnabled);
        }
        // Runs only on invalidate-all passes. Click listeners, the four inverse text watchers and
        // titleView's text are applied once here, not on each value change or view-model swap.
        if ((dirtyFlags & 0x4000L) != 0) {

            this.submitButton.setOnClickListener(mCallback14);
            // The watcher calls inputEditTextandroidTextAttrChanged on each text change, which
            // writes the text into viewModel.mobileLiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEditTextandroidTextAttrChanged);
            // The title comes from the label_email_optional string resource passed through
            // applyHtmlText, not from any view-model value.
            TextUtilsKt.applyHtmlText(this.titleView, titleView.getResources().getString(R.string.label_email_optional));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameFieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneFieldandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.countryCodeField, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, countryCodeFieldandroidTextAttrChanged);
            this.iconView.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // viewModel.stepIndex is applied as the bottom margin of the submit button
            View submitButtonTarget = this.submitButton;
            // The step index can only be applied when the button's layout params carry margins.
            ViewGroup.LayoutParams submitButtonLayoutParams = submitButtonTarget.getLayoutParams();
            ViewGroup.MarginLayoutParams submitButtonMarginParams = null;
            if (submitButtonLayoutParams instanceof ViewGroup.MarginLayoutParams) {
                submitButtonMarginParams = (ViewGroup.MarginLayoutParams) submitButtonLayoutParams;
            }
            // Layout params that are not MarginLayoutParams leave the margin untouched. The value
            // goes in as raw pixels, so a step index of 2 gives a 2-pixel bottom margin.
            if (submitButtonMarginParams != null) {
                submitButtonMarginParams.bottomMargin = stepIndexGetSafeUnboxStepIndex;
                // Setting the params again makes the button pick up the changed margin on the next
                // layout.
                submitButtonTarget.setLayoutParams(submitButtonMarginParams);
            }
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            // Receives the possibly null loading flag and the sign-up label string whenever result
            // or the view model changes.
            AppExtensionsKt.bindProgress(this.submitButton, viewModelResultGetLoading, submitButton.getResources().getString(R.string.button_signup_screen_sign_up));
        }
        if ((dirtyFlags & 0x6008L) != 0) {

            // inputOneLayout's error text comes from emailHelper; a null string reaches
            // setErrorText when the helper or its value is missing.
            AppExtensionsKt.setErrorText(this.inputOneLayout, emailHelperStringResultGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // inputTwoLayout's error text comes from passwordHelper.
            AppExtensionsKt.setErrorText(this.inputTwoLayout, passwordHelperStringResultGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // inputEditText shows viewModel.mobileLiveData. Together with its watcher this forms a
            // two-way binding, and the library adapter skips text equal to what is already shown,
            // so echoing a user edit back does not start another cycle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEditText, mobileLiveDataGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            // inputThreeLayout's error text comes from usernameHelper.
            AppExtensionsKt.setErrorText(this.inputThreeLayout, usernameHelperStringResultGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            // descriptionView shows viewModel.mobileError; it has no watcher, so this binding is
            // one-way.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, mobileErrorGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            // usernameField shows usernameLiveData and writes edits back through
            // usernameFieldandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameField, usernameLiveDataGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // phoneField shows passwordLiveData and writes edits back into the same LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneField, passwordLiveDataGet);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            // countryCodeField shows emailLiveData and writes edits back into it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryCodeField, emailLiveDataGet);
        }
    }
    @Override
    public final void onIndexedClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel.handleIntent(stateCallback)
                app.onboarding.signup.SignUpEvent.Reset stateCallback = SignUpBindingImpl.this.stateCallback;
                com.telrobex.android.feature_onboarding.ui.signup.SignUpViewModel viewModel = SignUpBindingImpl.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.handleIntent(stateCallback);
                }
                break;
            }
            case 2: {
                // viewModel.handleIntent(intentState)
                app.onboarding.signup.SignUpEvent.OnSignUpEvent intentState = SignUpBindingImpl.this.intentState;
                com.telrobex.android.feature_onboarding.ui.signup.SignUpViewModel viewModel = SignUpBindingImpl.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.handleIntent(intentState);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener inputEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the current text and stores it in mobileLiveData, whose observer then marks bit 7
        // and reapplies the same text. Nothing is stored when the view model or the LiveData is
        // null, so edits made before a view model is set are lost.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileLiveData.setValue(((java.lang.String) (androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditText))))
            //         is viewModel.mobileLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEditText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileLiveData != null
            boolean viewModelMobileLiveDataJavaLangObjectNull = false;
            // viewModel
            com.telrobex.android.feature_onboarding.ui.signup.SignUpViewModel viewModel = SignUpBindingImpl.this.viewModel;
            // viewModel.mobileLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMobileLiveData = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMobileLiveData = viewModel.mobileLiveData;

                viewModelMobileLiveDataJavaLangObjectNull = (viewModelMobileLiveData) != (null);
                if (viewModelMobileLiveDataJavaLangObjectNull) {

                    viewModelMobileLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Feeds usernameField's text into viewModel.usernameLiveData; the change returns through bit 2
     * and the 0x6004 block.
     */
    public androidx.databinding.InverseBindingListener usernameFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.usernameLiveData.setValue(((java.lang.String) (androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameField))))
            //         is viewModel.usernameLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameField);
            // localize variables for thread safety
            // viewModel.usernameLiveData != null
            boolean viewModelUsernameLiveDataJavaLangObjectNull = false;
            // viewModel.usernameLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsernameLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.telrobex.android.feature_onboarding.ui.signup.SignUpViewModel viewModel = SignUpBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUsernameLiveData = viewModel.usernameLiveData;

                viewModelUsernameLiveDataJavaLangObjectNull = (viewModelUsernameLiveData) != (null);
                if (viewModelUsernameLiveDataJavaLangObjectNull) {

                    viewModelUsernameLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Feeds phoneField's text into viewModel.passwordLiveData; the change returns through bit 0
     * and the 0x6001 block.
     */
    public androidx.databinding.InverseBindingListener phoneFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordLiveData.setValue(((java.lang.String) (androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneField))))
            //         is viewModel.passwordLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneField);
            // localize variables for thread safety
            // viewModel.passwordLiveData != null
            boolean viewModelPasswordLiveDataJavaLangObjectNull = false;
            // viewModel.passwordLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordLiveData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.telrobex.android.feature_onboarding.ui.signup.SignUpViewModel viewModel = SignUpBindingImpl.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPasswordLiveData = viewModel.passwordLiveData;

                viewModelPasswordLiveDataJavaLangObjectNull = (viewModelPasswordLiveData) != (null);
                if (viewModelPasswordLiveDataJavaLangObjectNull) {

                    viewModelPasswordLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Feeds countryCodeField's text into viewModel.emailLiveData; the change returns through bit 5
     * and the 0x6020 block.
     */
    public androidx.databinding.InverseBindingListener countryCodeFieldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailLiveData.setValue(((java.lang.String) (androidx.databinding.adapters.TextViewBindingAdapter.getTextString(countryCodeField))))
            //         is viewModel.emailLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(countryCodeField);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.emailLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailLiveData = null;
            // viewModel
            com.telrobex.android.feature_onboarding.ui.signup.SignUpViewModel viewModel = SignUpBindingImpl.this.viewModel;
            // viewModel.emailLiveData != null
            boolean viewModelEmailLiveDataJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmailLiveData = viewModel.emailLiveData;

                viewModelEmailLiveDataJavaLangObjectNull = (viewModelEmailLiveData) != (null);
                if (viewModelEmailLiveDataJavaLangObjectNull) {

                    viewModelEmailLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /** The layout's variables are set through the typed setters; there are no BR ids to set them by. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, including the ids the setters notify, so a generic set by id
        // leaves the binding unchanged and marks nothing dirty.
        return false;
    }
}
