/*
 * Binds the change-email screen to a ChangeEmailViewModel: the email field, its validation error,
 * the save button's enabled and progress state, and the save and cancel clicks. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes those bits under the lock and refreshes only the views whose inputs changed. Typing flows
 * back through emailWatcher into viewModel.email, and clicks arrive in onItemClick, which forwards
 * the stored event objects to viewModel.handleIntent. The constructor ends with invalidateAll so
 * the first pass attaches the listeners and fills every view.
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
import com.telrobex.android.R;
import com.telrobex.android.feature_more.ui.profile_settings.change_email.ChangeEmailViewModel;

import app.core.util.AppExtensionsKt;
import app.data.state.Resource;
import app.more.clicks.ItemClickListener;
import app.profile.change_email.state.ChangeEmailEvent;
import app.ui.state.RuleChain;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MediatorLiveData;
import kotlin.Unit;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ChangeEmailBindingImpl extends ChangeEmailBinding implements ItemClickListener.ClickCallback {

    // ids of views without binding expressions, mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indexes 5 to 9 come after the five bound views at 0 to 4, and mapBindings fills a
        // 10-slot array using this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 5);
        sViewsWithIds.put(R.id.end_guideline, 6);
        sViewsWithIds.put(R.id.display_name_icon, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.label_email, 9);
    }
    // views
    public final ConstraintLayout rootLayout;
    /**
     * This field is a two-way target: executeBindings writes viewModel.email into it, and
     * emailWatcher copies the user's edits back.
     */
    public final TextInputEditText emailInput;
    // listeners
    public final View.OnClickListener cancelClickListener;
    /**
     * Both listeners are ItemClickListener instances created in the constructor, with source id 1
     * for cancel and 2 for save; onItemClick switches on these ids.
     */
    public final View.OnClickListener saveClickListener;
    // The variables as the setters store them and the bindings read them
    public ChangeEmailViewModel mViewModel;
    /**
     * These events are read only when a click happens. Their dirty bits 0x10 and 0x20 are in none
     * of the masks that executeBindings checks, so setting them refreshes no view.
     */
    public ChangeEmailEvent.ChangeEmailEventIdle mCancelEvent;
    public ChangeEmailEvent.ChangeEmailEventSubmit mSaveEvent;
    // writes the edited text back into viewModel.email
    public InverseBindingListener emailWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // This runs after each text change once executeBindings has installed the watcher on
            // emailInput. Nothing is written while the view model or its email LiveData is null.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            ChangeEmailViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            MutableLiveData<java.lang.String> viewModelEmail = null;
            if (viewModel != null) { viewModelJavaLangObjectNull = true; }
            if (viewModelJavaLangObjectNull) {
                viewModelEmail = viewModel.email;
                if (viewModelEmail != null) {
                    viewModelEmail.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated view tree and returns the views by index, and the private
     * constructor casts them into place.
     */
    public ChangeEmailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ChangeEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed LiveData fields, matching local ids 0 to 3 in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (MaterialButton) bindings[4]
            , (AppCompatImageView) bindings[7]
            , (Guideline) bindings[6]
            , (TextInputLayout) bindings[2]
            , (TextView) bindings[9]
            , (Guideline) bindings[5]
            , (AppCompatTextView) bindings[8]
            , (AppCompatImageView) bindings[1]
            );
        // Clearing the tags removes the layout's binding markers from the views. The root then
        // carries this binding under R.id.dataBinding, so the binding can be found from the view.
        this.saveButton.setTag(null);
        this.displayNameLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emailInput = (TextInputEditText) bindings[3];
        this.emailInput.setTag(null);
        this.icon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source ids 1 and 2 are the case labels in onItemClick. executeBindings gives the icon
        // the cancel listener and the save button the save listener.
        cancelClickListener = new ItemClickListener(this, 1);
        saveClickListener = new ItemClickListener(this, 2);
        // This replaces the all-ones initial value of mDirtyFlags with 0x80 alone. Every field
        // mask in executeBindings includes 0x80, so the first pass still refreshes every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any change is waiting for executeBindings, which clears all the bits
        // at its start.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them, because the all-bindings bit alone
                // already makes every block run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration. A true return makes the
        // base class queue a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailValid((MediatorLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelResult((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelEmailValidatorIntResult((MutableLiveData) object, fieldId);
        }
        return false;
    }
    // fieldId 0 stands for a change of the whole observed object
    private boolean onChangeViewModelEmailValid(MediatorLiveData ViewModelEmailValid, int fieldId) {
        // Each handler sets only its own bit, from 0x1 to 0x8, so executeBindings refreshes only
        // the views that depend on that LiveData.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResult(LiveData ViewModelResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(MutableLiveData ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailValidatorIntResult(MutableLiveData ViewModelEmailValidatorIntResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setCancelEvent(ChangeEmailEvent.ChangeEmailEventIdle Event) {
        this.mCancelEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of this variable's property id before queuing a rebind; the other two
        // setters follow the same pattern.
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setSaveEvent(ChangeEmailEvent.ChangeEmailEventSubmit SaveEvent) {
        this.mSaveEvent = SaveEvent;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ChangeEmailViewModel ViewModel) {
        // A new view model sets 0x40, which is in every field mask, so the next pass re-reads and
        // re-registers all four LiveData fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Cancel and save differ only in which stored event they send. The event is passed on even
        // if its setter was never called, and nothing happens without a view model.
        switch(sourceId) {
            case 1: {
                ChangeEmailEvent.ChangeEmailEventIdle cancelEvent = mCancelEvent;
                ChangeEmailViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.handleIntent(cancelEvent);
                }
                break;
            }
            case 2: {
                ChangeEmailEvent.ChangeEmailEventSubmit saveEvent = mSaveEvent;
                ChangeEmailViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.handleIntent(saveEvent);
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEmailValid = false;
        java.lang.Integer viewModelEmailValidatorIntResultGet = null;
        Resource<Unit> viewModelResultGet = null;
        java.lang.Boolean viewModelResultGetIsLoadingViewModelEmailValidGet = null;
        LiveData<Resource<Unit>> viewModelResult = null;
        java.lang.String viewModelEmailGet = null;
        boolean viewModelResultGetIsLoadingViewModelEmailValidGetViewModelEmailValid = false;
        ChangeEmailViewModel viewModel = mViewModel;

        // 0xcf is the all-bindings and view-model bits plus the four LiveData bits. Each nested
        // mask adds one LiveData bit; for example, 0xc4 runs when email, the view model or
        // everything changed.
        if ((dirtyFlags & 0xcfL) != 0) {


                if ((dirtyFlags & 0xc3L) != 0) {

                        LiveData viewModelEmailValidData = viewModel != null ? viewModel.emailValid : null;
                        // Registering under id 0 makes later emailValid changes reach
                        // onFieldChange and set 0x1. Registering null when there is no view model
                        // drops the previous observation.
                        updateLiveDataRegistration(0, viewModelEmailValidData);
                        // safeUnbox turns a null value into false, so an unset emailValid counts
                        // as invalid.
                        viewModelEmailValid = ViewDataBinding.safeUnbox(viewModelEmailValidData != null ? (java.lang.Boolean) viewModelEmailValidData.getValue() : null);
                    // Records the branch in the local flags: 0x200 when the email is valid and
                    // 0x100 otherwise.
                    if((dirtyFlags & 0xc3L) != 0) {
                        if(viewModelEmailValid) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        // A null view model or validator leaves the error resource null.
                        RuleChain viewModelEmailValidator = viewModel != null ? viewModel.emailValidator : null;
                        LiveData viewModelEmailValidatorIntResult = viewModelEmailValidator != null ? viewModelEmailValidator.intResult : null;
                        updateLiveDataRegistration(3, viewModelEmailValidatorIntResult);
                        viewModelEmailValidatorIntResultGet = viewModelEmailValidatorIntResult != null ? (java.lang.Integer) viewModelEmailValidatorIntResult.getValue() : null;
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        viewModelResult = viewModel != null ? viewModel.result : null;
                        updateLiveDataRegistration(1, viewModelResult);
                        viewModelResultGet = viewModelResult != null ? viewModelResult.getValue() : null;
                        // The loading flag stays null when result holds no value yet.
                        viewModelResultGetIsLoadingViewModelEmailValidGet = viewModelResultGet != null ? viewModelResultGet.isLoading() : null;
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        LiveData viewModelEmail = viewModel != null ? viewModel.email : null;
                        updateLiveDataRegistration(2, viewModelEmail);
                        viewModelEmailGet = viewModelEmail != null ? (java.lang.String) viewModelEmail.getValue() : null;
                }
        }
        // with a valid email, the save button stays enabled only while nothing is loading
        if ((dirtyFlags & 0x200L) != 0) {
            // result is read here too because the 0xc2 block is skipped when only emailValid
            // changed. For example, dirty 0x1 passes 0xc3 but not 0xc2, and the button state still
            // needs the loading flag.
            if (viewModel != null) {
                viewModelResult = viewModel.result;
            }
            updateLiveDataRegistration(1, viewModelResult);
            if (viewModelResult != null) {
                viewModelResultGet = viewModelResult.getValue();
            }
            if (viewModelResultGet != null) {
                viewModelResultGetIsLoadingViewModelEmailValidGet = viewModelResultGet.isLoading();
            }
            // A null loading flag unboxes to false, so a valid email with no result yet enables
            // the button.
            viewModelResultGetIsLoadingViewModelEmailValidGetViewModelEmailValid = !ViewDataBinding.safeUnbox(viewModelResultGetIsLoadingViewModelEmailValidGet);
        }
        // Forces the button off when the email is invalid, and also when the enabled state was not
        // recomputed in this pass.
        if ((dirtyFlags & 0xc3L) == 0 || !viewModelEmailValid) {
            viewModelResultGetIsLoadingViewModelEmailValidGetViewModelEmailValid = false;
        }


        if ((dirtyFlags & 0xc3L) != 0) {
            // For example, emailValid true with isLoading true gives false, so the button stays
            // disabled while the save is loading.
            this.saveButton.setEnabled(viewModelResultGetIsLoadingViewModelEmailValidGetViewModelEmailValid);
        }
        // The listeners and the text watcher are attached only on a full invalidation, not on
        // every field change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.saveButton.setOnClickListener(saveClickListener);
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, emailWatcher);
            this.icon.setOnClickListener(cancelClickListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            MaterialButton saveButton = this.saveButton;
            // Receives the possibly null loading flag and the save label. This call runs again
            // only when result, the view model or everything changed.
            AppExtensionsKt.bindProgress(saveButton, viewModelResultGetIsLoadingViewModelEmailValidGet, (saveButton.getResources().getString(R.string.button_save)));
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // A null intResult, for example when there is no validator, is passed through
            // unchanged.
            AppExtensionsKt.setErrorRes(displayNameLayout, viewModelEmailValidatorIntResultGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Typing loops back here: emailWatcher sets viewModel.email, onFieldChange sets 0x4,
            // and the next pass writes the value into the field.
            TextViewBindingAdapter.setText(emailInput, viewModelEmailGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emailValid
        flag 1 (0x2L): viewModel.result
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel.emailValidator.intResult
        flag 4 (0x10L): event
        flag 5 (0x20L): saveEvent
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): all bindings
        flag 8 (0x100L): viewModel.emailValid is false
        flag 9 (0x200L): viewModel.emailValid is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as not handled here, so values reach this binding only
        // through the typed setters.
        return false;
    }
}
