/*
 * Binds the profile settings screen. It maps the layout's views, shows name, nickname, masked
 * phone and email from view model LiveData in four text fields, loads the avatar and shows a
 * progress bar while the result reports loading. Edits flow back through four
 * InverseBindingListener callbacks, which write the typed text into the matching LiveData; that
 * marks the field dirty and brings a new binding pass. Clicks go through ItemClickListener ids to
 * onItemClick, which passes a stored ProfileAction to the view model. Each setter stores its
 * value, sets a dirty bit and requests a rebind, and executeBindings snapshots and clears the bits
 * under the lock.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telrobex.android.R;
import com.telrobex.android.feature_more.ui.profile_settings.ProfileSettingsViewModel;
import app.core.util.AppExtensionsKt;
import app.data.state.Resource;
import app.more.clicks.ItemClickListener;
import h.l.a.v.f.profile.ProfileAction;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProfileSettingsBinding2 extends ProfileSettingsBinding implements ItemClickListener.ClickCallback {

    /**
     * Maps layout view ids to slots 9 to 20; slots 0 to 8 hold the views not listed here. The
     * constructor casts each slot to a fixed type, so an index change here needs the same change
     * there.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        ProfileSettingsBinding2.viewIndexes.put(R.id.start_guideline, 9);
        ProfileSettingsBinding2.viewIndexes.put(R.id.end_guideline, 10);
        ProfileSettingsBinding2.viewIndexes.put(R.id.title, 11);
        ProfileSettingsBinding2.viewIndexes.put(R.id.avatar_icon, 12);
        ProfileSettingsBinding2.viewIndexes.put(R.id.label_username, 13);
        ProfileSettingsBinding2.viewIndexes.put(R.id.field_username, 14);
        ProfileSettingsBinding2.viewIndexes.put(R.id.label_display_name, 15);
        ProfileSettingsBinding2.viewIndexes.put(R.id.field_display_name, 16);
        ProfileSettingsBinding2.viewIndexes.put(R.id.label_mobile_number, 17);
        ProfileSettingsBinding2.viewIndexes.put(R.id.field_mobile_number, 18);
        ProfileSettingsBinding2.viewIndexes.put(R.id.label_email, 19);
        ProfileSettingsBinding2.viewIndexes.put(R.id.field_email, 20);
    }

    public final View.OnClickListener avatarClickListener;
    public final View.OnClickListener displayNameClickListener;
    public final View.OnClickListener emailClickListener;
    public final TextInputEditText emailEdit;
    public final View.OnClickListener logoutClickListener;
    public final View.OnClickListener mobileClickListener;
    public final TextInputEditText mobileEdit;
    public final ConstraintLayout rootLayout;

    public final ScrollView scrollView;
    public final TextInputEditText usernameEdit;
    // bits 0x1..0x20: live data fields, 0x40..0x800: variables, 0x1000: initial binding
    public long dirtyFlags = -1L;

    /**
     * Two-way callback for the username field. It writes the field's current text into
     * viewModel.name, and does nothing while the view model or that LiveData is null, so text
     * typed before setViewModel is not stored. The write then fires onChangeViewModelName and a
     * setText back into the same field. The adapter's setText skips unchanged text, which keeps
     * the round trip from looping.
     */
    public InverseBindingListener usernameCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newValue = TextViewBindingAdapter.getTextString(usernameEdit);
            ProfileSettingsViewModel vmState = viewModel;
            boolean vmStateHasNameName = (vmState != null);
            vmStateHasNameName = vmStateHasNameName && vmState.name != null;
            if(vmStateHasNameName) {
                vmState.name.setValue(newValue);
            }
        }
    };
    public final TextInputEditText displayNameEdit;
    /**
     * Same pattern for the display-name field, writing into viewModel.nickname under the same null
     * checks.
     */
    public InverseBindingListener displayNameCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newValue = TextViewBindingAdapter.getTextString(displayNameEdit);
            ProfileSettingsViewModel vmState = viewModel;
            boolean vmStateHasNameNickname = (vmState != null);
            vmStateHasNameNickname = vmStateHasNameNickname && vmState.nickname != null;
            if(vmStateHasNameNickname) {
                vmState.nickname.setValue(newValue);
            }
        }
    };
    /**
     * Writes the mobile field's text into viewModel.maskedPhone, again only when the view model
     * and that LiveData are non-null.
     */
    public InverseBindingListener mobileCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newValue = TextViewBindingAdapter.getTextString(mobileEdit);
            ProfileSettingsViewModel vmState = viewModel;
            boolean vmStateHasMaskedPhone = (vmState != null);
            vmStateHasMaskedPhone = vmStateHasMaskedPhone && vmState.maskedPhone != null;
            if(vmStateHasMaskedPhone) {
                vmState.maskedPhone.setValue(newValue);
            }
         }
    };
    /**
     * Writes the email field's text into viewModel.email under the same null checks.
     */
    public InverseBindingListener emailCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String newValue = TextViewBindingAdapter.getTextString(emailEdit);
            ProfileSettingsViewModel vmState = viewModel;
            boolean vmStateHasNameEmail = (vmState != null);
            vmStateHasNameEmail = vmStateHasNameEmail && vmState.email != null;
            if(vmStateHasNameEmail) {
                vmState.email.setValue(newValue);
            }
         }
    };

    /**
     * Asks for 21 slots: the nine lower slots plus the twelve indexes 9 to 20 in viewIndexes.
     */
    public ProfileSettingsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 21, null, viewIndexes));
    }

    private ProfileSettingsBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Six observables are watched at local ids 0 to 5: name, maskedPhone, email, result,
        // avatarUrl and nickname. This order must match both the updateLiveDataRegistration calls
        // and the cases in onFieldChange.
        super(bindingComponent, root, 6, (AppCompatImageView) bindings[12], (Guideline) bindings[10], (TextInputLayout) bindings[16], (TextInputLayout) bindings[20], (TextInputLayout) bindings[18], (TextInputLayout) bindings[14], (TextView) bindings[15], (TextView) bindings[19], (TextView) bindings[17], (TextView) bindings[13], (AppCompatImageView) bindings[3], (ProgressBar) bindings[8], (Guideline) bindings[9], (AppCompatTextView) bindings[11], (AppCompatImageView) bindings[1]);
        // Clearing each tag removes the marker used to find the view during mapping. The root is
        // then tagged with R.id.dataBinding so the binding can be recovered from it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[2];
        this.scrollView.setTag(null);
        this.usernameEdit = (TextInputEditText) bindings[4];
        this.usernameEdit.setTag(null);
        this.displayNameEdit = (TextInputEditText) bindings[5];
        this.displayNameEdit.setTag(null);
        this.mobileEdit = (TextInputEditText) bindings[6];
        this.mobileEdit.setTag(null);
        this.emailEdit = (TextInputEditText) bindings[7];
        this.emailEdit.setTag(null);
        this.avatarIcon.setTag(null);
        this.progressBar.setTag(null);
        this.logoutView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        avatarClickListener = new ItemClickListener(this, 2);
        // The number given to each ItemClickListener is the clickId that onItemClick switches on
        // to pick the ProfileAction to send.
        displayNameClickListener = new ItemClickListener(this, 5);
        logoutClickListener = new ItemClickListener(this, 1);
        mobileClickListener = new ItemClickListener(this, 4);
        emailClickListener = new ItemClickListener(this, 3);
        // Replaces the all-ones starting flags with 0x1000, so the first pass attaches listeners
        // and text watchers and reads all six LiveData.
        invalidateAll();
    }

    /**
     * Stores the action sent by click id 1. Bit 0x100, like the other action bits 0x40 to 0x400,
     * is in no executeBindings mask, so the rebind updates no view; the action is read only when a
     * click arrives.
     */
    @Override
    public void setAddressIntent(ProfileAction.Dismiss addressIntent) {
        this.addressState = addressIntent;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    /**
     * Stores the action sent by click id 2 and sets bit 0x200.
     */
    @Override
    public void setNameIntent(ProfileAction.Refresh nameIntent) {
        this.nameState = nameIntent;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    /**
     * Stores the action sent by click id 3 and sets bit 0x80.
     */
    @Override
    public void setPhoneIntent(ProfileAction.Cancel phoneIntent) {
        this.phoneState = phoneIntent;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    /**
     * Stores the action sent by click id 5 and sets bit 0x400.
     */
    @Override
    public void setEmailIntent(ProfileAction.Retry emailIntent) {
        this.genderState = emailIntent;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }

    /**
     * Stores the action sent by click id 4 and sets bit 0x40.
     */
    @Override
    public void setGenderIntent(ProfileAction.Submit genderIntent) {
        this.emailState = genderIntent;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    /**
     * Bit 0x800 is in every LiveData mask. The next pass re-reads all six LiveData from the new
     * view model and moves each observation to it; with null, every registration is dropped and
     * the text fields receive null.
     */
    @Override
    public void setViewModel(ProfileSettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(94);
        requestRebind();
    }

    /**
     * The action and the view model are read at click time. A click with no view model is dropped,
     * an action that was never set is passed as null, and ids outside 1 to 5 do nothing.
     */
    @Override
    public final void onItemClick(int clickId, View callbackView) {
        switch (clickId) {
            case 1: {
                ProfileAction.Dismiss eventHandler = addressState;
                boolean viewModelJavaLangObjectNull = false;
                ProfileSettingsViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.handleIntent(eventHandler);
                }
                break;
            }
            case 2: {
                ProfileAction.Refresh eventHandler = nameState;
                boolean viewModelJavaLangObjectNull = false;
                ProfileSettingsViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.handleIntent(eventHandler);
                }
                break;
            }
            case 3: {
                ProfileAction.Cancel eventHandler = phoneState;
                boolean viewModelJavaLangObjectNull = false;
                ProfileSettingsViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.handleIntent(eventHandler);
                }
                break;
            }
            case 4: {
                ProfileAction.Submit eventHandler = this.emailState;
                boolean viewModelJavaLangObjectNull = false;
                ProfileSettingsViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.handleIntent(eventHandler);
                }
                break;
            }
            case 5: {
                ProfileAction.Retry eventHandler = this.genderState;
                boolean viewModelJavaLangObjectNull = false;
                ProfileSettingsViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.handleIntent(eventHandler);
                }
                break;
            }
        }
    }

    /**
     * Copying and clearing the flags in one locked step means a change that arrives during the
     * update sets a new bit and gets its own pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelNameGet = null;
        String viewModelMaskedPhoneGet = null;
        String viewModelEmailGet = null;
        boolean viewModelResultValueIsLoading = false;
        boolean viewModelResultValueIsNotLoading = false;
        String viewModelAvatarUrlGet = null;
        String viewModelNicknameGet = null;
        LiveData viewModelNameA = null;
        LiveData viewModelMaskedPhone = null;
        LiveData viewModelEmail = null;
        LiveData viewModelResult = null;
        Resource viewModelResultValue = null;
        LiveData viewModelAvatarUrl = null;
        LiveData viewModelNickname = null;
        ProfileSettingsViewModel viewModel = this.viewModel;

        // 0x183f joins the six LiveData bits (0x1 to 0x20), the view model bit 0x800 and the full
        // bit 0x1000; with none set, no LiveData is read. For example, a nickname change alone
        // gives 0x20. That passes this test, but among the inner branches only 0x1820 matches.
        if ((dirtyFlags & 0x183fL) != 0) {
            if ((dirtyFlags & 0x1801L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelNameA = viewModel.name;
                }
                else {
                    viewModelNameA = null;
                }

                // Registering at local id 0 also removes the observer from whatever LiveData held
                // that id before, so a replaced view model's name is no longer watched.
                updateLiveDataRegistration(0, viewModelNameA);

                if (viewModelNameA != null) {
                    viewModelNameGet = (String) viewModelNameA.getValue();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                if (viewModel != null) {
                    // read viewModel.maskedPhone
                    viewModelMaskedPhone = viewModel.maskedPhone;
                }
                else {
                    viewModelMaskedPhone = null;
                }

                updateLiveDataRegistration(1, viewModelMaskedPhone);

                if (viewModelMaskedPhone != null) {
                    viewModelMaskedPhoneGet = (String) viewModelMaskedPhone.getValue();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.email;
                }
                else {
                    viewModelEmail = null;
                }

                updateLiveDataRegistration(2, viewModelEmail);

                if (viewModelEmail != null) {
                    viewModelEmailGet = (String) viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                if (viewModel != null) {
                    // read viewModel.result
                    viewModelResult = viewModel.result;
                }
                else {
                    viewModelResult = null;
                }

                updateLiveDataRegistration(3, viewModelResult);

                if (viewModelResult != null) {
                    // A null result or value makes isLoading false through safeUnbox, so loading
                    // is false and not-loading is true.
                    viewModelResultValue = (Resource) viewModelResult.getValue();
                }
                // read viewModel.result.value.isLoading
                viewModelResultValueIsLoading = ViewDataBinding.safeUnbox(viewModelResultValue != null ? viewModelResultValue.isLoading() : null);
                viewModelResultValueIsNotLoading = ViewDataBinding.safeUnbox(!viewModelResultValueIsLoading);
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                if (viewModel != null) {
                    // read viewModel.avatarUrl
                    viewModelAvatarUrl = viewModel.avatarUrl;
                }
                else {
                    viewModelAvatarUrl = null;
                }

                updateLiveDataRegistration(4, viewModelAvatarUrl);

                if (viewModelAvatarUrl != null) {
                    viewModelAvatarUrlGet = (String) viewModelAvatarUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nickname
                    viewModelNickname = viewModel.nickname;
                }
                else {
                    viewModelNickname = null;
                }

                updateLiveDataRegistration(5, viewModelNickname);

                if (viewModelNickname != null) {
                    viewModelNicknameGet = (String) viewModelNickname.getValue();
                }
            }
        }
        // Loading and focus are set together. isLoading true shows the progress bar and makes the
        // scroll view unfocusable; false or missing hides the bar and keeps the scroll view
        // focusable.
        if ((dirtyFlags & 0x1808L) != 0) {
            this.scrollView.setFocusable(viewModelResultValueIsNotLoading);
            AppExtensionsKt.setVisibleWithTransition(this.progressBar, viewModelResultValueIsLoading);
        }
        // Each field gets new text only when its own LiveData bit, the view model bit or the full
        // bit is set, so a change to one field leaves the other fields untouched.
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.usernameEdit, viewModelNameGet);
        }
        // Listeners and text watchers are attached only on a full binding, because they are fixed
        // fields. The watchers call the inverse callbacks on each text change, which is how edits
        // reach the view model.
        if ((dirtyFlags & 0x1000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.usernameEdit, null, null, null, this.usernameCallback);
            this.displayNameEdit.setOnClickListener(this.emailClickListener);
            TextViewBindingAdapter.setTextWatcher(this.displayNameEdit, null, null, null, this.displayNameCallback);
            this.mobileEdit.setOnClickListener(this.mobileClickListener);
            TextViewBindingAdapter.setTextWatcher(this.mobileEdit, null, null, null, this.mobileCallback);
            this.emailEdit.setOnClickListener(this.displayNameClickListener);
            TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, this.emailCallback);
            this.avatarIcon.setOnClickListener(this.avatarClickListener);
            this.logoutView.setOnClickListener(this.logoutClickListener);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(this.displayNameEdit, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.mobileEdit, viewModelMaskedPhoneGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            TextViewBindingAdapter.setText(this.emailEdit, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // The URL is passed exactly as read, including null when there is no view model or no
            // value.
            AppExtensionsKt.loadProfileImage(this.avatarIcon, viewModelAvatarUrlGet);
        }
    }

    /**
     * True while any bit is set, including action bits that update no view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the flags with 0x1000. The bits it drops cost nothing visible, because 0x1000 is
     * in every mask that executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Each local id maps to bit 1 shifted left by the id. For example, avatarUrl at id 4 marks
     * 0x10 and nickname at id 5 marks 0x20. An unknown id returns false and asks for no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelMaskedPhone((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((MutableLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelResult((LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelAvatarUrl((MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelNickname((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks name dirty with bit 0x1; any other id returns false.
     */
    private boolean onChangeViewModelName(MutableLiveData ViewModelName, int fieldId) {

        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2 selects the mobile-field update on the next pass.
     */
    private boolean onChangeViewModelMaskedPhone(MutableLiveData ViewModelMaskedPhone, int fieldId) {

        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 selects the email-field update on the next pass.
     */
    private boolean onChangeViewModelEmail(MutableLiveData ViewModelEmail, int fieldId) {

        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 selects the progress bar and scroll-view focus update.
     */
    private boolean onChangeViewModelResult(LiveData ViewModelResult, int fieldId) {

        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 selects the display-name field update.
     */
    private boolean onChangeViewModelNickname(MutableLiveData ViewModelNickname, int fieldId) {

        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 selects the avatar image reload.
     */
    private boolean onChangeViewModelAvatarUrl(MutableLiveData ViewModelAvatarUrl, int fieldId) {

        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Always returns false, so variables can be set only through the typed setters and never by
     * variable id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
