/*
 * Binds the security settings screen and routes taps on four views to the view model as events.
 * Five setters each store a nullable event item or the view model, OR in their own dirty bit and
 * request a rebind. executeBindings acts only on bit 0x20, which only invalidateAll sets, so the
 * setter bits just mark state as pending. The four listeners are ItemClickListener objects built
 * with this and an index matching an onItemClick case, and onItemClick reads the stored item and
 * view model at click time, so values set after the listeners are attached still take effect.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import app.more.clicks.ItemClickListener;
import app.more.clicks.ItemClickListener.ClickCallback;
import app.more.securitysettings.SecuritySettingsEvent;
import com.telrobex.android.R;
import com.telrobex.android.feature_more.ui.security_settings.SecuritySettingsViewModel;

public class SecuritySettingsBinding2 extends SecuritySettingsBinding implements ClickCallback {

    /**
     * Only four ids are mapped, to slots 5 to 8; slot 0 is the root and the unmapped slots 1 to 4
     * are filled from the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ConstraintLayout rootLayout2;

    public final View.OnClickListener optionClickListener;
    public final View.OnClickListener biometricClickListener;
    public final View.OnClickListener pinClickListener;
    public final View.OnClickListener toggleClickListener;
    public long bindingsDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.start_guideline, 5);
        sViewsWithIds.put(R.id.end_guideline, 6);
        sViewsWithIds.put(R.id.toolbarBg, 7);
        sViewsWithIds.put(R.id.title, 8);
    }

    public SecuritySettingsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View bindingRoot) {
        // Nine slots, one more than the highest index in sViewsWithIds.
        this(bindingComponent, bindingRoot, mapBindings(bindingComponent, bindingRoot, 9,
                                         null, sViewsWithIds));
    }

    private SecuritySettingsBinding2(DataBindingComponent bindingComponent, View bindingRoot, Object[] views) {
        super(bindingComponent, bindingRoot, 0, (AppCompatImageView) views[1], (LinearLayout) views[3],
                (LinearLayout) views[4], (Guideline) views[6], (LinearLayout) views[2], (Guideline) views[5],
                (TextView) views[8], (AppCompatImageView) views[7]);

        // mapBindings has already consumed these binding tags, so they are reset to null.
        iconWarning.setTag(null);
        rootLayout.setTag(null);
        sectionLayout.setTag(null);
        sectionLayoutTwo.setTag(null);

        rootLayout2 = (ConstraintLayout) views[0];
        rootLayout2.setTag(null);

        bindingRoot.setTag(R.id.dataBinding, this);

        // The index given to each listener selects its onItemClick case: 1 toggle, 2 biometric, 3
        // pin, 4 option.
        optionClickListener = new ItemClickListener(this, 4);
        biometricClickListener = new ItemClickListener(this, 2);
        pinClickListener = new ItemClickListener(this, 3);
        toggleClickListener = new ItemClickListener(this, 1);

        // Replaces the -1 initial flags with 0x20 alone, so the first executeBindings attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void setActionA(@Nullable SecuritySettingsEvent.SecurityOptionItem actionA) {
        this.bindingsSecurityFieldD = actionA;
        synchronized (this) {
            bindingsDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public void setActionB(@Nullable SecuritySettingsEvent.SecurityToggleItem actionB) {
        this.bindingsSecurityFieldA = actionB;
        synchronized (this) {
            bindingsDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public void setActionC(@Nullable SecuritySettingsEvent.SecurityPinItem actionC) {
        this.bindingsSecurityFieldC = actionC;
        synchronized (this) {
            bindingsDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        requestRebind();
    }

    @Override
    public void setActionD(@Nullable SecuritySettingsEvent.SecurityBiometricItem actionD) {
        this.bindingsSecurityFieldB = actionD;
        synchronized (this) {
            bindingsDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(74);
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SecuritySettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            bindingsDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(94);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        // Copying and clearing the flags under the lock means a setter running meanwhile sets its
        // bit for the next pass instead of having it wiped after this read.
        synchronized (this) {
            dirtyFlags = bindingsDirtyFlags;
            bindingsDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x20, so the listeners are set; after
        // setActionA alone they are 0x4 and this block is skipped.
        if ((dirtyFlags & 0x20L) != 0) {
            iconWarning.setOnClickListener(toggleClickListener);

            rootLayout.setOnClickListener(pinClickListener);

            sectionLayout.setOnClickListener(optionClickListener);

            sectionLayoutTwo.setOnClickListener(biometricClickListener);

        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (bindingsDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            bindingsDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int index, View view) {
        // binding callback fore set click listeners
        switch (index) {
            case 1:
            SecuritySettingsEvent.SecurityToggleItem actionB = bindingsSecurityFieldA;
            SecuritySettingsViewModel viewModel = this.viewModel;
            boolean viewModelNonNull = (viewModel) != null;
            if (viewModelNonNull) {
                viewModel.handleIntent(actionB);
            }
            break;
            case 3:
            SecuritySettingsEvent.SecurityPinItem actionC = bindingsSecurityFieldC;
            SecuritySettingsViewModel viewModel1 = this.viewModel;
            boolean viewModelNonNull1 = (viewModel1) != null;
            if (viewModelNonNull1) {
                viewModel1.handleIntent(actionC);
            }
            break;
            case 2:
            SecuritySettingsViewModel viewModel2 = this.viewModel;
            SecuritySettingsEvent.SecurityBiometricItem actionD = bindingsSecurityFieldB;
            boolean viewModelNonNull2 = (viewModel2) != null;
            if (viewModelNonNull2) {
                viewModel2.handleIntent(actionD);
            }
            break;
            case 4:
            SecuritySettingsEvent.SecurityOptionItem actionA = bindingsSecurityFieldD;
            SecuritySettingsViewModel viewModel3 = this.viewModel;
            boolean viewModelNonNull3 = (viewModel3) != null;
            if (viewModelNonNull3) {
                viewModel3.handleIntent(actionA);
            }
            break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
