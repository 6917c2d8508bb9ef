/*
 * Binds the reset-password form to a ResetPasswordViewModel in both directions. executeBindings
 * reads the view model's username, password and confirm-password LiveData, three RuleChain
 * validators and the form-valid and result LiveData, then pushes text, error resources and the
 * submit button's enabled state into the views. Three InverseBindingListener fields write edited
 * text back into the same LiveData. A single long, dirtyFlags, records what must be rebound: bits
 * 0 to 7 are the eight LiveData registration slots, bits 8 to 10 the three setters, bit 11 a full
 * invalidate, and bits 12 and 13 a per-pass choice on form validity. Back-icon and submit clicks
 * arrive through IndexedClickListener indices and go to the view model's handleIntent.
 */
package app.onboarding.binding;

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
import com.telrobex.android.feature_onboarding.ui.login.forgotpassword.stepone.ResetPasswordViewModel;

import app.core.util.AppExtensionsKt;
import app.data.state.Resource;
import app.ui.state.RuleChain;
import app.onboarding.listeners.IndexedClickListener;
import app.onboarding.resetpassword.ResetPasswordEvent;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import kotlin.Unit;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ResetPasswordBindingImpl extends ResetPasswordBinding implements IndexedClickListener.IndexedClickCallback {

    /**
     * Maps the ids of views that carry no binding expression to slots 9 to 15 of the array that
     * mapBindings fills; slots 0 to 8 are the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 9);
        sViewsWithIds.put(R.id.end_guideline, 10);
        sViewsWithIds.put(R.id.reset_password_icon, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.label_username, 13);
        sViewsWithIds.put(R.id.label_password, 14);
        sViewsWithIds.put(R.id.label_confirm_password, 15);
    }

    public final View.OnClickListener submitClickListener;
    public final View.OnClickListener backClickListener;
    public final ConstraintLayout rootLayout;
    public final TextInputEditText inputOneEditText;
    public final TextInputEditText inputTwoEditText;
    public final TextInputEditText inputThreeEditText;
    /**
     * The -1 start value, with all bits set, is replaced by the invalidateAll call at the end of
     * the constructor; every read and write in this class happens under synchronized (this).
     */
    public long dirtyFlags = -1L;

    public ResetPasswordBindingImpl(DataBindingComponent databindingComponent, View root) {
        // mapBindings walks the inflated hierarchy once and returns 16 view slots, which the
        // private constructor casts and hands to the superclass.
        this(databindingComponent, root, ViewDataBinding.mapBindings(databindingComponent, root, 16, null, sViewsWithIds));
    }

    // The mapped views have to be resolved before the superclass constructor runs.
    private ResetPasswordBindingImpl(DataBindingComponent databindingComponent, View root, Object[] dataBindings) {
        super(databindingComponent, root, 8, (MaterialButton) dataBindings[8], (Guideline) dataBindings[10],
                (TextInputLayout) dataBindings[6], (TextInputLayout) dataBindings[4],
                (TextInputLayout) dataBindings[2], (TextView) dataBindings[15], (TextView) dataBindings[14],
                (TextView) dataBindings[13], (AppCompatImageView) dataBindings[11], (Guideline) dataBindings[9],
                (AppCompatTextView) dataBindings[12], (AppCompatImageView) dataBindings[1]);

        // Clearing the tags removes the markers the layout used to locate these views during
        // mapping.
        submitButton.setTag(null);
        passwordLayout.setTag(null);
        emailLayout.setTag(null);
        confirmLayout.setTag(null);

        rootLayout = (ConstraintLayout) dataBindings[0];
        rootLayout.setTag(null);

        inputOneEditText = (TextInputEditText) dataBindings[3];
        inputOneEditText.setTag(null);

        inputTwoEditText = (TextInputEditText) dataBindings[5];
        inputTwoEditText.setTag(null);

        inputThreeEditText = (TextInputEditText) dataBindings[7];
        inputThreeEditText.setTag(null);

        backIcon.setTag(null);

        // Tagging the root with this binding lets the data binding library find the existing
        // binding for the view instead of creating a second one.
        root.setTag(R.id.dataBinding, this);

        // Both listeners call back into onIndexedClick with their index: 2 for the submit button,
        // 1 for the back icon.
        submitClickListener = new IndexedClickListener(this, 2);
        backClickListener = new IndexedClickListener(this, 1);

        // Marks everything dirty and schedules the first executeBindings pass, which attaches the
        // listeners and loads the current values.
        invalidateAll();
    }

    /**
     * Stores the event the back icon sends; bit 8 is in no mask that executeBindings tests, so the
     * requested rebind changes no view, and onIndexedClick reads the field at click time.
     */
    @Override
    public void setFirstItem(ResetPasswordEvent.BackEvent backEvent) {
        this.mFirstItem = backEvent;
        synchronized (this) {
            dirtyFlags |= 1 << 8;
        }

        notifyPropertyChanged(29);
        requestRebind();
    }

    /**
     * Stores the event that the submit button sends; like bit 8, bit 9 drives no binding, and the
     * value is read when the button is clicked.
     */
    @Override
    public void setSecondItem(ResetPasswordEvent.ResendOtpEvent resendOtpEvent) {
        this.mSecondItem = resendOtpEvent;
        synchronized (this) {
            dirtyFlags |= 1 << 9;
        }

        notifyPropertyChanged(40);
        requestRebind();
    }

    /**
     * Bit 10 (1024) is part of every mask that guards a LiveData read, so a new view model
     * re-registers the observed LiveData and reloads text, errors and the enabled state.
     */
    @Override
    public void setViewModel(ResetPasswordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1 << 10;
        }

        notifyPropertyChanged(94);
        requestRebind();
    }

    /**
     * Reads the event and view model at click time. With no view model the click is dropped, and
     * an unset event is passed to handleIntent as null. Index 2, on the submit button, dispatches
     * the ResendOtpEvent held in mSecondItem.
     */
    @Override
    public final void onIndexedClick(int i, View view) {
        switch (i) {
            case 1: {
                ResetPasswordEvent.BackEvent intent = mFirstItem;
                ResetPasswordViewModel viewModel = this.mViewModel;

                if (viewModel != null) {
                    viewModel.handleIntent(intent);
                }
                break;
            }

            case 2: {
                ResetPasswordViewModel viewModel = this.mViewModel;
                ResetPasswordEvent.ResendOtpEvent resendOtpEvent = mSecondItem;

                if (viewModel != null) {
                    viewModel.handleIntent(resendOtpEvent);
                }
                break;
            }
        }
    }

    /**
     * Called when the LiveData in registration slot index changes. For field id 0 it sets bit
     * index and returns true so a rebind is scheduled; any other field id or slot returns false
     * and leaves the flags alone. Slots follow the updateLiveDataRegistration calls in
     * executeBindings, so slot 2 is the password validator's intResult and slot 6 the username
     * validator's.
     */
    @Override
    public boolean onFieldChange(int index, Object data, int fieldId) {
        switch (index) {
            case 0: {
                MutableLiveData<String> passwordLiveData = (MutableLiveData<String>) data;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1 << 0;
                    }
                    return true;
                }

                return false;
            }

            case 1: {
                MutableLiveData<String> confirmPasswordLiveData = (MutableLiveData<String>) data;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1 << 1;
                    }
                    return true;
                }

                return false;
            }

            case 2: {
                MutableLiveData<Integer> passwordEmailLiveData = (MutableLiveData<Integer>) data;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1 << 2;
                    }
                    return true;
                }

                return false;
            }

            case 3: {
                MutableLiveData<String> usernameLiveData = (MutableLiveData<String>) data;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1 << 3;
                    }
                    return true;
                }

                return false;
            }

            case 4: {
                MediatorLiveData isFormValid = (MediatorLiveData) data;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1 << 4;
                    }

                    return true;
                }

                return false;
            }

            case 5: {
                LiveData<Resource<Unit>> result = (LiveData<Resource<Unit>>) data;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1 << 5;
                    }

                    return true;
                }

                return false;
            }

            case 6: {
                MutableLiveData<Integer> confirmPasswordValidatorIntResult = (MutableLiveData<Integer>) data;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1 << 6;
                    }

                    return true;
                }

                return false;
            }

            case 7: {
                MutableLiveData<Integer> passwordValidatorIntResult = (MutableLiveData<Integer>) data;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1 << 7;
                    }

                    return true;
                }

                return false;
            }
        }

        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        // Snapshot-and-clear inside the lock: a change that arrives while the views are updated
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final ResetPasswordViewModel viewModel = this.mViewModel;

        String passwordString = null;
        String confirmPasswordString = null;
        String usernameString = null;
        Integer confirmInteger = null;
        Integer passwordInteger = null;
        Integer usernameInteger = null;
        boolean isFormValidBoolean = false;
        boolean isLoading = false;
        boolean isLoadingBoolean = false;

        // 3327 is bits 0 to 7 (255) plus the view-model bit (1024) and the invalidate-all bit
        // (2048). Each inner mask is 3072 plus one slot's bit, for example 3073 for slot 0, or
        // 3120 for slots 4 and 5 (16 + 32).
        if ((dirtyFlags & 3327) != 0) {
            if ((dirtyFlags & 3073) != 0) {
                LiveData passwordLiveData = viewModel != null ? viewModel.passwordLiveData : null;

                // Moves the observer in slot 0 onto the current LiveData, or removes it when the
                // view model or LiveData is null, so later value changes come back through
                // onFieldChange.
                updateLiveDataRegistration(0, passwordLiveData);

                if (passwordLiveData != null) {
                    passwordString = (String) passwordLiveData.getValue();
                }
            }

            if ((dirtyFlags & 3074) != 0) {
                LiveData confirmPasswordLiveData = viewModel != null ? viewModel.confirmPasswordLiveData : null;

                updateLiveDataRegistration(1, confirmPasswordLiveData);

                if (confirmPasswordLiveData != null) {
                    confirmPasswordString = (String) confirmPasswordLiveData.getValue();
                }
            }

            if ((dirtyFlags & 3080) != 0) {
                LiveData usernameLiveData = viewModel != null ? viewModel.usernameLiveData : null;

                updateLiveDataRegistration(3, usernameLiveData);

                if (usernameLiveData != null) {
                    usernameString = (String) usernameLiveData.getValue();
                }
            }

            if ((dirtyFlags & 3120) != 0) {
                LiveData isFormValid = viewModel != null ? viewModel.isFormValid : null;

                updateLiveDataRegistration(4, isFormValid);

                // safeUnbox turns a null or unset value into false, so the form counts as invalid
                // until isFormValid holds true.
                isFormValidBoolean = ViewDataBinding.safeUnbox(isFormValid != null ? (Boolean) isFormValid.getValue() : null);

                if ((dirtyFlags & 3120) != 0) {
                    // Adds a derived bit for this pass only: 8192 when the form is valid, which
                    // makes the result LiveData below be read and observed, or 4096 otherwise.
                    dirtyFlags |= isFormValidBoolean ? 8192 : 4096;
                }
            }

            if ((dirtyFlags & 3076) != 0) {
                final RuleChain passwordValidator = (viewModel != null ? viewModel.passwordValidator : null);
                LiveData passwordValidatorIntResult = (passwordValidator != null ? passwordValidator.intResult : null);

                updateLiveDataRegistration(2, passwordValidatorIntResult);

                if (passwordValidatorIntResult != null) {
                    passwordInteger = (Integer) passwordValidatorIntResult.getValue();
                }
            }

            if ((dirtyFlags & 3136) != 0) {
                final RuleChain usernameValidator = (viewModel != null ? viewModel.usernameValidator : null);
                final LiveData usernameValidatorIntResult = (usernameValidator != null ? usernameValidator.intResult : null);

                updateLiveDataRegistration(6, usernameValidatorIntResult);

                if (usernameValidatorIntResult != null) {
                    usernameInteger = (Integer) usernameValidatorIntResult.getValue();
                }
            }

            if ((dirtyFlags & 3200) != 0) {
                final RuleChain confirmPasswordValidator = (viewModel != null ? viewModel.confirmPasswordValidator : null);
                LiveData confirmPasswordValidatorIntResult = (confirmPasswordValidator != null ? confirmPasswordValidator.intResult : null);

                updateLiveDataRegistration(7, confirmPasswordValidatorIntResult);

                if (confirmPasswordValidatorIntResult != null) {
                    confirmInteger = (Integer) confirmPasswordValidatorIntResult.getValue();
                }
            }
        }

        // The result is read only while the form is valid; with an invalid form slot 5 keeps the
        // registration it already had, and the loading state stays false.
        if ((dirtyFlags & 8192) != 0) {
            LiveData<Resource<Unit>> result = (viewModel != null ? viewModel.result : null);

            updateLiveDataRegistration(5, result);

            Resource<Unit> resource = null;
            if (result != null) {
                resource = result.getValue();
            }

            // isLoading stays false when there is no result LiveData or no resource in it yet.
            isLoading = ViewDataBinding.safeUnbox(resource != null ? resource.isLoading() : null);
        }

        // Worked cases: valid form and loading resource gives enabled = !true = false; valid and
        // not loading gives true; invalid gives false whatever the loading state.
        if ((dirtyFlags & 3120) != 0) {
            if (isFormValidBoolean) {
                isLoadingBoolean = !isLoading;
            } else {
                isLoadingBoolean = false;
            }
        }

        if ((dirtyFlags & 3120) != 0) {
            submitButton.setEnabled(isLoadingBoolean);
        }

        // Bit 2048 is set only by invalidateAll, so the click listeners and text watchers are
        // attached once per full invalidate, not on each value change.
        if ((dirtyFlags & 2048) != 0) {
            submitButton.setOnClickListener(submitClickListener);

            // The last argument routes each text change to the matching InverseBindingListener,
            // which copies the text into the view model.
            TextViewBindingAdapter.setTextWatcher(inputOneEditText, null, null, null, inputOneListener);
            TextViewBindingAdapter.setTextWatcher(inputTwoEditText, null, null, null, inputTwoListener);
            TextViewBindingAdapter.setTextWatcher(inputThreeEditText, null, null, null, inputThreeListener);

            backIcon.setOnClickListener(backClickListener);
        }

        // Each error is refreshed from its validator's intResult when that slot, the view model or
        // a full invalidate is dirty; setErrorRes receives a null Integer when there is no
        // validator or no value.
        if ((dirtyFlags & 3200) != 0) {
            AppExtensionsKt.setErrorRes(passwordLayout, confirmInteger);
        }

        if ((dirtyFlags & 3076) != 0) {
            AppExtensionsKt.setErrorRes(emailLayout, passwordInteger);
        }

        if ((dirtyFlags & 3136) != 0) {
            AppExtensionsKt.setErrorRes(confirmLayout, usernameInteger);
        }

        if ((dirtyFlags & 3080) != 0) {
            // This is the forward half of the two-way binding; TextViewBindingAdapter.setText
            // leaves the field untouched when the text already matches, so the inverse listener's
            // write-back does not bounce back into the field.
            TextViewBindingAdapter.setText(inputOneEditText, usernameString);
        }

        if ((dirtyFlags & 3073) != 0) {
            TextViewBindingAdapter.setText(inputTwoEditText, passwordString);
        }

        if ((dirtyFlags & 3074) != 0) {
            TextViewBindingAdapter.setText(inputThreeEditText, confirmPasswordString);
        }
    }

    /**
     * Reports true while any bit is set, including a setter bit that no binding test uses.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Replaces the flags rather than adding to them; bit 2048 alone is enough because every mask
     * includes it, and the 8192 block is reached through the 3120 branch when the form is valid.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2048L;
        }

        requestRebind();
    }

    /**
     * Reverse path for the username field: the edit text's current string goes into
     * usernameLiveData, which notifies slot 3 and schedules a rebind through onFieldChange;
     * nothing is written while no view model is set.
     */
    public InverseBindingListener inputOneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String bindingIfChanged = TextViewBindingAdapter.getTextString(inputOneEditText);
            final ResetPasswordViewModel viewModel = ResetPasswordBindingImpl.this.mViewModel;

            if (viewModel != null) {
                final MutableLiveData<String> usernameLiveData = viewModel.usernameLiveData;

                if (usernameLiveData != null) {
                    usernameLiveData.setValue(bindingIfChanged);
                }
            }
        }
    };

    /**
     * Same reverse path for the password field, feeding passwordLiveData in slot 0.
     */
    public InverseBindingListener inputTwoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String bindingIfChanged = TextViewBindingAdapter.getTextString(inputTwoEditText);
            final ResetPasswordViewModel viewModel = ResetPasswordBindingImpl.this.mViewModel;

            if (viewModel != null) {
                final MutableLiveData<String> passwordLiveData = viewModel.passwordLiveData;

                if (passwordLiveData != null) {
                    passwordLiveData.setValue(bindingIfChanged);
                }
            }
        }
    };

    /**
     * Same reverse path for the confirm-password field, feeding confirmPasswordLiveData in slot 1.
     */
    public InverseBindingListener inputThreeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String bindingIfChanged = TextViewBindingAdapter.getTextString(inputThreeEditText);
            final ResetPasswordViewModel viewModel = ResetPasswordBindingImpl.this.mViewModel;

            if (viewModel != null) {
                final MutableLiveData<String> confirmPasswordLiveData = viewModel.confirmPasswordLiveData;

                if (confirmPasswordLiveData != null) {
                    confirmPasswordLiveData.setValue(bindingIfChanged);
                }
            }
        }
    };

    /** The layout's variables are set through the typed setters; there are no BR ids to set them by. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
