/*
 * Binds the consent detail screen's views to a ConsentDetailViewModel through a bit set of pending
 * changes. The setters and the LiveData callbacks set bits in dirtyFlags under this object's lock
 * and request a rebind. executeBindings then takes and clears those bits and updates only the
 * views whose inputs changed. The view model's result LiveData drives the loading state, and its
 * consent state LiveData drives the title and which buttons show. Clicks on the accept, decline
 * and icon views pass through IndexedClickListener into onItemClick, which hands the stored option
 * to the view model's handleIntent.
 */
package app.terms.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.telrobex.android.R;
import com.telrobex.android.feature_terms_privacy.ui.consent.detail.ConsentDetailViewModel;

import app.core.util.AppExtensionsKt;
import app.data.state.Resource;
import app.ui.state.TextUtilsKt;
import app.terms.consent.nav.ConsentDetailAction;
import h.l.a.termsprivacy.model.ConsentDetail;
import app.terms.ui.check.IndexedClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;

public class ConsentDetailBindingImpl extends ConsentDetailBindingBase implements IndexedClickListener.ItemClickHandler {

    /**
     * Maps the layout ids of views with no binding expressions to their slots in the 16-entry
     * array built by mapBindings. Slots 9 to 15 become the guideline, icon, web view, bottom bar
     * and radio button arguments of the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit meanings are 1 for the result LiveData, 2 for the consent state LiveData, 4 for
     * pendingOption, 8 for selectedOption, 16 for the view model and 32 for a full invalidation.
     * Bits 64 and 128 are set only inside executeBindings, to record whether the detail comes from
     * the more menu.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final TextView statusText;
    /**
     * Each listener wraps this binding with a fixed index, and that index comes back as the
     * position in onItemClick. The index, not the listener's name, chooses the action.
     */
    public final View.OnClickListener declineClickListener;
    public final View.OnClickListener linkClickListener;
    public final View.OnClickListener acceptClickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 9);
        sViewsWithIds.put(R.id.end_guideline, 10);
        sViewsWithIds.put(R.id.terms_condition_icon, 11);
        sViewsWithIds.put(R.id.wv_content, 12);
        sViewsWithIds.put(R.id.ll_bottom, 13);
        sViewsWithIds.put(R.id.acceptRadioButton, 14);
        sViewsWithIds.put(R.id.declineRadioButton, 15);
    }

    public ConsentDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ConsentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved: slot 0 for the view model's result LiveData and slot 1
        // for its consent state LiveData.
        super(bindingComponent, root, 2, (AppCompatRadioButton) bindings[14], (MaterialButton) bindings[6], (MaterialButton) bindings[7], (RadioGroup) bindings[5], (AppCompatRadioButton) bindings[15], (Guideline) bindings[10], (LinearLayout) bindings[13], (ProgressBar) bindings[8], (ScrollView) bindings[4], (Guideline) bindings[9], (AppCompatImageView) bindings[11], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[1], (WebView) bindings[12]);
        this.dirtyFlags = -1L;
        // mapBindings has already used the layout's marker tags to find the bound views, so the
        // tags are cleared.
        this.acceptButton.setTag(null);
        this.declineButton.setTag(null);
        this.optionGroup.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.progressBar.setTag(null);
        this.scrollView.setTag(null);
        this.titleLabel.setTag(null);
        this.iconView.setTag(null);
        // Tagging the root with this binding lets data binding find the binding again from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        // The decline button gets index 3, the icon index 1 and the accept button index 2. These
        // are the cases onItemClick switches on.
        this.declineClickListener = new IndexedClickListener(this, 3);
        this.linkClickListener = new IndexedClickListener(this, 1);
        this.acceptClickListener = new IndexedClickListener(this, 2);
        // invalidateAll replaces the all-ones value with bit 32 alone. Every mask in
        // executeBindings includes bit 32, so the first pass computes all views and attaches the
        // click listeners.
        this.invalidateAll();
    }

    @Override
    public void setSelectedOption(ConsentDetailAction selectedOption) {
        this.selectedOption = selectedOption;
        synchronized(this) {
            // Bit 8 is in none of the masks executeBindings tests, so this forces a pass but
            // changes no view. The value only matters when onItemClick reads it.
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(25);
        this.requestRebind();
    }

    @Override
    public void setPendingOption(ConsentDetailAction option) {
        this.pendingOption = option;
        synchronized(this) {
            // Bit 4 is also in no mask, so pendingOption is read only at click time, by cases 1
            // and 3.
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(29);
        this.requestRebind();
    }

    @Override
    public void setViewModel(ConsentDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 16 is in masks 49, 50 and 51. A new view model therefore re-registers both
            // LiveData slots and recomputes both the loading state and the consent detail.
            this.dirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(94);
        this.requestRebind();
    }

    /**
     * A click with no view model set does nothing. Case 2 (accept) sends selectedOption; cases 1
     * (back icon) and 3 (decline) send pendingOption.
     */
    @Override
    public final void onItemClick(int position, View view) {
        switch(position) {
            case 1:
                // The option and the view model are read when the click happens, so the values
                // most recently set through the setters are the ones sent.
                ConsentDetailAction selectedOpt = this.pendingOption;
                ConsentDetailViewModel vm = this.viewModel;
                boolean hasVm = vm != null;
                if (hasVm) {
                    vm.handleIntent(selectedOpt);
                }
                break;
            case 2:
                ConsentDetailAction pendingOption = this.selectedOption;
                ConsentDetailViewModel viewModel = this.viewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.handleIntent(pendingOption);
                }
                break;
            case 3:
                ConsentDetailAction declineOption = this.pendingOption;
                ConsentDetailViewModel declineViewModel = this.viewModel;
                boolean hasDeclineViewModel = declineViewModel != null;
                if (hasDeclineViewModel) {
                    declineViewModel.handleIntent(declineOption);
                }
        }

    }

    @Override
    public void executeBindings() {
        long flags;
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits and gets its own next pass instead of being lost.
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ConsentDetailViewModel viewModel = this.viewModel;
        boolean isLoading;
        ConsentDetail consentDetail;
        String htmlText;
        boolean statusVisible;
        boolean declineVisible;
        boolean notLoading;
        // 51 combines bits 1, 2, 16 and 32, which covers any change that affects the loading state
        // or the consent detail.
        if((flags & 51) != 0L) {
            // 49 combines bits 1, 16 and 32: the result LiveData, the view model or a full
            // invalidation.
            if((flags & 49) != 0L) {
                LiveData<Resource<Unit>> requestState;
                if(viewModel != null) {
                    requestState = viewModel.result;
                } else {
                    requestState = null;
                }

                // Registering under slot 0 moves observation to the current view model's LiveData.
                // When requestState is null, the slot is cleared.
                this.updateLiveDataRegistration(0, requestState);
                Resource<Unit> resource;
                if(requestState != null) {
                    resource = requestState.getValue();
                } else {
                    resource = null;
                }

                // safeUnbox turns null into false. With no resource yet, isLoading is false and
                // notLoading is true, so the buttons stay enabled.
                isLoading = ViewDataBinding.safeUnbox(resource != null ? resource.isLoading() : null);
                notLoading = ViewDataBinding.safeUnbox(!isLoading);
            } else {
                isLoading = false;
                notLoading = false;
            }

            // 50 combines bits 2, 16 and 32: the consent state LiveData, the view model or a full
            // invalidation.
            long detailFlags = flags & 50;
            if(detailFlags != 0L) {
                LiveData consentDetailData;
                if(viewModel != null) {
                    consentDetailData = viewModel.getConsentState();
                } else {
                    consentDetailData = null;
                }

                // Slot 1 tracks the consent state, so its changes come back through onFieldChange
                // with id 1.
                this.updateLiveDataRegistration(1, consentDetailData);
                if(consentDetailData != null) {
                    consentDetail = (ConsentDetail) consentDetailData.getValue();
                } else {
                    consentDetail = null;
                }

                Boolean statusValue;
                if(consentDetail != null) {
                    htmlText = consentDetail.getTitle();
                    statusValue = consentDetail.isFromMoreMenu();
                } else {
                    htmlText = null;
                    statusValue = null;
                }

                // A missing detail or a null more-menu flag both give false.
                statusVisible = ViewDataBinding.safeUnbox(statusValue);
                if(detailFlags != 0L) {
                    // The branch is recorded as bit 128 (from the more menu) or bit 64, so the
                    // required check below runs only on the more-menu path.
                    if(statusVisible) {
                        flags |= 128L;
                    } else {
                        flags |= 64L;
                    }
                }

                // The decline button shows exactly when the status text is hidden.
                declineVisible = ViewDataBinding.safeUnbox(!statusVisible);
            } else {
                consentDetail = null;
                htmlText = null;
                statusVisible = false;
                declineVisible = false;
            }
        } else {
            consentDetail = null;
            isLoading = false;
            htmlText = null;
            statusVisible = false;
            notLoading = false;
            declineVisible = false;
        }

        boolean optionsVisible;
        if((128L & flags) != 0L) {
            // If required is true, the accept button and the option group are hidden. If required
            // is false or null, safeUnbox yields false, the negation gives true, and both show.
            optionsVisible = !ViewDataBinding.safeUnbox(consentDetail != null ? consentDetail.getRequired() : null);
        } else {
            optionsVisible = false;
        }

        long detailChanged = flags & 50;
        // Clears the flag when the detail path did not run or the detail is not from the more
        // menu. Outside the more menu, the accept button and option group therefore hide while the
        // decline button shows.
        if(detailChanged == 0L || !statusVisible) {
            optionsVisible = false;
        }

        // While loading, both buttons are disabled, the scroll view and icon stop being focusable,
        // and the progress bar is shown through setVisibleWithTransition. All of this reverses
        // when loading ends.
        if((flags & 49) != 0L) {
            this.acceptButton.setEnabled(notLoading);
            this.declineButton.setEnabled(notLoading);
            AppExtensionsKt.setVisibleWithTransition(this.progressBar, isLoading);
            this.scrollView.setFocusable(notLoading);
            this.iconView.setFocusable(notLoading);
        }

        // Listeners are attached only on a full invalidation, which the constructor triggers
        // through invalidateAll.
        if((flags & 32) != 0L) {
            this.acceptButton.setOnClickListener(this.acceptClickListener);
            this.declineButton.setOnClickListener(this.declineClickListener);
            this.iconView.setOnClickListener(this.linkClickListener);
        }

        // Visibility and the title are applied together. A null detail passes null to
        // applyHtmlText and hides the status text.
        if(detailChanged != 0L) {
            AppExtensionsKt.setVisible(this.acceptButton, optionsVisible);
            AppExtensionsKt.setVisible(this.declineButton, declineVisible);
            AppExtensionsKt.setVisible(this.optionGroup, optionsVisible);
            AppExtensionsKt.setVisible(this.statusText, statusVisible);
            TextUtilsKt.applyHtmlText(this.titleLabel, htmlText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit counts as pending work, including bits 4 and 8, which change no
            // view.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value is assigned rather than ORed, because bit 32 alone is enough when every
            // mask includes it.
            this.dirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int id, Object object, int fieldId) {
        boolean changed;
        // Ids match the registrations in executeBindings: 0 is the result LiveData and 1 is the
        // consent state. Any other id is ignored.
        if(id != 0) {
            if(id != 1) {
                return false;
            }

            changed = this.onChangeConsentDetail((MutableLiveData) object, fieldId);
        } else {
            changed = this.onChangeRequestState((LiveData) object, fieldId);
        }

        return changed;
    }

    private boolean onChangeConsentDetail(MutableLiveData data, int fieldId) {
        boolean changed = false;
        // Only field id 0 counts. Any other id leaves the bits untouched and returns false.
        if(fieldId == 0) {
            synchronized(this) {
                // Bit 2 brings the consent-detail path of executeBindings back into the next pass.
                this.dirtyFlags |= 2L;
            }

            changed = true;
        }

        return changed;
    }

    private boolean onChangeRequestState(LiveData data, int fieldId) {
        boolean changed = false;
        if(fieldId == 0) {
            synchronized(this) {
                // Bit 1 re-runs the loading path: button enabling, focusability and the progress
                // bar.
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
