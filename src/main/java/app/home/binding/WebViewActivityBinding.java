/*
 * Binds the web view screen. The back button's click is sent to WebViewViewModel.handleIntent with
 * the stored LoadState.Idle item, and a progress bar is shown while the view model's result
 * resource is loading. setIntent and setViewModel store their value in the base-class fields, set
 * a dirtyFlags bit and request a rebind; executeBindings copies and clears the bits and updates
 * only the parts they cover. The result LiveData is observed as local field 0, and each change
 * comes back through onFieldChange as bit 0x1.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.telrobex.android.R;
import com.telrobex.android.feature_home.ui.webview.WebViewViewModel;

import app.core.util.AppExtensionsKt;
import app.data.state.Resource;
import app.home.listener.PositionClickListener;
import app.home.webview.LoadState;
import app.home.webview.ViewState;

public class WebViewActivityBinding extends WebViewBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Views found by id take slots 3 to 7; the tagged back button and progress bar sit in slots 1
     * and 2, and the root layout in slot 0.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        WebViewActivityBinding.sViewsWithIds.put(R.id.start_guideline, 3);
        WebViewActivityBinding.sViewsWithIds.put(R.id.end_guideline, 4);
        WebViewActivityBinding.sViewsWithIds.put(R.id.toolbarBg, 5);
        WebViewActivityBinding.sViewsWithIds.put(R.id.title, 6);
        WebViewActivityBinding.sViewsWithIds.put(R.id.webView, 7);
    }

    public final View.OnClickListener clickListener;
    /**
     * Bit meanings: 0x1 the result LiveData changed, 0x2 the intent, 0x4 the view model, 0x8 a
     * full refresh; all are guarded by synchronized(this).
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;

    public WebViewActivityBinding(final DataBindingComponent bindingComponent,
                                  final View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, null, WebViewActivityBinding.sViewsWithIds));
    }

    // The views are mapped once and handed to the superclass and the fields below.
    private WebViewActivityBinding(final DataBindingComponent bindingComponent,
                                   final View root, final Object[] bindings) {
        // One local field is declared, which is the result LiveData registered in executeBindings.
        super(bindingComponent, root, 1,
                (AppCompatImageView) bindings[1],
                (Guideline) bindings[4],
                (ProgressBar) bindings[2],
                (Guideline) bindings[3],
                (AppCompatTextView) bindings[6],
                (AppCompatImageView) bindings[5],
                (WebView) bindings[7]);
        // Every bit starts set, but invalidateAll at the end of the constructor replaces that with
        // 0x8.
        this.dirtyFlags = -1L;
        this.backButton.setTag((Object) null);
        (this.rootLayout = (ConstraintLayout) bindings[0]).setTag((Object) null);
        this.progressBar.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // The listener always reports position 1, and onItemClick does not look at the position.
        this.clickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void setIntent(final LoadState.Idle intent) {
        this.intent = intent;
        synchronized (this) {
            // Bit 0x2 is not in the mask 0xD that executeBindings uses, because onItemClick reads
            // the intent field at click time.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(29);
        this.requestRebind();
    }

    @Override
    public void setViewModel(final WebViewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is in the mask 0xD, so a new model re-registers the result LiveData and
            // refreshes the progress bar.
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(94);
        this.requestRebind();
    }

    @Override
    public final void onItemClick(final int position, final View view) {
        // The item may be null and is forwarded unchanged; without a view model the click does
        // nothing.
        final LoadState.Idle item = this.intent;
        final WebViewViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.handleIntent(item);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final WebViewViewModel viewModel = this.viewModel;
        // 0xD is 0x1, 0x4 and 0x8 together. For example, setViewModel alone leaves 0x4, so n is
        // 0x4 and the loading state is reread; setIntent alone leaves 0x2, so n is 0 and nothing
        // here runs.
        final long n = 0xDL & dirtyFlags;
        boolean isLoading = false;
        if (n != 0L) {
            isLoading = false;
            LiveData result = null;
            if (viewModel != null) {
                result = viewModel.getResult();
            }
            // Registering under local field 0 makes each change of the result LiveData call
            // onFieldChange, which sets 0x1 and requests another pass.
            this.updateLiveDataRegistration(0, (LiveData) result);
            Resource<ViewState> value = null;
            if (result != null) {
                value = (Resource<ViewState>) result.getValue();
            }
            // A missing LiveData, value or isLoading flag gives null here, which safeUnbox turns
            // into false, so the progress bar is hidden.
            final Boolean isLoading2 = (value == null) ? null : ((Resource<ViewState>) value).isLoading();
            isLoading = ViewDataBinding.safeUnbox(isLoading2);
        }
        // Only invalidateAll sets 0x8, so the back-button listener is attached on a full refresh.
        if ((dirtyFlags & 0x8L) != 0x0L) {
            this.backButton.setOnClickListener(this.clickListener);
        }
        if (n != 0L) {
            AppExtensionsKt.setVisibleWithTransition(this.progressBar, isLoading);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 replaces any pending bits, and 0x8 passes both the 0xD check and the
            // 0x8 check, so a full pass redoes everything.
            this.dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModelResult((LiveData<Resource<ViewState>>) observable, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeViewModelResult(final LiveData<Resource<ViewState>> viewModelResult, final int viewModelResultFieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves the bits
        // untouched.
        if (viewModelResultFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
