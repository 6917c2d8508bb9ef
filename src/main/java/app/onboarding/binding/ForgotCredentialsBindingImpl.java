/*
 * Binds the forgot-credentials screen's views to its view model and turns view events back into
 * view model calls. The constructor maps the inflated layout into a view array, casts the entries
 * into the base class fields and marks everything dirty. Setters and LiveData change callbacks set
 * bits in dirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock, reads only the LiveData values the bits call for, and pushes them into the views. Clicks
 * reach the view model's handleIntent through onIndexedClick, and edits to the phone field flow
 * back through phoneTextCallback.
 */
package app.onboarding.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.telrobex.android.R;
import com.telrobex.android.feature_onboarding.ui.login.forgotcredentials.ForgotCredentialsViewModel;

import app.onboarding.listeners.IndexedClickListener;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MediatorLiveData;
import kotlin.Unit;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ForgotCredentialsBindingImpl extends ForgotCredentialsBindingBase implements IndexedClickListener.IndexedClickCallback {

    /**
     * Maps layout view ids to slots 4 to 11 of the 12-entry bindings array. Slots 0 to 3 hold the
     * root layout, the icon, the phone field and the action button, whose tags the constructor
     * clears.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        VIEW_ID_MAP.put(R.id.start_guideline, 4);
        VIEW_ID_MAP.put(R.id.end_guideline, 5);
        VIEW_ID_MAP.put(R.id.icon_mula_logo, 6);
        VIEW_ID_MAP.put(R.id.label_title, 7);
        VIEW_ID_MAP.put(R.id.label_description, 8);
        VIEW_ID_MAP.put(R.id.label_phone, 9);
        VIEW_ID_MAP.put(R.id.field_phone_number, 10);
        VIEW_ID_MAP.put(R.id.field_country_code, 11);
    }
    public final ConstraintLayout rootLayout;
    /**
     * Index 2 leads to case 2 of onIndexedClick, which passes mListenerB on. executeBindings
     * attaches this listener to actionButton.
     */
    public final View.OnClickListener resendClickListener;
    /**
     * Index 1 leads to case 1 of onIndexedClick, which passes mListenerA on. executeBindings
     * attaches this listener to iconView.
     */
    public final View.OnClickListener sendClickListener;

    /**
     * Copies the phone field's text back into the view model.
     */
    public InverseBindingListener phoneTextCallback = new InverseBindingListener() {

        @Override
        public void onChange() {
            final String temp = TextViewBindingAdapter.getTextString(phoneField);

            final ForgotCredentialsViewModel instance = mViewModel;

            // If there is no view model, or the target LiveData is null, the typed text is dropped
            // and nothing is written back.
            if (instance != null) {
                final MutableLiveData<String> target = instance.countryCodeInput;
                if (target != null) {
                    target.setValue(temp);
                }
            }
        }

    };

    // bit set of bindings that still need to be rebound; -1 marks everything dirty
    public long dirtyFlags = -1;

    public ForgotCredentialsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 12 slots with no included layouts, which matches the highest slot index of 11
        // in VIEW_ID_MAP.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_ID_MAP));
    }

    private ForgotCredentialsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots. They are 0 for countryCodeInput, 1 for
        // phoneValid and 2 for result, the same ids that executeBindings registers and
        // onFieldChange switches on.
        super(bindingComponent, root, 3
            , (MaterialButton) bindings[3]
            , (Guideline) bindings[5]
            , (CountryCodePicker) bindings[11]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[10]
            , (AppCompatImageView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (Guideline) bindings[4]
            , (AppCompatImageView) bindings[1]
            );
        this.actionButton.setTag(null);
        this.phoneField.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        // Links this binding to the root view so the binding can be retrieved from it later.
        setRootTag(root);
        // listeners
        resendClickListener = new app.onboarding.listeners.IndexedClickListener(this, 2);
        sendClickListener = new app.onboarding.listeners.IndexedClickListener(this, 1);
        // Marks everything dirty so that the first pass reads every LiveData and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit. Every mask tested in executeBindings (0x67, 0x61,
                // 0x66 and 0x40) contains it, so setting this one bit alone rebinds everything. It
                // replaces the initial -1 rather than OR-ing into it.
                dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or LiveData change until executeBindings clears the
            // flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setListenerA(@Nullable app.onboarding.forgotcredentials.ForgotCredentialsEvent.OnBackEvent ListenerA) {
        // onIndexedClick reads this field when a click happens, so a new listener takes effect on
        // the next click without any view update.
        this.mListenerA = ListenerA;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setListenerB(@Nullable app.onboarding.forgotcredentials.ForgotCredentialsEvent.OnContinueEvent ListenerB) {
        this.mListenerB = ListenerB;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.telrobex.android.feature_onboarding.ui.login.forgotcredentials.ForgotCredentialsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of masks 0x61, 0x66 and 0x67. A new view model therefore makes
            // executeBindings re-read all three LiveData and move the observers onto the new
            // instances.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true means a
        // dirty bit was set and a rebind is needed, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountryCodeInput((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneValid((MediatorLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelResult((androidx.lifecycle.LiveData<app.data.state.Resource<Unit>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountryCodeInput(MutableLiveData<java.lang.String> ViewModelCountryCodeInput, int fieldId) {
        // fieldId 0 signals that the LiveData value itself changed. Bit 0x1 falls within mask
        // 0x61, which re-reads countryCodeInput into the phone field.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneValid(MediatorLiveData ViewModelPhoneValid, int fieldId) {
        // Bit 0x2 falls within mask 0x66, which recomputes whether the action button is enabled.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResult(androidx.lifecycle.LiveData<app.data.state.Resource<Unit>> ViewModelResult, int fieldId) {
        // Bit 0x4 also falls within mask 0x66. A change to result alone still passes through the
        // phoneValid check before result is read.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so any change that arrives during this
        // pass sets fresh bits and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean joinedResultLoading = false;
        java.lang.String ViewModelCountryCodeInputGet = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelCountryCodeInput = null;
        java.lang.Boolean ViewModelPhoneValidGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanViewModelPhoneValid = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelPhoneValid = null;
        com.telrobex.android.feature_onboarding.ui.login.forgotcredentials.ForgotCredentialsViewModel viewModel = this.mViewModel;
        androidx.lifecycle.LiveData<app.data.state.Resource<Unit>> ViewModelResult = null;
        app.data.state.Resource<Unit> ViewModelResultGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxJoinedResultLoadingViewModelResult = false;
        java.lang.Boolean ViewModelResultGetLoading = null;
        java.lang.Boolean joinedResultLoading1 = null;

        if ((dirtyFlags & 0x67L) != 0) {


            // 0x61 is a countryCodeInput change, a new view model or a full rebind.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countryCodeInput
                        ViewModelCountryCodeInput = viewModel.countryCodeInput;
                    }
                    // Registering null when there is no view model detaches the observer from the
                    // previous LiveData in slot 0.
                    updateLiveDataRegistration(0, ViewModelCountryCodeInput);


                    if (ViewModelCountryCodeInput != null) {
                        // read viewModel.countryCodeInput.getValue()
                        ViewModelCountryCodeInputGet = ViewModelCountryCodeInput.getValue();
                    }
            }
            // 0x66 is a phoneValid or result change, a new view model or a full rebind.
            if ((dirtyFlags & 0x66L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneValid
                        ViewModelPhoneValid = viewModel.phoneValid;
                    }
                    updateLiveDataRegistration(1, ViewModelPhoneValid);


                    if (ViewModelPhoneValid != null) {
                        // read viewModel.phoneValid.getValue()
                        ViewModelPhoneValidGet = ViewModelPhoneValid.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.phoneValid.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanViewModelPhoneValid = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelPhoneValidGet);
                // 0x100 and 0x80 are bits local to this pass that record which branch was taken,
                // and only 0x100 (phone valid) leads to reading result. safeUnbox maps a null
                // phoneValid value to false, so a missing value takes the 0x80 path.
                if((dirtyFlags & 0x66L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanViewModelPhoneValid) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }

        // result is read only when the phone is valid. For example, valid with isLoading true
        // gives joinedResultLoading false, and valid with isLoading false gives true.
        if ((dirtyFlags & 0x100L) != 0) {



                if (viewModel != null) {
                    // read viewModel.result
                    ViewModelResult = viewModel.result;
                }
                updateLiveDataRegistration(2, ViewModelResult);


                if (ViewModelResult != null) {
                    // read viewModel.result.getValue()
                    ViewModelResultGet = ViewModelResult.getValue();
                }


                // A null Resource and a null isLoading both unbox to false, so in either case
                // joinedResultLoading ends up true, meaning not loading.
                if (ViewModelResultGet != null) {
                    // read viewModel.result.getValue().isLoading()
                    ViewModelResultGetLoading = ViewModelResultGet.isLoading();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.result.getValue().isLoading())
                androidxDatabindingViewDataBindingSafeUnboxJoinedResultLoadingViewModelResult = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelResultGetLoading);

                // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.result.getValue().isLoading())
                joinedResultLoading1 = !androidxDatabindingViewDataBindingSafeUnboxJoinedResultLoadingViewModelResult;
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(viewModel.result.getValue().isLoading()))
                joinedResultLoading = androidx.databinding.ViewDataBinding.safeUnbox(joinedResultLoading1);
        }
        // batch finished

        if ((dirtyFlags & 0x66L) != 0) {

                // The button is enabled only when the phone is valid and nothing is loading. Valid
                // and idle gives true, valid and loading gives false, and invalid gives false
                // whatever the state of result.
                this.actionButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxJavaLangBooleanViewModelPhoneValid ? joinedResultLoading : false);
        }
        // Listeners depend on no data, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {

                this.actionButton.setOnClickListener(resendClickListener);
            // phoneTextCallback is the text-change listener, so every edit runs its onChange and
            // writes the text back.
            TextViewBindingAdapter.setTextWatcher(this.phoneField, null, null, null, phoneTextCallback);
            this.iconView.setOnClickListener(sendClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // TextViewBindingAdapter.setText does nothing when the text has not changed, which
            // keeps the text written back by phoneTextCallback from being set again in a loop.
            TextViewBindingAdapter.setText(this.phoneField, ViewModelCountryCodeInputGet);
        }
    }
    /**
     * index comes from IndexedClickListener: 1 is the icon and passes mListenerA, 2 is the action
     * button and passes mListenerB. With no view model the click is ignored, and a null listener
     * is passed on as it is.
     */
    @Override
    public final void onIndexedClick(int index, android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // listenerA
        app.onboarding.forgotcredentials.ForgotCredentialsEvent.OnBackEvent listenerA = null;
        // viewModel
        com.telrobex.android.feature_onboarding.ui.login.forgotcredentials.ForgotCredentialsViewModel viewModel = this.mViewModel;
        // listenerB
        app.onboarding.forgotcredentials.ForgotCredentialsEvent.OnContinueEvent listenerB = null;



        switch (index) {
            case 1: {
                // viewModel.handleIntent(listenerA)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                listenerA = ForgotCredentialsBindingImpl.this.mListenerA;

                if (viewModelJavaLangObjectNull) {
                    viewModel.handleIntent(listenerA);
                }
                break;
            }
            case 2: {
                // viewModel.handleIntent(listenerB)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                listenerB = ForgotCredentialsBindingImpl.this.mListenerB;

                if (viewModelJavaLangObjectNull) {
                    viewModel.handleIntent(listenerB);
                }
                break;
            }
        }
    }

    /** The layout's variables are set through the typed setters; there are no BR ids to set them by. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
