/*
 * Binds the main login screen. Five clickable views forward to the view model's handleIntent, each
 * with one of four stored LoginEvent handlers. The title and description show only when the
 * result's data does not mark the device as owned. Setters store a value, set a bit in dirtyFlags
 * and request a rebind, and the result LiveData reports through onFieldChange as bit 0x1.
 * executeBindings attaches the listeners on a full invalidation (0x40) and re-reads the result on
 * 0x1, 0x10 or 0x40. Handlers are read at click time, so their bits cause no view updates.
 */
package app.onboarding.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.telrobex.android.R;
import com.telrobex.android.feature_onboarding.ui.login.LoginViewModel;

import app.core.util.AppExtensionsKt;
import app.data.state.Resource;
import app.base.viewmodel.BaseViewModel;
import app.onboarding.listeners.IndexedClickListener;
import app.onboarding.login.LoginEvent;
import app.onboarding.login.LoginViewState;

public
class LoginBindingImpl extends app.onboarding.binding.LoginBinding implements IndexedClickListener.IndexedClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 6 to 8 hold the two guidelines and the header, which have no binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 6);
        sViewsWithIds.put(R.id.end_guideline, 7);
        sViewsWithIds.put(R.id.header, 8);

    }

    @Nullable
    public final View.OnClickListener itemAClickListener;
    @Nullable
    public final View.OnClickListener itemBClickListener;
    @Nullable
    public final View.OnClickListener itemCClickListener;
    @Nullable
    public final View.OnClickListener itemDClickListener;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 is the result, 0x2, 0x4, 0x8 and 0x20 are the four handler setters, 0x10 is the
     * view model and 0x40 is full invalidation.
     */
    public long dirtyFlags = -1L;

    public
    LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots; tagged views take slots 0 to 5 and the ids listed above take 6 to 8.
        this(
                bindingComponent, root, mapBindings(bindingComponent, root, 9,
                                                   null, LoginBindingImpl.sViewsWithIds
        )
        );
    }

    private
    LoginBindingImpl(
            @Nullable
                    DataBindingComponent bindingComponent, @NonNull View root, @NonNull
            Object[] bindings
    ) {
        // One LiveData slot, id 0, for the result. The superclass's view parameters must match
        // these slot casts in order, or a cast fails or the wrong view is wired.
        super(
                bindingComponent, root, 1, (MaterialButton) bindings[3], (MaterialButton) bindings[2],
                (Guideline) bindings[7], (AppCompatTextView) bindings[8], (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (Guideline) bindings[6]
        );
        this.loginButton.setTag(null);
        this.registerButton.setTag(null);
        this.logoIcon.setTag(null);
        this.titleLabel.setTag(null);
        this.descriptionLabel.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Traced through onIndexedClick: the logo (1) sends the handler given to setSubmitHandler,
        // and the register button (2) sends the one given to setPasswordHandler. The login button
        // (3) sends the one given to setRegisterHandler, and the title (4) and description (5)
        // both send the one given to setForgotHandler.
        this.itemAClickListener = new IndexedClickListener(this, 1);
        this.itemDClickListener = new IndexedClickListener(this, 5);
        this.itemCClickListener = new IndexedClickListener(this, 2);
        this.itemBClickListener = new IndexedClickListener(this, 3);
        this.itemDAltClickListener = new IndexedClickListener(this, 4);

        invalidateAll();
    }

    @Nullable
    public final View.OnClickListener itemDAltClickListener;

    @Override
    public
    void setSubmitHandler(@Nullable LoginEvent.LoginItemA handler) {
        // Stored in mForgotHandler, which the logo's click sends. Bit 0x4 is outside every mask
        // executeBindings tests, so only the next click sees the change.
        this.mForgotHandler = handler;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public
    void setRegisterHandler(@Nullable LoginEvent.LoginItemB handler) {
        // Stored in mRegisterHandler, which the login button's click sends.
        this.mRegisterHandler = handler;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public
    void setPasswordHandler(@Nullable LoginEvent.LoginItemC handler) {
        // Stored in mSubmitHandler, which the register button's click sends.
        this.mSubmitHandler = handler;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public
    void setForgotHandler(@Nullable LoginEvent.LoginItemD handler) {
        // Stored in mPasswordHandler, which clicks on the title and on the description send.
        this.mPasswordHandler = handler;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public
    void setViewModel(@Nullable LoginViewModel viewModel) {
        // Bit 0x10 is in the 0x51 mask, so the next bind moves the result observer to this view
        // model and re-reads the label visibility.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public final
    void onIndexedClick(
            int index, @Nullable
            android.view.View view
    ) {
        // Fields are copied to locals before the null check. With no view model a click does
        // nothing, while a null handler is still passed to handleIntent; cases 4 and 5 behave the
        // same way.
        switch (index) {
            case 1: {
                // localize variables for thread safety
                final LoginEvent.LoginItemA forgotHandler = this.mForgotHandler;
                final LoginViewModel viewModel = this.mViewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.handleIntent(forgotHandler);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                final LoginViewModel viewModel = this.mViewModel;
                final LoginEvent.LoginItemC submitHandler = this.mSubmitHandler;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.handleIntent(submitHandler);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                final LoginEvent.LoginItemB registerHandler = this.mRegisterHandler;
                final LoginViewModel viewModel = this.mViewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.handleIntent(registerHandler);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                final LoginEvent.LoginItemD passwordHandler = this.mPasswordHandler;
                final LoginViewModel viewModel = this.mViewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.handleIntent(passwordHandler);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                final LoginEvent.LoginItemD passwordHandler = this.mPasswordHandler;
                final LoginViewModel viewModel = this.mViewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {
                    viewModel.handleIntent(passwordHandler);
                }
                break;
            }
        }
    }

    @Override
    public
    void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // viewModel
        final BaseViewModel viewModel = this.mViewModel;
        // 0x51 covers a result change, a new view model and full invalidation.
        final long dirtyFlags_0 = dirtyFlags & 0x51L;
        final boolean notDeviceOwned /* !viewModel.result.getValue().data.isDeviceOwned */;

        // A missing link anywhere in viewModel.result.value.data gives deviceOwned false, so the
        // labels show; for example, they are visible before the first result arrives.
        if (dirtyFlags_0 != 0) {
            // read viewModel.result
            final LiveData result = viewModel != null ?
                    viewModel.result : null;
            // Ties slot 0 to result so its changes return through onFieldChange; a null clears the
            // slot.
            updateLiveDataRegistration(0, result);

            // read viewModel.result.getValue()
            final Resource resultGetValue = result != null ? (Resource) result.getValue() : null;
            // read viewModel.result.getValue().data
            final LoginViewState resultGetValueData = resultGetValue != null ?
                    (LoginViewState) resultGetValue.getData() : null;
            // read viewModel.result.getValue().data.isDeviceOwned
            final boolean deviceOwned = resultGetValueData != null ? resultGetValueData.isDeviceOwned : false;

            notDeviceOwned = !deviceOwned;
        }
        else {
            notDeviceOwned = false;
        }

        // 0x40 comes only from invalidateAll, so the listeners are attached on the first bind and
        // again after a full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {
            this.loginButton.setOnClickListener(this.itemBClickListener);
            this.registerButton.setOnClickListener(this.itemCClickListener);
            this.logoIcon.setOnClickListener(this.itemAClickListener);
            this.titleLabel.setOnClickListener(this.itemDAltClickListener);
            this.descriptionLabel.setOnClickListener(this.itemDClickListener);
        }
        if (dirtyFlags_0 != 0) {
            // Both labels take the same value, so they are shown or hidden together.
            AppExtensionsKt.setVisibleWithTransition(this.titleLabel, notDeviceOwned);
            AppExtensionsKt.setVisibleWithTransition(this.descriptionLabel, notDeviceOwned);
        }
    }

    @Override
    public
    boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including handler bits that lead to no view update.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public
    void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 0x40, which both checks in executeBindings include.
            this.dirtyFlags = 0x40L;
        }
        super.requestRebind();
    }

    @Override
    public
    boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the result LiveData. fieldId 0 sets 0x1 and returns true to request a rebind;
        // other ids and slots return false.
        switch (localFieldId) {
            case 0: {
                final LiveData result = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    /** The layout's variables are set through the typed setters; there are no BR ids to set them by. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
