/*
 * Binds the service OTP success screen's close button to a ServiceOtpSuccessViewModel.
 * Construction maps 7 view slots, hands six to the superclass, makes a single listener numbered 1
 * and triggers a full bind that attaches it. On a click, an OtpEffect.Close intent becomes
 * OtpLoadState.Finished in the view model's navigation holder; any other state leaves it
 * untouched.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telrobex.android.R;
import com.telrobex.android.feature_more.ui.about.service_otp.ServiceOtpSuccessViewModel;

import app.more.clicks.ItemClickListener;
import app.about.otp.OtpEffect;
import app.about.otp.OtpLoadState;

public class ServiceOtpSuccessBindingImpl extends AbstractServiceOtpSuccessBinding implements ItemClickListener.ClickCallback {

    /**
     * Slots 2 to 6 come from these ids; the root sits in slot 0 and the close button in slot 1.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.start_guideline, 2);
        VIEW_IDS.put(R.id.end_guideline, 3);
        VIEW_IDS.put(R.id.icon_mula_logo, 4);
        VIEW_IDS.put(R.id.label_title, 5);
        VIEW_IDS.put(R.id.label_description, 6);
    }

    public final android.view.View.OnClickListener closeClickListener;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks intent, 0x2 viewModel and 0x4 a full rebind. The value is all ones until
     * invalidateAll in the constructor sets 0x4, and every access is under synchronized (this).
     */
    public long dirtyFlags = -1L;

    public ServiceOtpSuccessBindingImpl(DataBindingComponent bc, View root) {
        this(bc, root, mapBindings(bc, root, 7, null, VIEW_IDS));
    }

    private ServiceOtpSuccessBindingImpl(DataBindingComponent bc, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, so slot 1 comes first, then 3, 4, 6, 5
        // and 2.
        super(bc, root, 0, (com.google.android.material.button.MaterialButton) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]);
        this.closeButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        closeClickListener = new ItemClickListener(this, 1);
        // Runs after the listener exists, because the bind it schedules installs that listener on
        // the button.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Setting intent or viewModel alone marks 0x1 or 0x2, which this pass clears without a
        // view change; the click handler reads those fields directly.
        if ((dirtyFlags & 0x4L) != 0) {
            this.closeButton.setOnClickListener(closeClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Replaces the bits with 0x4, the only bit executeBindings checks.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setIntent(@Nullable OtpEffect Intent) {
        this.intent = Intent;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ServiceOtpSuccessViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    /**
     * The position is ignored because one listener exists. The click has an effect only with a
     * non-null view model and an intent that is an OtpEffect.Close; a null or different intent is
     * a no-op.
     */
    @Override
    public final void onItemClick(int itemPosition, View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        OtpEffect intent = this.intent;
        ServiceOtpSuccessViewModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // a close request leaves the success screen
            if (intent instanceof OtpEffect.Close) {
                viewModel.navigation.setValue(OtpLoadState.Finished.INSTANCE);
            }
        }
    }

    /**
     * Always false: intent and viewModel are settable only through setIntent and setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
