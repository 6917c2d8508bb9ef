/*
 * Binds the verification-code screen: it maps the inflated layout's views, shows the progress bar
 * while the view model's result reports loading, and routes clicks on the resend and close
 * controls to the view model. Each typed setter stores a variable, sets a dirty bit and requests a
 * rebind. A change to the observed result LiveData reaches onFieldChange and sets its own bit.
 * executeBindings later takes and clears all bits under the lock and updates only the views those
 * bits select. The two click events are read only when a click happens, and a click does nothing
 * while no view model is set.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telrobex.android.R;
import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileVerifyCodeViewModel;
import com.telrobex.android.library_base.customview.CustomKeyboardView;
import app.base.viewmodel.BaseViewModel;
import app.data.state.Resource;
import app.profile.change_mobile.state.EnterNumberEvent;
import app.more.clicks.ItemClickListener;
import app.core.util.AppExtensionsKt;

public class ChangeMobileVerifyCodeBinding2 extends ChangeMobileVerifyCodeBinding implements ItemClickListener.ClickCallback {

    /**
     * Maps layout view ids to slots 4 to 23 of the array that mapBindings fills; slots 0 to 3 hold
     * views not listed here. The constructor casts every slot to a fixed view type, so changing an
     * index here needs the same change there.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        ChangeMobileVerifyCodeBinding2.viewIndexes.put(R.id.start_guideline, 4);
        ChangeMobileVerifyCodeBinding2.viewIndexes.put(R.id.end_guideline, 5);
        ChangeMobileVerifyCodeBinding2.viewIndexes.put(R.id.icon_mula_logo, 6);
        ChangeMobileVerifyCodeBinding2.viewIndexes.put(R.id.label_title, 7);
        ChangeMobileVerifyCodeBinding2.viewIndexes.put(R.id.label_description, 8);
        ChangeMobileVerifyCodeBinding2.viewIndexes.put(R.id.otp_field_one_layout, 9);
        ChangeMobileVerifyCodeBinding2.viewIndexes.put(R.id.otp_field_one, 10);
        ChangeMobileVerifyCodeBinding2.viewIndexes.put(R.id.otp_field_two_layout, 11);
        ChangeMobileVerifyCodeBinding2.viewIndexes.put(R.id.otp_field_two, 12);
        ChangeMobileVerifyCodeBinding2.viewIndexes.put(R.id.otp_field_three_layout, 13);
        ChangeMobileVerifyCodeBinding2.viewIndexes.put(R.id.otp_field_three, 14);
        ChangeMobileVerifyCodeBinding2.viewIndexes.put(R.id.otp_field_four_layout, 15);
        ChangeMobileVerifyCodeBinding2.viewIndexes.put(R.id.otp_field_four, 16);
        ChangeMobileVerifyCodeBinding2.viewIndexes.put(R.id.otp_field_five_layout, 17);
        ChangeMobileVerifyCodeBinding2.viewIndexes.put(R.id.otp_field_five, 18);
        ChangeMobileVerifyCodeBinding2.viewIndexes.put(R.id.otp_field_six_layout, 19);
        ChangeMobileVerifyCodeBinding2.viewIndexes.put(R.id.otp_field_six, 20);
        ChangeMobileVerifyCodeBinding2.viewIndexes.put(R.id.label_incorrect_otp, 21);
        ChangeMobileVerifyCodeBinding2.viewIndexes.put(R.id.request_again_link, 22);
        ChangeMobileVerifyCodeBinding2.viewIndexes.put(R.id.keyboard, 23);
    }

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener submitClickListener;
    public final View.OnClickListener backClickListener;

    // bit 0x1: result live data, 0x2..0x8: variables, 0x10: initial binding
    public long dirtyFlags = -1L;
    /**
     * Asks for 24 slots: the four lower slots plus the twenty indexes in viewIndexes.
     */
    public ChangeMobileVerifyCodeBinding2(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewIndexes));
    }

    private ChangeMobileVerifyCodeBinding2(final DataBindingComponent bindingComponent, final View root,
                                           final Object[] bindings) {
        // The local field count is 1 because only one observable is watched: the view model's
        // result LiveData, at local id 0.
        super(bindingComponent, root, 1, (Guideline) bindings[5], (AppCompatImageView) bindings[6],
                (CustomKeyboardView) bindings[23], (TextView) bindings[8], (AppCompatTextView) bindings[21],
                (AppCompatTextView) bindings[2], (TextView) bindings[7], (TextInputEditText) bindings[10],
                (TextInputLayout) bindings[9], (TextInputEditText) bindings[12], (TextInputLayout) bindings[11],
                (TextInputEditText) bindings[14], (TextInputLayout) bindings[13], (TextInputEditText) bindings[16],
                (TextInputLayout) bindings[15], (TextInputEditText) bindings[18], (TextInputLayout) bindings[17],
                (TextInputEditText) bindings[20], (TextInputLayout) bindings[19], (ProgressBar) bindings[3],
                (AppCompatTextView) bindings[22], (Guideline) bindings[4], (AppCompatImageView) bindings[1]);
        // Clearing these tags removes the markers used to find the views during mapping. Tagging
        // the root with R.id.dataBinding lets the binding be found again from its root view.
        this.resendButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.closeButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
       // The number given to each ItemClickListener comes back as the id in onItemClick: 2
       // dispatches keyState and 1 dispatches keyIntent.
       submitClickListener = new ItemClickListener(this, 2);
       backClickListener  = new ItemClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x10 alone, so the first pass attaches both
        // click listeners and reads the result.
        invalidateAll();
    }

    /**
     * Bit 0x2 here, and 0x4 in setKeyState, appear in no mask in executeBindings. The rebind they
     * request therefore updates no view; the stored event matters only when onItemClick reads it.
     */
    @Override
    public void setKeyIntent(final EnterNumberEvent.OnEmptyEvent keyIntent) {
        this.keyIntent = keyIntent;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setKeyState(final EnterNumberEvent.OnSendOtpEvent keyState) {
        this.keyState = keyState;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is part of mask 0x19. The next pass therefore re-reads result from this view model
     * and moves the LiveData observation to it.
     */
    @Override
    public void setViewModel(final ChangeMobileVerifyCodeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    /**
     * Both the event and the view model are read at click time. With no view model the click is
     * dropped, and an event that was never set is passed on as null. Ids other than 1 and 2 do
     * nothing.
     */
    @Override
    public final void onItemClick(int i, View view) {
        switch (i) {
            case 1: {
                EnterNumberEvent.OnEmptyEvent eventHandler = keyIntent;
                boolean viewModelJavaLangObjectNull = false;
                ChangeMobileVerifyCodeViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.handleIntent(eventHandler);
                }
                break;
            }
            case 2: {
                EnterNumberEvent.OnSendOtpEvent eventHandler = keyState;
                boolean viewModelJavaLangObjectNull = false;
                ChangeMobileVerifyCodeViewModel viewModel = this.viewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.handleIntent(eventHandler);
                }
                break;
            }
        }
    }


    /**
     * Copying and clearing the flags in one locked step means a change that arrives while views
     * are updating sets a fresh bit and gets its own pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Resource viewModelResultValue = null;
        Boolean viewModelResultValueIsLoading = null;
        LiveData viewModelResult = null;
        BaseViewModel viewModel = this.viewModel;
        boolean viewModelResultValueIsLoading1 = false;

        // Mask 0x19 joins result change (0x1), new view model (0x8) and full binding (0x10). For
        // example, after only setViewModel the flags are 0x8, and 0x8 & 0x19 is 0x8. This branch
        // runs, but the listener branch below does not.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.result
                viewModelResult = viewModel.result;
            }
            else {
                viewModelResult = null;
            }

            // Registering under local id 0 also drops the observer from any LiveData held there
            // before. Swapping view models, or clearing it to null, stops the old result from
            // being watched.
            updateLiveDataRegistration(0, viewModelResult);

            if (viewModelResult != null) {
                viewModelResultValue = (Resource) viewModelResult.getValue();
            }
            if (viewModelResultValue != null) {
                // read viewModel.result.value.isLoading
                viewModelResultValueIsLoading = viewModelResultValue.isLoading();
            }
            // safeUnbox turns a null Boolean into false, so a missing view model, result or value
            // hides the progress bar.
            viewModelResultValueIsLoading1 = ViewDataBinding.safeUnbox(viewModelResultValueIsLoading);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.resendButton.setOnClickListener(this.submitClickListener);
            this.closeButton.setOnClickListener(this.backClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            AppExtensionsKt.setVisibleWithTransition(this.progressBar, viewModelResultValueIsLoading1);
        }
    }
    /**
     * Reports pending work while any bit is set, including bits that update no view.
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
     * Overwrites rather than ORs the flags. Nothing visible is lost, because 0x10 is inside every
     * mask that executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Local id 0 is the result LiveData. Returning true tells the framework that a rebind is
     * needed; unknown ids return false.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResult((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the result dirty with bit 0x1. Any other id leaves the flags as they
     * are.
     */
    private boolean onChangeViewModelResult(final LiveData ViewModelResult, final int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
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
