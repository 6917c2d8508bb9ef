/*
 * Binds the notifications screen. It observes viewModel.result in observer slot 0, shows the
 * progress bar while that result reports loading, installs itemIntent as the recycler view's
 * adapter, and makes the action button post a Back effect to the view model's messages. Setters
 * and the LiveData callback OR bits into dirtyFlags (result 0x1, itemState 0x2, itemIntent 0x4,
 * viewModel 0x8, full rebind 0x10), and executeBindings takes and clears them under the lock
 * before updating only the affected views.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telrobex.android.R;
import com.telrobex.android.feature_more.ui.notifications.NotificationsViewModel;

import app.core.util.AppExtensionsKt;
import app.data.state.Resource;
import app.base.viewmodel.BaseViewModel;
import app.notifications.NotificationEffect;
import app.notifications.NotificationEvent;
import app.notifications.NotificationsAdapter;
import app.more.clicks.ItemClickListener;

public class NotificationsBindingImpl extends NotificationsBinding implements ItemClickListener.ClickCallback {

    /**
     * Slots 4 to 10 of the bindings array are filled from these ids, matching the casts in the
     * private constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 4);
        sViewsWithIds.put(R.id.end_guideline, 5);
        sViewsWithIds.put(R.id.toolbarBg, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.image_empty_state, 8);
        sViewsWithIds.put(R.id.label_empty_state, 9);
        sViewsWithIds.put(R.id.group_empty_state, 10);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // click listeners
    public final android.view.View.OnClickListener mCallback3;

    // Dirty flag
    public  long dirtyFlags = -1L;

    public NotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private NotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single LiveData slot, used for viewModel.result.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            );
        this.actionButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback3 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered LiveData, so any other localFieldId returns false
                // and schedules nothing.
                return onChangeViewModelResult((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResult(androidx.lifecycle.LiveData ViewModelResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    /**
     * Bit 0x2 appears in none of the masks tested by executeBindings (0x19, 0x10, 0x14), so
     * setting itemState schedules a pass but changes no view.
     */
    @Override
    public void setItemState(NotificationEvent.ActionClick ItemState) {

        this.itemState = ItemState;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setItemIntent(NotificationsAdapter ItemIntent) {

        this.itemIntent = ItemIntent;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(NotificationsViewModel ViewModel) {

        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    /**
     * The single listener ignores viewId. When no view model is set the click is dropped;
     * otherwise Back is posted, so observers get it later on the main thread.
     */
    @Override
    public final void onItemClick(int viewId, View listener) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BaseViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.getMessages().postValue(NotificationEffect.Back.INSTANCE);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // data.isLoading()
        java.lang.Boolean dataIsLoading = null;
        // viewModel.result
        androidx.lifecycle.LiveData viewModelResult = null;
        boolean isLoading = false;
        // data
        Resource data = null;
        // itemIntent
        NotificationsAdapter itemIntent = this.itemIntent;
        // viewModel
        BaseViewModel viewModel = this.viewModel;

        // 0x19 combines the result, viewModel and full-rebind bits. Replacing the view model
        // re-registers slot 0 against the new result LiveData.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.result
                    viewModelResult = viewModel.result;
                }
                updateLiveDataRegistration(0, viewModelResult);

                if (viewModelResult != null) {
                    // read data = viewModel.result.getValue()
                    data = (Resource) viewModelResult.getValue();
                }

                if (data != null) {
                    // read data.isLoading()
                    dataIsLoading = data.isLoading();
                }

                // read ViewDataBinding.safeUnbox(data.isLoading())
                isLoading = ViewDataBinding.safeUnbox(dataIsLoading);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.actionButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            AppExtensionsKt.setVisibleWithTransition(this.progressBar, isLoading);
        }
        // 0x14 is the itemIntent bit plus full rebind; a null itemIntent is passed on as is,
        // leaving the recycler view with no adapter.
        if ((dirtyFlags & 0x14L) != 0) {

            this.recyclerView.setAdapter(itemIntent);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.result
        flag 1 (0x2L): itemState
        flag 2 (0x4L): itemIntent
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
