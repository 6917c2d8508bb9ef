/*
 * Binds the support screen layout. It tracks which inputs changed in a bit mask and applies only
 * those inputs in executeBindings. Bit 1 marks a change in the view model's loading LiveData, bit
 * 2 a new uiState, bit 4 a new viewModel and bit 8 a full invalidation. The setters and the
 * LiveData listener set bits and request a rebind. executeBindings takes and clears the mask under
 * a lock, then updates the close listener and the visibility of the progress bar, retry button and
 * empty container.
 */
package support.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.telrobex.android.R;
import com.telrobex.android.feature_support.ui.SupportViewModel;

import app.norrozo.AppSettings;
import app.support.submit.SupportSubmitClickListener;
import app.support.ui.SupportEvent;

public class SupportFragmentBindingImpl extends SupportFragmentBinding implements SupportSubmitClickListener.ClickHost {
    /**
     * Views with ids but no bound expressions, mapped to their slots in the bindings array: header
     * background 5, image 6, text 7.
     */
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener mCallback1;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.headerBgImageView, 5);
        sparseIntArray.put(R.id.imageView, 6);
        sparseIntArray.put(R.id.textView, 7);
    }

    public SupportFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Eight slots: 0 root, 1 retry button, 2 progress bar, 3 empty container, 4 close button,
        // and 5 to 7 from sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, sViewsWithIds));
    }

    private SupportFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 1 is the count of observed fields; slot 0 holds the loading LiveData registration.
        super(dataBindingComponent, view, 1, (AppCompatImageView) objArr[4], (AppCompatImageView) objArr[5], (ImageView) objArr[6], (ProgressBar) objArr[2], (MaterialButton) objArr[1], (TextView) objArr[7], (LinearLayoutCompat) objArr[3]);
        this.mDirtyFlags = -1;
        this.closeButton.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.progressBar.setTag((Object) null);
        this.retryButton.setTag((Object) null);
        this.emptyContainer.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        this.mCallback1 = new SupportSubmitClickListener(this, 1);
        // Sets the mask to 8. Since 8 & 13 and 8 & 12 are both non-zero, the first pass binds the
        // click listener and also both visibility blocks.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        // Reading and clearing under the lock means bits set by a change during this pass stay for
        // the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SupportViewModel supportViewModel = this.viewModel;
        // 13 is 1|4|8, so a loading change, a new view model or a full invalidation recomputes the
        // loading state. Example: after setViewModel only, j is 4 and j2 is 4, so the LiveData is
        // registered again.
        long j2 = j & 13;
        int i = 0;
        boolean isLoading;
        boolean showEmpty;
        if (j2 != 0) {
            Boolean bool = null;
            LiveData<Boolean> liveData = supportViewModel != null ? supportViewModel.loading : null;
            // Registering slot 0, or unregistering it when null, routes later loading changes to
            // onFieldChange with id 0.
            updateLiveDataRegistration(0, liveData);
            // safeUnbox turns a missing view model or a null value into false.
            isLoading = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : bool);
            // Computed only for bits 4 or 8. With a view model it is the negation of the static
            // AppSettings.isNewUser; with no view model it is true. A change to isNewUser alone is
            // not observed.
            showEmpty = (j & 12) != 0 ? !(supportViewModel != null ? AppSettings.isNewUser : false) : false;
        } else {
            showEmpty = false;
            isLoading = false;
        }
        // Bit 8 is set only by invalidateAll, so the listener is set on the first pass and after
        // later full invalidations.
        if ((j & 8) != 0) {
            this.closeButton.setOnClickListener(this.mCallback1);
        }
        if (j2 != 0) {
            ProgressBar progressBar2 = this.progressBar;
            // View constants: 0 is VISIBLE, 4 INVISIBLE and 8 GONE. While loading, the progress
            // bar shows and the retry button hides but keeps its space.
            progressBar2.setVisibility(isLoading ? 0 : 8);
            MaterialButton materialButton = this.retryButton;
            materialButton.setVisibility(isLoading ? 4 : 0);
        }
        if ((j & 12) != 0) {
            LinearLayoutCompat linearLayoutCompat = this.emptyContainer;
            // i stays 0, so a shown empty state is VISIBLE and a hidden one is GONE.
            linearLayoutCompat.setVisibility(!showEmpty ? 8 : i);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but 8 alone already satisfies every mask tested in
            // executeBindings.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        // Field id 0 is the only registration, the view model's loading value.
        return onChangeViewModelIsLoading((LiveData) obj, i2);
    }

    @Override
    public void setUiState(SupportEvent.SupportIdleState supportIdleState) {
        this.uiState = supportIdleState;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(29);
        requestRebind();
    }

    @Override
    public void setViewModel(SupportViewModel supportViewModel) {
        this.viewModel = supportViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(94);
        requestRebind();
    }

    private boolean onChangeViewModelIsLoading(LiveData<Boolean> liveData, int i) {
        // Only change id 0 sets the loading bit; other ids report no change.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so variables can only be set through the typed setters.
        return false;
    }
}
