/*
 * Binds the change-display-name screen's views to a ChangeDisplayNameViewModel. It observes five
 * LiveData values of the view model (nameValid, result, displayName, nameValidator.intResult and
 * errorMessage) under local field ids 0–4, and turns each change into a bit in mDirtyFlags.
 * Setters and LiveData callbacks only set bits and request a rebind; executeBindings later takes
 * the bits under the lock and refreshes only the views whose masks those bits hit. Text typed into
 * the input flows back to displayName through an inverse binding listener, and the save and cancel
 * listeners pass the stored effect objects to the view model's handleIntent.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telrobex.android.R;
import com.telrobex.android.feature_more.ui.profile_settings.change_display_name.ChangeDisplayNameViewModel;

import app.core.util.AppExtensionsKt;
import app.data.state.Resource;
import app.more.clicks.ItemClickListener;
import app.profile.displayname.DisplayNameEffect;
import app.ui.state.RuleChain;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MediatorLiveData;
import kotlin.Unit;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The class is also the click callback for both listeners it creates, and onItemClick tells them
 * apart by source id.
 */
public class ChangeDisplayNameBindingImpl extends ChangeDisplayNameBinding implements ItemClickListener.ClickCallback {

    /**
     * Maps layout view ids that carry no binding expression to slots 6–10 of the bindings array;
     * slots 0–5 hold the views that mapBindings finds by their binding tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 6);
        sViewsWithIds.put(R.id.end_guideline, 7);
        sViewsWithIds.put(R.id.display_name_icon, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.label_display_name, 10);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.google.android.material.textfield.TextInputEditText displayNameInput;
    public final android.widget.TextView displayNameError;
    // listeners
    public final View.OnClickListener saveClickListener;
    /**
     * Pending-change bits, guarded by this: 0x1–0x10 for the five observed LiveData values (local
     * ids 0–4), 0x20 for cancelState, 0x40 for saveState, 0x80 for nameViewModel and 0x100 for a
     * full rebind. The constructor's call to invalidateAll replaces the -1 start value.
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener cancelClickListener;


    public ChangeDisplayNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots cover the six tagged views plus the five views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ChangeDisplayNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five is the number of LiveData values this binding observes, matching local ids 0–4 in
        // onFieldChange.
        super(bindingComponent, root, 5
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (android.widget.TextView) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        );
        // Clears the layout tags that mapBindings used to locate these views.
        this.saveButton.setTag(null);
        this.nameInputLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.displayNameInput = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.displayNameInput.setTag(null);
        this.displayNameError = (android.widget.TextView) bindings[4];
        this.displayNameError.setTag(null);
        this.avatarView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the binding can be looked up
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        saveClickListener = new ItemClickListener(this, 2);
        cancelClickListener = new ItemClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings wires the listeners and reads
        // every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: 0x100 alone is enough because every
                // mask tested in executeBindings includes it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x20 or 0x40, which no view reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCancelState(app.profile.displayname.DisplayNameEffect.Failure cancelState) {
        this.cancelState = cancelState;
        synchronized(this) {
            // 0x20 appears in no mask in executeBindings, so this starts a rebind pass that
            // changes no view; cancelState is read only when the cancel listener fires.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setSaveState(app.profile.displayname.DisplayNameEffect.Success saveState) {
        this.saveState = saveState;
        synchronized(this) {
            // Like cancelState, 0x40 drives no view; onItemClick reads saveState at click time.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setNameViewModel(com.telrobex.android.feature_more.ui.profile_settings.change_display_name.ChangeDisplayNameViewModel nameViewModel) {
        this.nameViewModel = nameViewModel;
        synchronized(this) {
            // 0x80 is in every value mask, so a new view model makes executeBindings re-read and
            // re-register all five LiveData values.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change on observed value localFieldId to its handler; an unknown id returns
        // false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeNameViewModelNameValid((MediatorLiveData) object, fieldId);
            case 1 :
                return onChangeNameViewModelResult((androidx.lifecycle.LiveData<app.data.state.Resource<Unit>>) object, fieldId);
            case 2 :
                return onChangeNameViewModelDisplayName((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeNameViewModelNameValidatorIntResult((MutableLiveData) object, fieldId);
            case 4 :
                return onChangeNameViewModelErrorMessage((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNameViewModelNameValid(MediatorLiveData NameViewModelNameValid, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; any other id is ignored and reported
        // as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 feeds mask 0x183, which recomputes whether the save button is
                    // enabled.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameViewModelResult(androidx.lifecycle.LiveData<app.data.state.Resource<Unit>> NameViewModelResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 feeds both mask 0x182 (progress on the save button) and mask 0x183 (its
                    // enabled state).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameViewModelDisplayName(MutableLiveData NameViewModelDisplayName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 feeds mask 0x184, which rewrites the text of displayNameInput.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameViewModelNameValidatorIntResult(MutableLiveData NameViewModelNameValidatorIntResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 feeds mask 0x188, which sets the error resource of the input layout.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameViewModelErrorMessage(MutableLiveData NameViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 feeds mask 0x190, which sets the text of the error TextView.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives while the views are
        // updating sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every branch of this pass works with the same view model.
        ChangeDisplayNameViewModel nameViewModel = this.nameViewModel;
        java.lang.String nameViewModelErrorMessageGet = null;
        androidx.lifecycle.LiveData nameViewModelNameValidatorIntResult = null;
        androidx.lifecycle.LiveData nameViewModelNameValid = null;
        androidx.lifecycle.LiveData<app.data.state.Resource<Unit>> nameViewModelResult = null;
        app.data.state.Resource<Unit> nameViewModelResultGetValue = null;
        java.lang.Boolean nameViewModelResultGetValueIsLoading = null;
        boolean androidDatabindingViewDataBindingSafeUnboxNameViewModelNameValidValue = false;
        java.lang.String nameViewModelDisplayNameGet = null;
        androidx.lifecycle.LiveData nameViewModelDisplayName = null;
        java.lang.Integer nameViewModelNameValidatorIntResultGetValue = null;
        app.ui.state.RuleChain nameViewModelNameValidator = null;
        androidx.lifecycle.LiveData nameViewModelErrorMessage = null;
        // Stays false unless the 0x400 block below runs and finds no load in progress.
        boolean saveButtonEnabled = false;

        // 0x19f is the union of the five value masks; each mask is one LiveData bit plus 0x80
        // (view model) and 0x100 (full rebind). Example: after only setNameViewModel, dirtyFlags
        // is 0x80, so every block inside runs.
        if ((dirtyFlags & 0x19fL) != 0) {


            if ((dirtyFlags & 0x183L) != 0) {
                    if (nameViewModel != null) {
                        // read nameViewModel.nameValid
                        nameViewModelNameValid = nameViewModel.nameValid;
                    }
                    // Moves the observer for local id 0 to the current nameValid object, which is
                    // null when there is no view model.
                    updateLiveDataRegistration(0, nameViewModelNameValid);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(nameViewModel.nameValid.getValue())
                    androidDatabindingViewDataBindingSafeUnboxNameViewModelNameValidValue = androidx.databinding.ViewDataBinding.safeUnbox(nameViewModelNameValid != null ? (java.lang.Boolean) nameViewModelNameValid.getValue() : null);
                // Records validity in a bit that exists only in this local copy: 0x400 when valid,
                // 0x200 when not. These bits never enter mDirtyFlags and only decide whether the
                // 0x400 block runs.
                if((dirtyFlags & 0x183L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxNameViewModelNameValidValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
                // Runs on a result change, a new view model or a full rebind; isLoading stays null
                // when the view model, result or its value is null.
                if ((dirtyFlags & 0x182L) != 0) {
                    if (nameViewModel != null) {
                        // read nameViewModel.result
                        nameViewModelResult = nameViewModel.result;
                    }
                    updateLiveDataRegistration(1, nameViewModelResult);


                    if (nameViewModelResult != null) {
                        // read nameViewModel.result.getValue()
                        nameViewModelResultGetValue = nameViewModelResult.getValue();
                    }


                    if (nameViewModelResultGetValue != null) {
                        // read nameViewModel.result.getValue().isLoading()
                        nameViewModelResultGetValueIsLoading = nameViewModelResultGetValue.isLoading();
                    }
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    if (nameViewModel != null) {
                        // read nameViewModel.displayName
                        nameViewModelDisplayName = nameViewModel.displayName;
                    }
                    updateLiveDataRegistration(2, nameViewModelDisplayName);


                    if (nameViewModelDisplayName != null) {
                        // read nameViewModel.displayName.getValue()
                        nameViewModelDisplayNameGet = (java.lang.String) nameViewModelDisplayName.getValue();
                    }
                }
                // nameValidator is read as a plain field and is not observed; only its intResult
                // LiveData is registered under id 3, so a new nameValidator object is picked up
                // only when this mask fires for another reason.
                if ((dirtyFlags & 0x188L) != 0) {
                    if (nameViewModel != null) {
                        // read nameViewModel.nameValidator
                        nameViewModelNameValidator = nameViewModel.nameValidator;
                    }


                    if (nameViewModelNameValidator != null) {
                        // read nameViewModel.nameValidator.intResult
                        nameViewModelNameValidatorIntResult = nameViewModelNameValidator.intResult;
                    }
                    updateLiveDataRegistration(3, nameViewModelNameValidatorIntResult);


                    if (nameViewModelNameValidatorIntResult != null) {
                        // read nameViewModel.nameValidator.intResult.getValue()
                        nameViewModelNameValidatorIntResultGetValue = (java.lang.Integer) nameViewModelNameValidatorIntResult.getValue();
                    }
                }
                if ((dirtyFlags & 0x190L) != 0) {
                    if (nameViewModel != null) {
                        // read nameViewModel.errorMessage
                        nameViewModelErrorMessage = nameViewModel.errorMessage;
                    }
                    updateLiveDataRegistration(4, nameViewModelErrorMessage);


                    if (nameViewModelErrorMessage != null) {
                        // read nameViewModel.errorMessage.getValue()
                        nameViewModelErrorMessageGet = (java.lang.String) nameViewModelErrorMessage.getValue();
                    }
                }
            }

        // only reached when the name is valid
        if ((dirtyFlags & 0x400L) != 0) {


                // Reads result again because a nameValid change alone reaches this block while
                // skipping the 0x182 block, which would leave isLoading null.
                if (nameViewModel != null) {
                    // read nameViewModel.result
                    nameViewModelResult = nameViewModel.result;
                }
                updateLiveDataRegistration(1, nameViewModelResult);


                if (nameViewModelResult != null) {
                    // read nameViewModel.result.getValue()
                    nameViewModelResultGetValue = nameViewModelResult.getValue();
                }


                // safeUnbox turns a null isLoading into false, so the button is enabled. Example:
                // a valid name and a null result value give saveButtonEnabled true.
                if (nameViewModelResultGetValue != null) {
                    // read nameViewModel.result.getValue().isLoading()
                    nameViewModelResultGetValueIsLoading = nameViewModelResultGetValue.isLoading();
                }


                // read !androidx.databinding.ViewDataBinding.safeUnbox(nameViewModel.result.getValue().isLoading())
                saveButtonEnabled = !androidx.databinding.ViewDataBinding.safeUnbox(nameViewModelResultGetValueIsLoading);
        }
        // save is enabled only for a valid name while nothing is loading
        if ((dirtyFlags & 0x183L) == 0 || !androidDatabindingViewDataBindingSafeUnboxNameViewModelNameValidValue) {
            // Example: nameValid false sets 0x200, skips the 0x400 block and ends here, so the
            // button is disabled even when nothing is loading.
            saveButtonEnabled = false;
        }
        if ((dirtyFlags & 0x183L) != 0) {

            // The enabled state is written only when validity, result or the view model changed;
            // other passes leave it as last set.
            this.saveButton.setEnabled(saveButtonEnabled);
        }
        // The listeners and the text watcher are installed only on a full rebind, which the
        // constructor triggers once.
        if ((dirtyFlags & 0x100L) != 0) {

            this.saveButton.setOnClickListener(saveClickListener);
            // Only the inverse listener is non-null, so edits to the field call
            // displayNameInputandroidTextAttrChanged and no before, on or after hooks run.
            TextViewBindingAdapter.setTextWatcher(this.displayNameInput, null, null, null, displayNameInputandroidTextAttrChanged);
            // The cancel listener goes on avatarView, so tapping that image sends cancelState.
            this.avatarView.setOnClickListener(cancelClickListener);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Passes the Boolean as it is, null included, together with the text of the save
            // label.
            app.core.util.AppExtensionsKt.bindProgress(this.saveButton, nameViewModelResultGetValueIsLoading, this.saveButton.getResources().getString(R.string.button_save));
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // The Integer from intResult is null when the validator, its LiveData or its value is
            // missing.
            app.core.util.AppExtensionsKt.setErrorRes(this.nameInputLayout, nameViewModelNameValidatorIntResultGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the content already matches, so
            // text that came from typing does not bounce back through the inverse listener.
            TextViewBindingAdapter.setText(this.displayNameInput, nameViewModelDisplayNameGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.displayNameError, nameViewModelErrorMessageGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 2 is the save listener and id 1 the cancel listener; any other id does
        // nothing.
        switch(sourceId) {
            case 2: {
                // saveState
                app.profile.displayname.DisplayNameEffect.Success saveState = this.saveState;
                // nameViewModel
                com.telrobex.android.feature_more.ui.profile_settings.change_display_name.ChangeDisplayNameViewModel nameViewModel = this.nameViewModel;


                // nameViewModel != null
                if (nameViewModel != null) {
                    // saveState is passed as stored, so it is null if setSaveState was never
                    // called.
                    nameViewModel.handleIntent(saveState);
                }
                break;
            }
            case 1: {
                // cancelState
                app.profile.displayname.DisplayNameEffect.Failure cancelState = this.cancelState;
                // nameViewModel
                com.telrobex.android.feature_more.ui.profile_settings.change_display_name.ChangeDisplayNameViewModel nameViewModel = this.nameViewModel;


                // nameViewModel != null
                if (nameViewModel != null) {
                    // cancelState is passed as stored, null included.
                    nameViewModel.handleIntent(cancelState);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener displayNameInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of displayNameInput. Setting displayName makes the observer on
        // local id 2 set bit 0x4, and on the next pass the text already matches, so the field is
        // left alone.
        @Override
        public void onChange() {
            // writes the edited text back into nameViewModel.displayName
            java.lang.String displayNameInputText = TextViewBindingAdapter.getTextString(displayNameInput);
            // nameViewModel
            com.telrobex.android.feature_more.ui.profile_settings.change_display_name.ChangeDisplayNameViewModel nameViewModel = ChangeDisplayNameBindingImpl.this.nameViewModel;


            // With no view model or no displayName LiveData, the typed text is dropped.
            if (nameViewModel != null) {
                MutableLiveData<java.lang.String> nameViewModelDisplayName = nameViewModel.displayName;
                if (nameViewModelDisplayName != null) {
                    nameViewModelDisplayName.setValue(displayNameInputText);
                }
            }
        }
    };

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
