/*
 * Binds the change-password screen's views to a ChangePasswordViewModel through a bit set of dirty
 * flags. Setters and LiveData change callbacks each OR a bit into mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the flags under a lock, reads only the LiveData
 * values whose bits are set, and pushes them into the three inputs, their error messages and the
 * submit button's enabled state. Text typed into the inputs flows back into the view model through
 * three InverseBindingListener fields, and two ItemClickListener instances route clicks to
 * onItemClick, which hands the stored handlers to the view model.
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
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telrobex.android.R;
import com.telrobex.android.feature_more.ui.security_settings.change_password.ChangePasswordViewModel;

import app.more.clicks.ItemClickListener;
import app.more.securitysettings.changepassword.ChangePasswordResult;
import app.core.util.AppExtensionsKt;
import app.data.state.Resource;
import app.ui.state.RuleChain;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implements ClickCallback so that both click listeners built in the constructor report back here
 * with their source ids 1 and 2.
 */
public class ChangePasswordBinding2 extends ChangePasswordBinding
        implements ItemClickListener.ClickCallback {

    // views
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views are found by id rather than by layout tag. Each id maps to its slot in the
        // 17-entry array that mapBindings fills, so slots 9 to 16 here match the casts passed to
        // the super constructor.
        sViewsWithIds.put(R.id.start_guideline, 9);
        sViewsWithIds.put(R.id.end_guideline, 10);
        sViewsWithIds.put(R.id.reset_password_icon, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.label_description, 13);
        sViewsWithIds.put(R.id.label_password, 14);
        sViewsWithIds.put(R.id.label_new_password, 15);
        sViewsWithIds.put(R.id.label_confirm_password, 16);
    }

    // two-way binding: edited text is written back into the view model
    public InverseBindingListener oldPasswordTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores the edited old-password text in passwordInput. With no view model set yet, or
            // a null LiveData, the edit is dropped and nothing is written.
            String text = TextViewBindingAdapter.getTextString(ChangePasswordBinding2.this.oldPasswordInput);
            ChangePasswordViewModel viewModel = ChangePasswordBinding2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> passwordInput = viewModel.passwordInput;
                if (passwordInput != null) {
                    passwordInput.setValue(text);
                }
            }
        }
    };
    public InverseBindingListener newPasswordTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The new-password field writes into passwordStrengthInput, the same LiveData that
            // executeBindings reads back into this field.
            String text = TextViewBindingAdapter.getTextString(ChangePasswordBinding2.this.newPasswordInput);
            ChangePasswordViewModel viewModel = ChangePasswordBinding2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> passwordStrengthInput = viewModel.passwordStrengthInput;
                if (passwordStrengthInput != null) {
                    passwordStrengthInput.setValue(text);
                }
            }
        }
    };
    public InverseBindingListener confirmPasswordTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ChangePasswordBinding2.this.confirmPasswordInput);
            ChangePasswordViewModel viewModel = ChangePasswordBinding2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> confirmInput = viewModel.confirmInput;
                if (confirmInput != null) {
                    confirmInput.setValue(text);
                }
            }
        }
    };

    /**
     * Slot 0 of the bindings array, the tagged root of the layout.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Slots 3, 5 and 7 of the bindings array. Each gets a text watcher on the full pass and
     * mirrors one LiveData.
     */
    public final TextInputEditText oldPasswordInput;
    public final TextInputEditText newPasswordInput;
    public final TextInputEditText confirmPasswordInput;
    /**
     * Bits 1 to 128 follow the eight LiveData slots as 1 << id, and 256, 512 and 1024 follow the
     * three setters. 2048 marks a full invalidation, while 4096 and 8192 are only set on the local
     * copy inside executeBindings. The field starts with every bit set, but the constructor's
     * invalidateAll replaces it with 2048.
     */
    public long mDirtyFlags = -1L;
    /**
     * Source id 1; attached to helpIcon on the full binding pass.
     */
    public final View.OnClickListener resetIconListener;
    /**
     * Source id 2; attached to submitButton on the full binding pass.
     */
    public final View.OnClickListener submitListener;

    /**
     * mapBindings walks the inflated tree into a 17-slot array: slots 0 to 8 come from tagged
     * views and slots 9 to 16 from sViewsWithIds.
     */
    public ChangePasswordBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private ChangePasswordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of LiveData slots this binding observes, matching local field ids 0
        // to 7 used by updateLiveDataRegistration and onFieldChange.
        super(
                bindingComponent, root, 8,
                (MaterialButton) bindings[8],
                (Guideline) bindings[10],
                (TextInputLayout) bindings[6],
                (TextInputLayout) bindings[4],
                (TextInputLayout) bindings[2],
                (TextView) bindings[16],
                (TextView) bindings[13],
                (TextView) bindings[15],
                (TextView) bindings[14],
                (AppCompatImageView) bindings[11],
                (Guideline) bindings[9],
                (AppCompatTextView) bindings[12],
                (AppCompatImageView) bindings[1]
        );

        // Clears the binding tags that mapBindings used to locate these views.
        this.submitButton.setTag(null);
        this.oldPasswordLayout.setTag(null);
        this.newPasswordLayout.setTag(null);
        this.confirmPasswordLayout.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.oldPasswordInput = (TextInputEditText) bindings[3];
        this.oldPasswordInput.setTag(null);
        this.newPasswordInput = (TextInputEditText) bindings[5];
        this.newPasswordInput.setTag(null);
        this.confirmPasswordInput = (TextInputEditText) bindings[7];
        this.confirmPasswordInput.setTag(null);
        this.helpIcon.setTag(null);
        // Stores this binding on the root view under the dataBinding id so it can be looked up
        // from the view.
        root.setTag(R.id.dataBinding, this);

        this.resetIconListener = new ItemClickListener(this, 1);
        this.submitListener = new ItemClickListener(this, 2);
        // Must run last, because it sets the 2048 bit so that the first executeBindings attaches
        // the listeners and text watchers built just above.
        this.invalidateAll();
    }

    @Override
    public void setSubmitHandler(ChangePasswordResult.ChangePasswordSubmitHandler submitHandler) {
        // The handler is only read in onItemClick. Bit 256 therefore falls outside every mask in
        // executeBindings, and the rebind it requests changes no view.
        this.submitHandler = submitHandler;
        synchronized (this) {
            mDirtyFlags |= 256L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public void setBackHandler(ChangePasswordResult.CancelAction backHandler) {
        // Bit 512 works like the submit handler's bit: the value is read only at click time.
        this.backHandler = backHandler;
        synchronized (this) {
            mDirtyFlags |= 512L;
        }
        notifyPropertyChanged(40);
        this.requestRebind();
    }

    @Override
    public void setViewModel(ChangePasswordViewModel viewModel) {
        // Bit 1024 is part of each field mask in executeBindings, so a new view model re-reads all
        // LiveData and moves each registration to the new model's objects.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1024L;
        }
        notifyPropertyChanged(94);
        this.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Id 1 comes from resetIconListener and id 2 from submitListener; any other id does
        // nothing. Both paths do nothing while no view model is set, and the handler passed is
        // null if its setter was never called.
        switch (sourceId) {
            case 1:

                ChangePasswordViewModel model = this.viewModel;
                ChangePasswordResult.ChangePasswordSubmitHandler handler = submitHandler;
                if (model != null) {
                    model.handleIntent(handler);
                }
                break;
            case 2:

                ChangePasswordResult.CancelAction backHandler = this.backHandler;
                ChangePasswordViewModel vModel = viewModel;
                if (vModel != null) {
                    vModel.handleIntent(backHandler);
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits that are kept for the next pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChangePasswordViewModel viewModel = this.viewModel;
        // Values stay null or false when their bit is clear. The matching view writes below use
        // the same masks, so these defaults are never pushed to a view.
        String currentPassword = null;
        String confirmPassword = null;
        String newPassword = null;
        Integer passwordLengthMessage = null;
        Integer passwordStrengthMessage = null;
        boolean canSubmit = false;
        Integer confirmPasswordMessage = null;

        // 3327 is 2048 | 1024 plus bits 1 to 128, so this block runs on a full pass, on a new view
        // model or on any LiveData change.
        if ((dirtyFlags & 3327L) != 0L) {

            // Each mask below is 3072 (full pass or new view model) plus one LiveData bit; for
            // example, 3073 adds bit 1 for passwordInput.
            if ((dirtyFlags & 3073L) != 0L) {
                LiveData passwordLiveData = null;
                if (viewModel != null) {
                    passwordLiveData = viewModel.passwordInput;
                }
                // Re-registers slot 0 on the current LiveData, dropping the observer on the old
                // object when the view model has changed; a null argument just unregisters.
                updateLiveDataRegistration(0, passwordLiveData);
                if (passwordLiveData != null) {
                    currentPassword = (String) passwordLiveData.getValue();
                }
            }

            if ((dirtyFlags & 3074L) != 0L) {
                LiveData confirmLiveData = null;
                if (viewModel != null) {
                    confirmLiveData = viewModel.confirmInput;
                }
                updateLiveDataRegistration(1, confirmLiveData);
                if (confirmLiveData != null) {
                    confirmPassword = (String) confirmLiveData.getValue();
                }
            }

            if ((dirtyFlags & 3080L) != 0L) {
                LiveData newPasswordLiveData = null;
                if (viewModel != null) {
                    newPasswordLiveData = viewModel.passwordStrengthInput;
                }
                updateLiveDataRegistration(3, newPasswordLiveData);
                if (newPasswordLiveData != null) {
                    newPassword = (String) newPasswordLiveData.getValue();
                }
            }

            // The length rule's result becomes the old-password layout's error. Slot 2 watches
            // that RuleChain's intResult, not the input text.
            if ((dirtyFlags & 3076L) != 0L) {
                RuleChain lengthRule = null;
                if (viewModel != null) {
                    lengthRule = viewModel.passwordLengthRule;
                }
                LiveData lengthResult = null;
                if (lengthRule != null) {
                    lengthResult = lengthRule.intResult;
                }
                updateLiveDataRegistration(2, lengthResult);
                if (lengthResult != null) {
                    passwordLengthMessage = (Integer) lengthResult.getValue();
                }
            }

            if ((dirtyFlags & 3104L) != 0L) {
                RuleChain strengthRule = null;
                if (viewModel != null) {
                    strengthRule = viewModel.passwordStrengthRules;
                }
                LiveData strengthResult = null;
                if (strengthRule != null) {
                    strengthResult = strengthRule.intResult;
                }
                updateLiveDataRegistration(5, strengthResult);
                if (strengthResult != null) {
                    passwordStrengthMessage = (Integer) strengthResult.getValue();
                }
            }

            // 3152 is 3072 | 64 | 16, so canSubmit is re-read when either it or the request result
            // (bit 16) changes.
            long canSubmitFlags = dirtyFlags & 3152L;
            if (canSubmitFlags != 0L) {
                LiveData canSubmitLiveData = null;
                if (viewModel != null) {
                    canSubmitLiveData = viewModel.canSubmit;
                }
                updateLiveDataRegistration(6, canSubmitLiveData);
                canSubmit = safeUnbox(canSubmitLiveData != null ? (Boolean) canSubmitLiveData.getValue() : null);
                if (canSubmitFlags != 0L) {
                    // 8192 marks that the request state has to be read as well
                    dirtyFlags |= canSubmit ? 8192L : 4096L;
                }
            }

            if ((dirtyFlags & 3200L) != 0L) {
                RuleChain mismatchRule = null;
                if (viewModel != null) {
                    mismatchRule = viewModel.mismatchRule;
                }
                LiveData mismatchResult = null;
                if (mismatchRule != null) {
                    mismatchResult = mismatchRule.intResult;
                }
                updateLiveDataRegistration(7, mismatchResult);
                if (mismatchResult != null) {
                    confirmPasswordMessage = (Integer) mismatchResult.getValue();
                }
            }
        }

        boolean submitEnabled = false;
        // Runs only when canSubmit was true, so result is observed in slot 4 only in that case.
        // Example: if result.isLoading() is true, submitEnabled becomes false; a null result
        // unboxes to false, which gives true.
        if ((dirtyFlags & 8192L) != 0L) {
            LiveData<Resource<kotlin.Unit>> resultLiveData = null;
            if (viewModel != null) {
                resultLiveData = viewModel.result;
            }
            updateLiveDataRegistration(4, resultLiveData);
            Resource<kotlin.Unit> result = null;
            if (resultLiveData != null) {
                result = resultLiveData.getValue();
            }
            submitEnabled = !safeUnbox(result != null ? result.isLoading() : null);
        }
        long enabledFlags = dirtyFlags & 3152L;
        // Forces false when the button state is not being recalculated or submission is not
        // allowed. The button is therefore enabled only when canSubmit is true and no request is
        // loading.
        if (enabledFlags == 0L || !canSubmit) {
            submitEnabled = false;
        }
        if (enabledFlags != 0L) {
            this.submitButton.setEnabled(submitEnabled);
        }
        // Only invalidateAll sets 2048, so listeners and watchers are attached once per full
        // invalidation rather than on every change.
        if ((dirtyFlags & 2048L) != 0L) {
            this.submitButton.setOnClickListener(this.submitListener);
            // Each watcher carries only the inverse listener; the three nulls leave the before, on
            // and after text hooks unset.
            TextViewBindingAdapter.setTextWatcher(this.oldPasswordInput, null, null, null, oldPasswordTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, null, null, null, newPasswordTextChanged);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, null, null, null, confirmPasswordTextChanged);
            this.helpIcon.setOnClickListener(this.resetIconListener);
        }
        if ((dirtyFlags & 3076L) != 0L) {
            // Each layout's error follows its rule's Integer, which stays null when the rule, its
            // result or the view model is absent.
            AppExtensionsKt.setErrorRes(this.oldPasswordLayout, passwordLengthMessage);
        }
        if ((dirtyFlags & 3104L) != 0L) {
            AppExtensionsKt.setErrorRes(this.newPasswordLayout, passwordStrengthMessage);
        }
        if ((dirtyFlags & 3200L) != 0L) {
            AppExtensionsKt.setErrorRes(this.confirmPasswordLayout, confirmPasswordMessage);
        }
        if ((dirtyFlags & 3073L) != 0L) {
            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged.
            // This stops a value written by the inverse listener from being set back into the same
            // field.
            TextViewBindingAdapter.setText(this.oldPasswordInput, currentPassword);
        }
        if ((dirtyFlags & 3080L) != 0L) {
            TextViewBindingAdapter.setText(this.newPasswordInput, newPassword);
        }
        if ((dirtyFlags & 3074L) != 0L) {
            TextViewBindingAdapter.setText(this.confirmPasswordInput, confirmPassword);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags. 2048 alone is enough because every field mask in
            // executeBindings includes it.
            mDirtyFlags = 2048L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int value) {
        // localFieldId matches the slot passed to updateLiveDataRegistration, and the bit set is 1
        // << id; for example, slot 5 (strength rule result) sets 32. Only value 0 marks the
        // binding dirty, and a true return makes the framework request a rebind.
        switch (localFieldId) {
            case 0: {
                MutableLiveData castedObject = (MutableLiveData) object;

                if (value == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                MutableLiveData castedObject = (MutableLiveData) object;

                if (value == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                MutableLiveData castedObject = (MutableLiveData) object;

                if (value == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                MutableLiveData castedObject = (MutableLiveData) object;

                if (value == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            // The request result is registered only when canSubmit is true, so this case fires
            // only while that registration holds.
            case 4: {
                LiveData castedObject = (LiveData) object;

                if (value == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 16L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                MutableLiveData castedObject = (MutableLiveData) object;

                if (value == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 32L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                MediatorLiveData castedObject = (MediatorLiveData) object;

                if (value == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 64L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                MutableLiveData castedObject = (MutableLiveData) object;

                if (value == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 128L;
                    }
                    return true;
                }
                return false;
            }
        }

        // Unknown slot ids are ignored.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variables by id, so callers must use the typed setters.
        return false;
    }
}
