/*
 * Binds the service OTP screen: the progress bar follows the loading state of the view model's
 * result LiveData, and the back button sends the stored reset event to the view model. Setters
 * store a variable, set its dirty bit and request a rebind; executeBindings takes and clears the
 * bits, re-registers the LiveData observer in slot 0 and updates views by mask. A change of that
 * LiveData arrives through onFieldChange, sets bit 0x1 and triggers another pass, so the progress
 * bar tracks the result without any setter call.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.core.util.AppExtensionsKt;
import app.data.state.Resource;
import app.base.viewmodel.BaseViewModel;
import app.more.clicks.ItemClickListener;
import app.more.clicks.ItemClickListener.ClickCallback;
import app.about.otp.OtpEvent;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telrobex.android.R;
import com.telrobex.android.feature_more.ui.about.service_otp.ServiceOtpViewModel;
import com.telrobex.android.library_base.customview.CustomKeyboardView;

public class ServiceOtpBinding extends ServiceOtpBaseBinding implements ClickCallback {

    /**
     * Ids map to slots 3 to 20; slots 1 and 2, the back button and progress bar, come from the
     * layout's binding tags, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout;

    public final View.OnClickListener resendClickListener;
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.start_guideline, 3);
        sViewsWithIds.put(R.id.end_guideline, 4);
        sViewsWithIds.put(R.id.icon_mula_logo, 5);
        sViewsWithIds.put(R.id.label_title, 6);
        sViewsWithIds.put(R.id.otp_field_one_layout, 7);
        sViewsWithIds.put(R.id.otp_field_one, 8);
        sViewsWithIds.put(R.id.otp_field_two_layout, 9);
        sViewsWithIds.put(R.id.otp_field_two, 10);
        sViewsWithIds.put(R.id.otp_field_three_layout, 11);
        sViewsWithIds.put(R.id.otp_field_three, 12);
        sViewsWithIds.put(R.id.otp_field_four_layout, 13);
        sViewsWithIds.put(R.id.otp_field_four, 14);
        sViewsWithIds.put(R.id.otp_field_five_layout, 15);
        sViewsWithIds.put(R.id.otp_field_five, 16);
        sViewsWithIds.put(R.id.otp_field_six_layout, 17);
        sViewsWithIds.put(R.id.otp_field_six, 18);
        sViewsWithIds.put(R.id.label_incorrect_otp, 19);
        sViewsWithIds.put(R.id.keyboard, 20);
    }

    public ServiceOtpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View bindingRoot) {
        this(bindingComponent, bindingRoot, mapBindings(bindingComponent, bindingRoot, 21,
                                         null, sViewsWithIds));
    }

    private ServiceOtpBinding(DataBindingComponent bindingComponent, View bindingRoot, Object[] views) {
        // The 1 reserves one observed-field slot, used for the result LiveData with local id 0.
        super(bindingComponent, bindingRoot, 1, (Guideline) views[4], (AppCompatImageView) views[5],
                (CustomKeyboardView) views[20], (AppCompatTextView) views[19], (TextView) views[6],
                (TextInputEditText) views[16], (TextInputLayout) views[15],
                (TextInputEditText) views[14], (TextInputLayout) views[13],
                (TextInputEditText) views[8], (TextInputLayout) views[7],
                (TextInputEditText) views[18], (TextInputLayout) views[17],
                (TextInputEditText) views[12], (TextInputLayout) views[11],
                (TextInputEditText) views[10], (TextInputLayout) views[9],
                (ProgressBar) views[2], (Guideline) views[3], (AppCompatImageView) views[1]);

        rootLayout =  (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        progressBar.setTag(null);
        backButton.setTag(null);
        bindingRoot.setTag(R.id.dataBinding, this);

        // The index 1 is not checked by onItemClick, which handles every click the same way.
        resendClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setOtpCode(@Nullable OtpEvent.Reset otpCode) {
        // Bit 0x2 lies outside both masks in executeBindings, so setting the event redraws
        // nothing; it is read only on click.
        this.otpCode = otpCode;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ServiceOtpViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(94);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // These defaults leave the progress bar's input false when the view model, its result, the
        // current value or isLoading is null.
        Boolean viewModelResultIsLoading = null;
        BaseViewModel viewModel = this.viewModel;
        LiveData<? extends Resource<?>> viewModelResult = null;
        Resource<?> viewModelResultValue = null;
        boolean viewModelResultIsLoadingIsTrueJavaLangBooleanFalse = false;

        // Mask 0xd covers bits 0x1 (result changed), 0x4 (view model set) and 0x8 (full
        // invalidation).
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.result
                    viewModelResult = viewModel.result;
                }
            // Runs even when viewModelResult is null, which drops the observer from any earlier
            // LiveData; a new view model's result replaces the old registration.
            updateLiveDataRegistration(0, viewModelResult);
                if (viewModelResult != null) {
                    // read viewModel.result.getValue()
                    viewModelResultValue = viewModelResult.getValue();
                }


                if (viewModelResultValue != null) {
                    // read viewModel.result.getValue().isLoading()
                    viewModelResultIsLoading = viewModelResultValue.isLoading();
                }
            // safeUnbox turns a null Boolean into false. Example: a value whose isLoading() is
            // true gives true; no value yet gives false.
            viewModelResultIsLoadingIsTrueJavaLangBooleanFalse = safeUnbox(viewModelResultIsLoading);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            AppExtensionsKt.setVisibleWithTransition(this.progressBar, viewModelResultIsLoadingIsTrueJavaLangBooleanFalse);
        }
        // Only a full invalidation attaches the listener, since no setter sets bit 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backButton.setOnClickListener(resendClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x8, replacing -1; because 0x8 is inside mask 0xd, the first pass also
            // reads the result and registers the observer.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field; any other id returns false, which means no
                // rebind is scheduled.
                return onChangeViewModelResult((LiveData<Resource<Object>>) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the library schedule executeBindings, which then refreshes the progress
     * bar under mask 0xd; other field ids return false and change nothing.
     */
    private boolean onChangeViewModelResult(LiveData<Resource<Object>> ViewModelResult, int fieldId) {
        // field id 0 stands for a change of the whole value
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int index, View view) {
        // binding callback fore set click listeners
        OtpEvent.Reset otpCode = this.otpCode;
        ServiceOtpViewModel viewModel = this.viewModel;
        boolean viewModelNonNull = (viewModel) != null;
        if (viewModelNonNull) {
            viewModel.handleIntent(otpCode);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
