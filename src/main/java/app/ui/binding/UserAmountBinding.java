/*
 * Concrete amount-entry binding whose root FrameLayout holds two included layouts: one for when
 * the user is not typing and one keypad layout for while typing. executeBindings reads the view
 * model's isUserTyping LiveData, observes it as local field 0, and switches which of the two
 * layout roots is visible. Bits in mDirtyFlags record what changed: 0x1 the LiveData, 0x2 and 0x4
 * the two child bindings, 0x8 the view model, and 0x10 a full invalidation.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.telrobex.android.R;

import app.enteramount.ui.AmountViewModel2;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class UserAmountBinding extends AmountInputBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public final FrameLayout amountContainer;

    public long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Root slot 0 includes user_not_typing_amount_layout into slot 1 and
        // user_typing_amount_layout into slot 2. No view ids are mapped, so the array holds only
        // these three entries.
        sIncludes.setIncludes(0, new String[] {"user_not_typing_amount_layout", "user_typing_amount_layout"}, new int[] {1, 2}, new int[] {R.layout.user_not_typing_amount_layout, R.layout.user_typing_amount_layout});
    }

    public UserAmountBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, null));
    }

    private UserAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 covers field 0 for the isUserTyping LiveData and fields 1 and 2
        // for the two child bindings, as onFieldChange dispatches them.
        super(bindingComponent, root, 3
                , (QuestionPageBaseBinding) bindings[1]
                , (KeypadBaseBinding) bindings[2]
        );

        this.amountContainer = (FrameLayout) bindings[0];
        this.amountContainer.setTag(null);

        ViewDataBinding binding1 = (ViewDataBinding) this.userNotTypingLayout;
        if (binding1 != null) { setContainedBinding(binding1); }

        ViewDataBinding binding3 = (ViewDataBinding) this.userTypingLayout;
        if (binding3 != null) { setContainedBinding(binding3); }

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AmountViewModel2 viewModel = this.viewModel;
        int notTypingVisibility = 0;
        int typingVisibility = 0;

        // 0x1: typing LiveData, 0x8: view model, 0x10: full rebind
        if ((dirtyFlags & 0x19L) != 0) {
            // With no view model the LiveData is null, and registering null drops any earlier
            // observer. A non-null LiveData is observed only once a lifecycle owner is set.
            LiveData<Boolean> isTyping = (viewModel != null) ? viewModel.isUserTyping : null;

            updateLiveDataRegistration(0, isTyping);

            Boolean isTyping1 = (isTyping != null) ? isTyping.getValue() : null;
            // safeUnbox turns a null value into false, so a missing view model or an empty
            // LiveData shows the not-typing layout. For example, a value of true gives the
            // not-typing root GONE and the typing root VISIBLE.
            boolean typing = safeUnbox(isTyping1);

            dirtyFlags |= typing ? 0x40L : 0x20L;
            dirtyFlags |= typing ? 0x100L : 0X80L;

            notTypingVisibility = typing ? View.GONE : View.VISIBLE;
            typingVisibility = typing ? View.VISIBLE : View.GONE;
        }
        // Visibility is applied only for a LiveData change, a view model change or a full
        // invalidation. A change in a child binding alone (0x2 or 0x4) just reruns the children
        // below.
        if ((dirtyFlags & 0x19L) != 0) {
            userNotTypingLayout.getRoot().setVisibility(notTypingVisibility);
            userTypingLayout.getRoot().setVisibility(typingVisibility);
        }

        // Both children run on every pass, so their own pending bindings are flushed after the
        // visibility switch.
        executeBindingsOn(userNotTypingLayout);
        executeBindingsOn(userTypingLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        if (userNotTypingLayout.hasPendingBindings()) { return true; }
        if (userTypingLayout.hasPendingBindings()) { return true; }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // Both children are invalidated so that a full rebind also refreshes their content.
        this.userNotTypingLayout.invalidateAll();
        this.userTypingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            case 0:
                // Field 0 is the LiveData registered in executeBindings. A change to it sets 0x1,
                // so the next pass rereads the value.
                return onChangeViewModel((LiveData) object, fieldId);
            case 1:
                return onChangeUserTypingLayout((KeypadBaseBinding) object, fieldId);
            case 2:
                return onChangeUserNotTypingLayout((QuestionPageBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(LiveData object, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserTypingLayout(KeypadBaseBinding object, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserNotTypingLayout(QuestionPageBaseBinding object, int fieldId) {

        if (fieldId == 0) {

            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner is handed to both included bindings, so they observe with the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        userNotTypingLayout.setLifecycleOwner(lifecycleOwner);
        userTypingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(AmountViewModel2 viewModel) {
        // Bit 0x8 makes the next executeBindings read isUserTyping from the new model and move the
        // LiveData registration to it. requestRebind schedules that pass.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(94);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
