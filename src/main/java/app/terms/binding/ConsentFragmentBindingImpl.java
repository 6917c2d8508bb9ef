/*
 * Concrete binding for the consent fragment, with setters that set bits in dirtyFlags and request
 * a rebind. executeBindings reads the view model's result LiveData, a Resource holding a
 * ConsentViewState, and the view model's isFromMoreMenu field. From these it sets the accept
 * button's enabled state, the agree checkbox, the progress and error visibility, and which content
 * views show. The included error_view layout is a child binding kept in step: invalidation, the
 * lifecycle owner, the pending check and execution are all forwarded to it. Clicks on four views
 * reach onItemClick, which sends the matching handler object to handleIntent.
 */
package app.terms.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.telrobex.android.R;
import com.telrobex.android.feature_terms_privacy.model.Consent;
import com.telrobex.android.feature_terms_privacy.ui.consent.ConsentViewModel;

import app.core.util.AppExtensionsKt;
import app.ui.binding2.ButtonBindingBase;
import app.data.state.Resource;
import app.terms.consent.ui.ConsentEvent;
import app.terms.consent.ui.ConsentListAdapter;
import app.terms.consent.ui.ConsentViewState;
import app.terms.ui.check.IndexedClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class ConsentFragmentBindingImpl extends ConsentFragmentBinding implements IndexedClickListener.ItemClickHandler {

    /**
     * Slot 5 (the content layout) includes the error_view layout, whose binding goes into slot 13
     * of the 16-entry array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The guideline ids map to slots 14 and 15, which become the base constructor's guideline
     * arguments.
     */
    public static final SparseIntArray viewIds;
    /**
     * Bit meanings are 1 for the result LiveData, 2 for linkHandler, 4 for declineHandler, 8 for
     * otherHandler, 16 for acceptHandler, 32 for the adapter, 64 for the view model and 128 for a
     * full invalidation. Bits 256 and 512 are set inside executeBindings to record a non-error or
     * an error resource.
     */
    public long dirtyFlags;
    public final ButtonBindingBase errorView;
    public final ConstraintLayout rootLayout;
    public final TextView statusText;
    public final ConstraintLayout contentLayout;
    public final View.OnClickListener acceptListener;
    public final View.OnClickListener linkListener;
    public final View.OnClickListener declineListener;
    public final View.OnClickListener otherListener;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(5, new String[]{"error_view"}, new int[]{13}, new int[]{R.layout.error_view});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.start_guideline, 14);
        viewIds.put(R.id.end_guideline, 15);
    }

    public ConsentFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, viewIds));
    }

    private ConsentFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved: slot 0, for the view model's result LiveData.
        super(bindingComponent, root, 1, (MaterialButton) bindings[12], (CheckBox) bindings[6], (RecyclerView) bindings[11], (View) bindings[9], (Guideline) bindings[15], (TextView) bindings[7], (AppCompatTextView) bindings[8], (ProgressBar) bindings[10], (Guideline) bindings[14], (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[1]);
        this.dirtyFlags = -1L;
        this.acceptButton.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.consentList.setTag(null);
        this.divider.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[5];
        this.contentLayout.setTag(null);
        // Slot 13 holds the included child binding rather than a plain view.
        this.errorView = (ButtonBindingBase) bindings[13];
        if (this.errorView != null) {
            // The included error layout is contained in this binding.
            setContainedBinding(this.errorView);
        }
        this.progressBar.setTag(null);
        this.iconView.setTag(null);
        this.subtitleText.setTag(null);
        this.logoView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The accept button gets index 3, the agree checkbox index 2, the error view index 4 and
        // the logo view index 1. onItemClick uses these indices, not the listener names, to choose
        // which handler to send.
        this.acceptListener = new IndexedClickListener(this, 3);
        this.linkListener = new IndexedClickListener(this, 4);
        this.declineListener = new IndexedClickListener(this, 2);
        this.otherListener = new IndexedClickListener(this, 1);
        // This sets bit 128 and also invalidates the error view's binding, so the first pass
        // covers both.
        this.invalidateAll();
    }

    @Override
    public void setItem(ConsentListAdapter consentItem) {
        this.consentItem = consentItem;
        synchronized(this) {
            // Bit 32 is in mask 160, so the next pass hands the adapter to the consent list.
            this.dirtyFlags |= 32L;
        }

        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override
    public void setAcceptHandler(ConsentEvent.OnAgreeEvent acceptHandler) {
        this.acceptHandler = acceptHandler;
        synchronized(this) {
            // The handler bits 16, 4, 8 and 2 appear in no mask of executeBindings. Handlers are
            // read only when onItemClick runs.
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(25);
        this.requestRebind();
    }

    @Override
    public void setDeclineHandler(ConsentEvent.OnRetryEvent declineHandler) {
        this.declineHandler = declineHandler;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(29);
        this.requestRebind();
    }

    @Override
    public void setOtherHandler(ConsentEvent.OnCloseEvent otherHandler) {
        this.otherHandler = otherHandler;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(58);
        this.requestRebind();
    }

    @Override
    public void setLinkHandler(ConsentEvent.OnDismissEvent linkHandler) {
        this.linkHandler = linkHandler;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(66);
        this.requestRebind();
    }

    @Override
    public void setViewModel(ConsentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 64 is in masks 193 and 192. A new view model therefore re-registers its result
            // LiveData, re-reads isFromMoreMenu and reapplies visibility.
            this.dirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(94);
        this.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        ConsentViewModel viewModel;
        boolean hasViewModel;
        // Tracing the indices: 1 is the logo view and sends declineHandler's OnRetryEvent, and 2
        // is the agree checkbox and sends linkHandler's OnDismissEvent. 3 is the accept button and
        // sends acceptHandler's OnAgreeEvent, and 4 is the error view and sends otherHandler's
        // OnCloseEvent. Nothing is sent without a view model.
        switch(position) {
            case 1:
                ConsentEvent.OnRetryEvent retryEvent = this.declineHandler;
                viewModel = this.viewModel;
                hasViewModel = viewModel != null;
                if(hasViewModel) {
                    viewModel.handleIntent(retryEvent);
                }
                break;
            case 2:
                viewModel = this.viewModel;
                ConsentEvent.OnDismissEvent dismissEvent = this.linkHandler;
                hasViewModel = viewModel != null;
                if(hasViewModel) {
                    viewModel.handleIntent(dismissEvent);
                }
                break;
            case 3:
                ConsentEvent.OnAgreeEvent agreeEvent = this.acceptHandler;
                viewModel = this.viewModel;
                hasViewModel = viewModel != null;
                if(hasViewModel) {
                    viewModel.handleIntent(agreeEvent);
                }
                break;
            case 4:
                ConsentEvent.OnCloseEvent closeEvent = this.otherHandler;
                viewModel = this.viewModel;
                hasViewModel = viewModel != null;
                if(hasViewModel) {
                    viewModel.handleIntent(closeEvent);
                }
        }

    }

    @Override
    public void executeBindings() {
        boolean showError;
        boolean isFromMoreMenu;
        boolean contentVisible;
        long flags = 0L;
        // Taking and clearing the bits under the lock lets a change that arrives mid-pass schedule
        // its own next pass.
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ConsentListAdapter adapter = this.consentItem;
        ConsentViewModel viewModel = this.viewModel;
        boolean isViewStateLoading = false;
        boolean allChecked = false;
        // 193 combines bits 1, 64 and 128: the result LiveData, the view model or a full
        // invalidation.
        long stateFlags = flags & 193;
        boolean isEmpty = false;
        boolean acceptEnabled = false;
        boolean isViewStateError = false;
        ConsentViewState viewState = null;
        showError = false;
        if(stateFlags != 0L) {
            LiveData viewStateData = null;
            if(viewModel != null) {
                viewStateData = viewModel.result;
            }

            // Registering under slot 0 moves observation to the current view model's result. A
            // null value clears the slot.
            this.updateLiveDataRegistration(0, viewStateData);
            Resource resource = null;
            if(viewStateData != null) {
                resource = (Resource)viewStateData.getValue();
            }

            Boolean errorValue = null;
            Boolean loadingValue = null;
            if(resource != null) {
                errorValue = resource.isError();
                loadingValue = resource.isLoading();
                // The resource's data is taken as the ConsentViewState. A resource without data
                // leaves viewState null.
                viewState = (ConsentViewState)resource.getData();
            }

            // safeUnbox turns a missing resource or a null flag into false.
            isViewStateError = ViewDataBinding.safeUnbox(errorValue);
            isViewStateLoading = ViewDataBinding.safeUnbox(loadingValue);
            // Only bit 512 is tested below, to decide whether the consent list must be counted.
            if(stateFlags != 0L) {
                if(isViewStateError) {
                    flags |= 512L;
                } else {
                    flags |= 256L;
                }
            }

            // With no view state, the checkbox shows unchecked and the accept button is disabled.
            if(viewState != null) {
                allChecked = viewState.isAgreeToAll();
                acceptEnabled = viewState.isValidAgreement();
            }

            // 192 combines bits 64 and 128. isFromMoreMenu is a plain field that is not observed,
            // so only a new view model or a full invalidation refreshes it.
            if((flags & 192L) != 0L) {
                isFromMoreMenu = false;
                if(viewModel != null) {
                    isFromMoreMenu = viewModel.isFromMoreMenu;
                }

                contentVisible = true ^ isFromMoreMenu;
            } else {
                contentVisible = false;
                isFromMoreMenu = false;
            }
        } else {
            contentVisible = false;
            isFromMoreMenu = false;
        }

        // The list is counted only on the error path. isEmpty is true when the consent list is
        // null or has no items.
        if((512L & flags) != 0L) {
            List<Consent> consents = null;
            if(viewState != null) {
                consents = viewState.getConsentItems();
            }

            int count = 0;
            if(consents != null) {
                count = consents.size();
            }

            boolean hasContent = count > 0;
            isEmpty = !hasContent;
        }

        // Example: an error resource whose view state holds 3 consents gives count 3, isEmpty
        // false and showError false, so the list stays and the error view hides. An error with
        // null data gives isEmpty true and shows the error view.
        if((flags & 193) != 0L) {
            if(isViewStateError) {
                showError = isEmpty;
            }
        } else {
            showError = false;
        }

        if((flags & 193) != 0L) {
            this.acceptButton.setEnabled(acceptEnabled);
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, allChecked);
            // The error view is shown through the included binding's root view.
            AppExtensionsKt.setVisibleWithTransition(this.errorView.getRoot(), showError);
            AppExtensionsKt.setVisibleWithTransition(this.progressBar, isViewStateLoading);
        }

        if((flags & 128) != 0L) {
            // Listeners are attached only on a full invalidation, which the constructor triggers.
            this.acceptButton.setOnClickListener(this.acceptListener);
            this.agreeCheckBox.setOnClickListener(this.declineListener);
            this.errorView.setOnClickListener(this.linkListener);
            this.logoView.setOnClickListener(this.otherListener);
        }

        if((flags & 192) != 0L) {
            // Example: when the screen comes from the more menu, the accept button, checkbox,
            // divider, title, body, icon and subtitle hide and only the status text shows.
            // Otherwise, the reverse holds.
            AppExtensionsKt.setVisible(this.acceptButton, contentVisible);
            AppExtensionsKt.setVisible(this.agreeCheckBox, contentVisible);
            AppExtensionsKt.setVisible(this.divider, contentVisible);
            AppExtensionsKt.setVisible(this.titleText, contentVisible);
            AppExtensionsKt.setVisible(this.bodyText, contentVisible);
            AppExtensionsKt.setVisible(this.statusText, isFromMoreMenu);
            AppExtensionsKt.setVisible(this.iconView, contentVisible);
            AppExtensionsKt.setVisible(this.subtitleText, contentVisible);
        }

        if((flags & 160) != 0L) {
            // Bit 32 (setItem) or bit 128 (full invalidation) hands the current adapter, possibly
            // null, to the list.
            this.consentList.setAdapter(adapter);
        }

        // Running the included binding's pending work in the same pass keeps the error layout
        // updated together with its parent.
        executeBindingsOn(this.errorView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included error binding counts.
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        return this.errorView.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 128L;
        }

        // Invalidating the child as well makes a full refresh reach the included error layout.
        this.errorView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int id, Object object, int localFieldId) {
        // Only slot 0, the result LiveData registered in executeBindings, is observed. Any other
        // id returns false.
        return id == 0 && this.onChangeViewState((LiveData)object, localFieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its LiveData observers follow the same lifecycle as
        // this binding's.
        this.errorView.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeViewState(LiveData data, int fieldId) {
        boolean changed = false;
        // Only field id 0 sets bit 1, which re-runs the mask-193 path on the next pass.
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            changed = true;
        }

        return changed;
    }

    /** The layout's variables are set through the typed setters; there are no BR ids to set them by. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
