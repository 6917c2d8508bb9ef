/*
 * Binds the video session layout by mapping four views: the root plus the subscriber container,
 * publisher container and back button. It has no variables or expressions to apply. Its dirty mask
 * only reports pending bindings: invalidateAll sets it and requests a rebind, and executeBindings
 * just clears it.
 */
package support.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrobex.android.R;

public class VideoBindingImpl extends VideoBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.subscriber_container, 1);
        sparseIntArray.put(R.id.publisher_container, 2);
        sparseIntArray.put(R.id.backButton, 3);
    }

    public VideoBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Four slots: 0 is the root and 1 to 3 are the ids listed in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private VideoBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 3, the back button, becomes closeButton; slots 2 and 1, the publisher and
        // subscriber containers, fill the frame parameters. The 0 means no fields are observed.
        super(dataBindingComponent, view, 0, (AppCompatImageView) objArr[3], (FrameLayout) objArr[2], (FrameLayout) objArr[1]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply, so clearing the mask under the lock is the whole pass and
        // makes hasPendingBindings return false.
        synchronized (this) {
            this.mDirtyFlags = 0;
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
            // Any non-zero value marks the binding pending; 1 is the only bit this class uses.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No LiveData is registered, so no field change is ever handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
