/*
 * Connects the sign-in layout to its view model in both directions: clicks and text edits go to
 * the view model, and view-model state goes back into the views. Each setter stores a value, sets
 * a bit in dirtyFlags and calls requestRebind, while LiveData changes arrive through
 * onFieldChange, which sets bits 0x1 to 0x8. executeBindings later takes and clears the bits under
 * the lock and updates only the views those bits touch. Clicks reach onIndexedClick and password
 * edits reach onTextChanged, each tagged with the index its listener was built with. Two inverse
 * watchers copy typed text back into the view model's LiveData.
 */
package app.onboarding.binding;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telrobex.android.R;
import com.telrobex.android.feature_onboarding.ui.login.mula.LoginWithMulaViewModel;

import app.core.util.AppExtensionsKt;
import app.ui.state.RuleChain;
import app.onboarding.listeners.IndexedClickListener;
import app.onboarding.listeners.IndexedTextWatcher;
import h.l.a.w.c.b.signin.SignInEvent;

public class AccountLoginBindingImpl extends AccountLoginBinding
        implements IndexedClickListener.IndexedClickCallback, IndexedTextWatcher.TextChangeCallback {

    /**
     * Maps ids of views that have no binding expression to their slot in the array that
     * mapBindings fills. Slots 7 to 14 hold the guidelines, icon, title, labels and the two input
     * layouts, and the constructor hands these to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 7);
        sViewsWithIds.put(R.id.end_guideline, 8);
        sViewsWithIds.put(R.id.login_icon, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.label_username, 11);
        sViewsWithIds.put(R.id.field_username, 12);
        sViewsWithIds.put(R.id.label_password, 13);
        sViewsWithIds.put(R.id.field_password, 14);

    }

    /**
     * Each listener forwards to onIndexedClick with the index it was built with. That index, not
     * the field name, decides which event is sent; the constructor shows the mapping.
     */
    @Nullable
    public final View.OnClickListener itemAClickListener;
    @Nullable
    public final View.OnClickListener itemBClickListener;
    @Nullable
    public final View.OnClickListener itemCClickListener;
    @Nullable
    public final TextViewBindingAdapter.AfterTextChanged passwordAfterTextChanged;
    @Nullable
    public final View.OnClickListener backClickListener;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextInputEditText usernameEditText;

    @NonNull
    public final TextInputEditText passwordEditText;

    /**
     * Bit set of pending work: 0x1 to 0x8 are the four LiveData slots, 0x10 to 0x80 the event
     * fields, 0x100 the view model and 0x200 a full invalidation. The constructor's invalidateAll
     * replaces the starting -1 with 0x200 before any bind runs.
     */
    public long dirtyFlags = -1L;

    public AccountLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 15 slots. Tagged views go to their own slot, and views listed in
        // sViewsWithIds go to the slot given there.
        this(bindingComponent, root, mapBindings(
                bindingComponent,
                root,
                15,
                null,
                AccountLoginBindingImpl.sViewsWithIds));
    }

    private AccountLoginBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 4 sets up four LiveData slots, which updateLiveDataRegistration and onFieldChange
        // use as ids 0 to 3. Slot order matters: slot 6 must be the sign-in button and slot 1 the
        // back icon, or a cast fails or the wrong view is wired.
        super(
                bindingComponent, root, 4, (MaterialButton) bindings[6], (Guideline) bindings[8],
                (TextInputLayout) bindings[14], (TextInputLayout) bindings[12],
                (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3],
                (TextView) bindings[13], (TextView) bindings[11], (AppCompatImageView) bindings[9],
                (Guideline) bindings[7], (AppCompatTextView) bindings[10],
                (AppCompatImageView) bindings[1]);

        // Clears the tag that mapBindings used to find each bound view, so those tags are free
        // afterwards.
        this.signInButton.setTag(null);
        this.forgotPasswordText.setTag(null);
        this.signUpText.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.usernameEditText = (TextInputEditText) bindings[2];
        this.usernameEditText.setTag(null);

        this.passwordEditText = (TextInputEditText) bindings[4];
        this.passwordEditText.setTag(null);

        this.backIcon.setTag(null);

        // Lets DataBindingUtil.getBinding find this binding from its root view.
        root.setTag(R.id.dataBinding, this);

        // Traced through onIndexedClick: this listener (index 5, on the sign-in button) sends
        // itemD. The itemB listener (2, on the sign-up text) sends itemC, the itemC listener (4,
        // on the forgot-password text) sends itemB, and the back listener (1) sends itemA.
        this.itemAClickListener = new IndexedClickListener(this, 5);
        this.itemBClickListener = new IndexedClickListener(this, 2);
        this.itemCClickListener = new IndexedClickListener(this, 4);
        // Index 3 is handed back to onTextChanged, which does not look at it.
        this.passwordAfterTextChanged = new IndexedTextWatcher(this, 3);

        this.backClickListener = new IndexedClickListener(this, 1);

        // Sets only the full-invalidation bit 0x200 and schedules the first bind, which attaches
        // the listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void setItemA(@Nullable SignInEvent.SignInStarted itemA) {
        // Stores the event that the back icon's click sends. Bit 0x80 lies outside every mask
        // executeBindings tests, so the rebind touches no view; the listener reads this field at
        // click time, so the new value takes effect from the next click.
        this.itemA = itemA;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        // Notifies property-change callbacks under the id this setter passes.
        this.notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setItemB(@Nullable SignInEvent.SignInFailed itemB) {
        // Read at click time by the forgot-password listener (index 4); bit 0x40 causes no view
        // update.
        this.itemB = itemB;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public void setItemC(@Nullable SignInEvent.SignInCleared itemC) {
        // Read at click time by the sign-up listener (index 2); bit 0x10 causes no view update.
        this.itemC = itemC;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setItemD(@Nullable SignInEvent.OnSignInEvent itemD) {
        // Read at click time by the sign-in button's listener (index 5); bit 0x20 causes no view
        // update.
        this.itemD = itemD;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable LoginWithMulaViewModel viewModel) {
        // Bit 0x100 is in every read mask. The next bind therefore re-reads all four LiveData
        // objects, moves the observer slots to the new view model's LiveData (or clears them when
        // it is null) and re-reads isUsernameStored.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public final void onIndexedClick(int index, @Nullable android.view.View view) {
        // Each case copies the fields to locals before the null check, so a setter running on
        // another thread cannot swap them between the check and the call. A click before
        // setViewModel does nothing, while a null event is still passed once a view model is set.
        switch (index) {
            case 1: {
                // localize variables for thread safety
                final SignInEvent.SignInStarted signInStarted = this.itemA;
                // viewModel
                final LoginWithMulaViewModel viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = viewModel != null;

                if (viewModelJavaLangObjectNull) {
                    viewModel.handleEvent(signInStarted);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                final SignInEvent.SignInCleared signInCleared = this.itemC;
                final LoginWithMulaViewModel viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.handleEvent(signInCleared);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                final SignInEvent.SignInFailed signInFailed = this.itemB;
                final LoginWithMulaViewModel viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.handleEvent(signInFailed);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                final SignInEvent.OnSignInEvent finished = this.itemD;
                final LoginWithMulaViewModel viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.handleEvent(finished);
                }
                break;
            }
        }

    }

    /**
     * Runs after each password edit through passwordAfterTextChanged; neither index nor text is
     * used. It reruns the view model's maskedUsernameValidator with true when both the view model
     * and the validator are non-null, and does nothing otherwise.
     */
    @Override
    public final void onTextChanged(final int index, final Editable s) {
        // localize variables for thread safety
        // viewModel
        final LoginWithMulaViewModel viewModel = this.viewModel;
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = viewModel != null;
        // viewModel.maskedUsernameValidator != null
        final boolean viewModelMaskedUsernameValidatorJavaLangObjectNull;

        if (viewModelJavaLangObjectNull) {
            // viewModel.maskedUsernameValidator
            final RuleChain maskedUsernameValidator = viewModel.maskedUsernameValidator;
            // viewModel.maskedUsernameValidator != null
            viewModelMaskedUsernameValidatorJavaLangObjectNull = maskedUsernameValidator != null;

            if (viewModelMaskedUsernameValidatorJavaLangObjectNull) {
                maskedUsernameValidator.evaluate(true);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes the pending bits and zeroes them in one locked step. A change that arrives during
        // this pass sets fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // viewModel
        final LoginWithMulaViewModel viewModel = this.viewModel;
        // 0x30f covers the four LiveData bits, the view model and full invalidation. The event
        // bits 0x10 to 0x80 on their own lead to no reads.
        final long dirtyFlags_0 = dirtyFlags & 0x30fL;
        boolean dirtyFlags_0Boolean0 = false;
        boolean dirtyFlags_0Boolean1 = false;
        String dirtyFlags_0String0 = null;
        String dirtyFlags_0String1 = null;
        Drawable dirtyFlags_0Drawable0 = null;
        LiveData<Boolean> dirtyFlags_0LiveDataBooleanJavaLangBooleanData0 = null;
        Boolean loginEnabledValue = null;

        if (dirtyFlags_0 != 0) {
            // Each group re-reads one value when its own LiveData bit, the view-model bit or the
            // invalidation bit is set. updateLiveDataRegistration ties slot 0 to this LiveData so
            // its later changes come back through onFieldChange with localFieldId 0; a null clears
            // the slot. The value feeds the password field below.
            if ((dirtyFlags & 0x301L) != 0) {
                // read viewModel.maskedUsernameLiveData
                final LiveData maskedUsernameLiveData = viewModel != null ?
                        viewModel.maskedUsernameLiveData : null;
                updateLiveDataRegistration(0, maskedUsernameLiveData);

                // read viewModel.maskedUsernameLiveData.getValue()
                dirtyFlags_0String0 = maskedUsernameLiveData != null ?
                        (String) maskedUsernameLiveData.getValue() : null;
            }
            // Same pattern for slot 1; the value feeds the username field.
            if ((dirtyFlags & 0x302L) != 0) {
                // read viewModel.usernameLiveData
                final LiveData usernameLiveData = viewModel != null ? viewModel.usernameLiveData : null;
                updateLiveDataRegistration(1, usernameLiveData);

                // read viewModel.usernameLiveData.getValue()
                dirtyFlags_0String1 = usernameLiveData != null ? (String) usernameLiveData.getValue() : null;
            }
            // isUsernameStored is a plain field, not LiveData, so it is read only on a view-model
            // change or a full invalidation; changing it at other times leaves the icon as it was.
            // True picks ic_nav_home, while false or a missing view model picks
            // ic_back_navigation_icon.
            if ((dirtyFlags & 0x300L) != 0) {
                // read viewModel.isUsernameStored
                dirtyFlags_0Boolean0 = viewModel != null ? viewModel.isUsernameStored : false;
                if ((dirtyFlags & 0x300L) != 0) {
                    if (dirtyFlags_0Boolean0) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // read viewModel.isUsernameStored ? @drawable/ic_nav_home : @drawable/ic_back_navigation_icon
                dirtyFlags_0Drawable0 = dirtyFlags_0Boolean0 ?
                        AppCompatResources.getDrawable(this.backIcon.getContext(), R.drawable.ic_nav_home) :
                        AppCompatResources.getDrawable(this.backIcon.getContext(), R.drawable.ic_back_navigation_icon);
            }
            // Slot 2. The value may stay null here; it goes to bindProgress as is and is unboxed
            // only for the enabled state.
            if ((dirtyFlags & 0x304L) != 0) {
                // read viewModel.loginEnabled
                dirtyFlags_0LiveDataBooleanJavaLangBooleanData0 = viewModel != null ?
                        viewModel.loginEnabled : null;
                updateLiveDataRegistration(2, dirtyFlags_0LiveDataBooleanJavaLangBooleanData0);

                // read viewModel.loginEnabled.getValue()
                loginEnabledValue = dirtyFlags_0LiveDataBooleanJavaLangBooleanData0 != null ?
                        dirtyFlags_0LiveDataBooleanJavaLangBooleanData0.getValue() : null;
            }
            // 0x30c includes the loginEnabled bit 0x4, so a change to either loginEnabled or
            // formValid recomputes the button's enabled state. safeUnbox turns a null value into
            // false, and the 0x2000 or 0x1000 bit records which way formValid went for the steps
            // below.
            if ((dirtyFlags & 0x30cL) != 0) {
                // read viewModel.formValid
                final LiveData viewModelFormValid = viewModel != null ? viewModel.formValid : null;
                updateLiveDataRegistration(3, viewModelFormValid);

                // read viewModel.formValid.getValue()
                Boolean success = viewModelFormValid != null ? (Boolean) viewModelFormValid.getValue() : null;

                dirtyFlags_0Boolean1 = safeUnbox(success);
                if ((dirtyFlags & 0x30cL) != 0) {
                    if (dirtyFlags_0Boolean1) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
        }

        final boolean dirtyFlags_1Boolean0 /* !viewModel.loginEnabled.getValue */;
        // 0x2000 can only have been set during this pass, when formValid read true, so the negated
        // loginEnabled value is needed only then. When only formValid changed (bit 0x8), the 0x304
        // group did not run, so loginEnabled is read and registered here.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModel != null) {
                // read viewModel.loginEnabled
                dirtyFlags_0LiveDataBooleanJavaLangBooleanData0 = viewModel.loginEnabled;
            }
            updateLiveDataRegistration(2, dirtyFlags_0LiveDataBooleanJavaLangBooleanData0);

            if (dirtyFlags_0LiveDataBooleanJavaLangBooleanData0 != null) {
                // read viewModel.loginEnabled.getValue()
                loginEnabledValue = dirtyFlags_0LiveDataBooleanJavaLangBooleanData0.getValue();
            }

            dirtyFlags_1Boolean0 = !safeUnbox(loginEnabledValue);
        }
        else {
            dirtyFlags_1Boolean0 = false;
        }

        final boolean dirtyFlags_1Boolean1 /* viewModel.formValid */;

        if ((dirtyFlags & 0x30cL) != 0) {
            // The button is enabled only when formValid is true and loginEnabled is not true. For
            // example, with formValid true and loginEnabled null, safeUnbox gives false, the
            // negation gives true, and the button is enabled. formValid false disables it whatever
            // loginEnabled holds.
            dirtyFlags_1Boolean1 = dirtyFlags_0Boolean1 ?
                    dirtyFlags_1Boolean0 /* !viewModel.loginEnabled.getValue */ : false;
            this.signInButton.setEnabled(dirtyFlags_1Boolean1);
        }
        // Bit 0x200 comes only from invalidateAll, so listeners and text watchers are attached on
        // the first bind and again after each full invalidation. The listener objects never
        // change, so later setter calls need not re-attach them.
        if ((dirtyFlags & 0x200L) != 0) {
            this.signInButton.setOnClickListener(this.itemAClickListener);
            this.forgotPasswordText.setOnClickListener(this.itemCClickListener);
            this.signUpText.setOnClickListener(this.itemBClickListener);
            // The username field gets only the inverse watcher, which copies its text into
            // usernameLiveData. The password field also gets passwordAfterTextChanged, so each
            // password edit reruns the validator through onTextChanged, and its text goes into
            // maskedUsernameLiveData.
            TextViewBindingAdapter.setTextWatcher(
                    this.usernameEditText, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null, this.usernameWatcher
            );
            TextViewBindingAdapter.setTextWatcher(
                    this.passwordEditText, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    this.passwordAfterTextChanged, this.passwordWatcher
            );
            this.backIcon.setOnClickListener(this.backClickListener);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // Runs on a view-model, invalidation or loginEnabled change, and passes the possibly
            // null loginEnabled value together with the sign-in label text.
            AppExtensionsKt.bindProgress(
                    this.signInButton, loginEnabledValue,
                    this.signInButton.getResources().getString(R.string.button_mula_login_screen_sign_in)
            );
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // Text that usernameWatcher has just written comes back here on the next pass.
            // TextViewBindingAdapter.setText leaves the field alone when its contents already
            // match, which keeps edits from looping.
            TextViewBindingAdapter.setText(this.usernameEditText, dirtyFlags_0String1);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The password field shows maskedUsernameLiveData, the same LiveData that
            // passwordWatcher writes to.
            TextViewBindingAdapter.setText(this.passwordEditText, dirtyFlags_0String0);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.backIcon.setImageDrawable(dirtyFlags_0Drawable0);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including event bits that executeBindings would not act on.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than adding to them. 0x200 alone already makes every group
            // above run, because every mask includes it.
            this.dirtyFlags = 0x200L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 maskedUsernameLiveData,
        // 1 usernameLiveData, 2 loginEnabled, 3 formValid. Only fieldId 0, which a LiveData change
        // reports, sets that slot's bit and returns true so a rebind is requested. Any other id or
        // slot returns false.
        switch (localFieldId) {
            case 0: {
                final MutableLiveData maskedUsernameLiveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                final MutableLiveData usernameLiveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                final MutableLiveData loginEnabled = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                final MediatorLiveData formValid = (MediatorLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Runs when the password text changes and copies it into maskedUsernameLiveData; without a
     * view model or that LiveData the value is dropped. setValue needs the main thread, where text
     * watchers run.
     */
    public InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String textValue = TextViewBindingAdapter.getTextString(AccountLoginBindingImpl.this.passwordEditText);

            // viewModel
            final LoginWithMulaViewModel viewModel = AccountLoginBindingImpl.this.viewModel;
            // viewModel != null
            final boolean viewModelJavaLangObjectNull = viewModel != null;
            // viewModel.maskedUsernameLiveData != null
            final boolean viewModelMaskedUsernameLiveDataJavaLangObjectNull;

            if (viewModelJavaLangObjectNull) {
                // viewModel.maskedUsernameLiveData
                final MutableLiveData<String> maskedUsernameLiveData = viewModel.maskedUsernameLiveData;
                // viewModel.maskedUsernameLiveData != null
                viewModelMaskedUsernameLiveDataJavaLangObjectNull = maskedUsernameLiveData != null;

                if (viewModelMaskedUsernameLiveDataJavaLangObjectNull) {
                    maskedUsernameLiveData.setValue(textValue);
                }
            }
        }
    };

    /**
     * Copies the username text into usernameLiveData in the same way; without a view model or that
     * LiveData the value is dropped.
     */
    public InverseBindingListener usernameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            final String textValue = TextViewBindingAdapter.getTextString(AccountLoginBindingImpl.this.usernameEditText);

            // viewModel
            final LoginWithMulaViewModel viewModel = AccountLoginBindingImpl.this.viewModel;
            // viewModel != null
            final boolean viewModelJavaLangObjectNull = viewModel != null;
            // viewModel.usernameLiveData != null
            final boolean viewModelUsernameLiveDataJavaLangObjectNull;

            if (viewModelJavaLangObjectNull) {
                // viewModel.usernameLiveData
                final MutableLiveData<String> usernameLiveData = viewModel.usernameLiveData;
                // viewModel.usernameLiveData != null
                viewModelUsernameLiveDataJavaLangObjectNull = usernameLiveData != null;

                if (viewModelUsernameLiveDataJavaLangObjectNull) {
                    usernameLiveData.setValue(textValue);
                }
            }
        }
    };

    /** The layout's variables are set through the typed setters; there are no BR ids to set them by. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so nothing can be set through this generic path.
        return false;
    }
}
