/*
 * Binds the terms-and-conditions screen to its view model. The constructor maps fifteen view
 * slots, one of them an included error view, and creates four indexed listeners. The setters store
 * variables and mark dirty bits. executeBindings turns the view model's fromAboutTerm flag and the
 * result LiveData's Resource into visibility, enabled and checked states. Clicks on the icon, the
 * accept button and the error view reach viewModel.processIntent through onItemClick, each with
 * its stored event. Dirty bits: 0x1 is the result value, 0x2 to 0x10 the four event variables,
 * 0x20 the view model and 0x40 a full rebind; 0x80 to 0x1000 are added only to executeBindings'
 * local copy.
 */
package app.terms.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.telrobex.android.R;
import com.telrobex.android.feature_terms_privacy.ui.terms.TermsAndConditionsViewModel;

import app.data.state.Resource;
import app.terms.conditions.LanguageSelection;
import app.terms.conditions.TermsAndConditionsViewState;
import app.terms.ui.check.IndexedClickListener;
import app.terms.ui.check.TermsCheckedListener;
import app.ui.binding2.ButtonBindingBase;
import app.core.util.AppExtensionsKt;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class TermsAndConditionsFragmentBinding extends TermsAndConditionsBinding implements IndexedClickListener.ItemClickHandler, TermsCheckedListener.Listener {
    /**
     * Declares one included layout, error_view, placed inside slot 3 (contentLayout) and bound at
     * slot 8 of a 15-slot array.
     */
    @NonNull
    public static final ViewDataBinding.IncludedLayouts includeBindings;
    /**
     * Ids of untagged views mapped to slots 9 to 14, which are found by id rather than by binding
     * tag.
     */
    @NonNull
    public static final SparseIntArray viewIndexMap;
    @NonNull
    public final CompoundButton.OnCheckedChangeListener checkListener;
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Starts as -1 until the constructor's invalidateAll sets it to 0x40.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final View.OnClickListener iconClickListener;
    @NonNull
    public final View.OnClickListener retryClickListener;
    @NonNull
    public final View.OnClickListener acceptClickListener;
    @NonNull
    public final ButtonBindingBase errorView;
    @NonNull
    public final ConstraintLayout mainLayout;

    static {
        includeBindings = new ViewDataBinding.IncludedLayouts(15);
        TermsAndConditionsFragmentBinding.includeBindings.setIncludes(3, new String[] { "error_view" }, new int[] { 8 }, new int[] { R.layout.error_view });
        viewIndexMap = new SparseIntArray();
        TermsAndConditionsFragmentBinding.viewIndexMap.put(R.id.end_guideline, 10);
        TermsAndConditionsFragmentBinding.viewIndexMap.put(R.id.start_guideline, 9);
        TermsAndConditionsFragmentBinding.viewIndexMap.put(R.id.terms_condition_icon, 11);
        TermsAndConditionsFragmentBinding.viewIndexMap.put(R.id.title, 12);
        TermsAndConditionsFragmentBinding.viewIndexMap.put(R.id.nr_web_view, 13);
        TermsAndConditionsFragmentBinding.viewIndexMap.put(R.id.wv_content, 14);
    }

    public TermsAndConditionsFragmentBinding(@NonNull final DataBindingComponent component, @NonNull final View rootView) {
        // The 15 slots are: 0 mainLayout, 1 icon, 2 overlay, 3 contentLayout, 4 title, 5 checkbox,
        // 6 progress bar, 7 accept button, 8 error view include, and 9 to 14 from viewIndexMap.
        this(component, rootView, mapBindings(component, rootView, 15, TermsAndConditionsFragmentBinding.includeBindings, TermsAndConditionsFragmentBinding.viewIndexMap));
    }

    private TermsAndConditionsFragmentBinding(final DataBindingComponent component, final View rootView, final Object[] objects) {
        // Slots 9 to 13 go to the parent constructor, which does not store them; the observed
        // local field count of 1 is the result LiveData.
        super(component, rootView, 1, (AppCompatImageView) objects[1], (MaterialButton) objects[7], (CheckBox) objects[5], (Guideline) objects[10],
                (TextView) objects[4], (NestedScrollView) objects[13], (ProgressBar) objects[6], (Guideline) objects[9],
                (AppCompatImageView) objects[11], (AppCompatTextView) objects[12], (View) objects[2], (WebView) objects[14]);
        this.iconView.setTag((Object)null);
        this.acceptButton.setTag((Object)null);
        this.agreeCheckBox.setTag((Object)null);
        this.titleView.setTag((Object)null);
        (this.mainLayout = (ConstraintLayout)objects[0]).setTag((Object)null);
        (this.contentLayout = (ConstraintLayout)objects[3]).setTag((Object)null);
        this.errorView = (ButtonBindingBase)objects[8];
        // setContainedBinding makes the included error view binding part of this one, so its
        // rebinds are driven through this binding.
        if (this.errorView != null) {
            setContainedBinding(this.errorView);
        }
        this.progressBar.setTag((Object)null);
        this.overlayView.setTag((Object)null);
        rootView.setTag(R.id.dataBinding, (Object)this);
        // Listener indices are 1 for the icon, 3 for the accept button and 4 for the error view,
        // and each reaches onItemClick; index 2 goes to the checkbox's TermsCheckedListener.
        this.retryClickListener = new IndexedClickListener((IndexedClickListener.ItemClickHandler)this, 4);
        this.checkListener = new TermsCheckedListener((TermsCheckedListener.Listener)this, 2);
        this.acceptClickListener = new IndexedClickListener((IndexedClickListener.ItemClickHandler)this, 3);
        this.iconClickListener = new IndexedClickListener((IndexedClickListener.ItemClickHandler)this, 1);
        this.invalidateAll();
    }

    @Override
    public void setTermsAction(@Nullable final LanguageSelection.SystemLanguage termsAction) {
        // Bits 0x2, 0x4, 0x8 and 0x10 are outside every mask executeBindings tests, so the event
        // setters only schedule a pass; onItemClick reads these fields directly at click time.
        this.termsAction = termsAction;
        synchronized (this) {
            this.dirtyFlags |= 0x8;
        }
        this.notifyPropertyChanged(29);
        super.requestRebind();
    }


    @Override
    public void setPrivacyToggle( final LanguageSelection.EnglishLanguage privacyToggle) {
        this.privacyToggle = privacyToggle;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(37);
        super.requestRebind();
    }

   
    @Override
    public void setActionEvent(@Nullable final LanguageSelection.IndonesianLanguage actionEvent) {
        this.actionEvent = actionEvent;
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        this.notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setNavigateEvent(@Nullable final LanguageSelection.SelectedLanguage navigateEvent) {
        this.navigateEvent = navigateEvent;
        synchronized (this) {
            this.dirtyFlags |= 0x10;
        }
        this.notifyPropertyChanged(58);
        super.requestRebind();
    }


    @Override
    public void setViewModel(@Nullable final TermsAndConditionsViewModel viewModel) {
        // 0x20 lies in masks 0x61 and 0x60, so a new view model refreshes observation, visibility
        // and button state on the next pass.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x20;
        }
        this.notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(final int n, final View view) {
        // Each case reads the view model and its event at click time and passes the event on even
        // when it is null. A null view model drops the click, and an index with no case, such as
        // 2, does nothing.
        switch (n) {
            case 4: {
                final TermsAndConditionsViewModel viewModel = this.viewModel;
                final LanguageSelection.SelectedLanguage navigateEvent = this.navigateEvent;
                if (viewModel != null) {
                    viewModel.processIntent(navigateEvent);
                }
                break;
            }
            case 3: {
                final TermsAndConditionsViewModel viewModel2 = this.viewModel;
                final LanguageSelection.IndonesianLanguage actionEvent = this.actionEvent;
                if (viewModel2 != null) {
                    viewModel2.processIntent(actionEvent);
                }
                break;
            }
            case 1: {
                final TermsAndConditionsViewModel viewModel3 = this.viewModel;
                final LanguageSelection.SystemLanguage termsAction = this.termsAction;
                if (viewModel3 != null) {
                    viewModel3.processIntent(termsAction);
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Only local field 0, the result LiveData, leads to a rebind; the cast is unchecked.
        return n == 0 && this.onChangeViewModelResult((LiveData<Resource<TermsAndConditionsViewState>>)o, n2);
    }
    private boolean onChangeViewModelResult(@NonNull final LiveData<Resource<TermsAndConditionsViewState>> liveData, final int n) {
        // LiveData changes arrive with field id 0; that sets 0x1 and returns true so a rebind is
        // scheduled.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1;
            return true;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so flags set during this pass survive for the
            // next one.
            dirtyFlags  = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TermsAndConditionsViewModel viewModel = this.viewModel;
        // 0x61 = result, view model or full rebind changed
        long resultFlags = dirtyFlags & 0x61L;
        boolean loading;
        boolean notLoading;
        TermsAndConditionsViewState data;
        boolean error;
        boolean acceptTerms;
        boolean resultLoading;
        if (resultFlags != 0L) {
            LiveData<Resource<TermsAndConditionsViewState>> result;
            if (viewModel != null) {
                result = viewModel.result;
                // fromAboutTerm (terms opened read-only from About) is not observed. It is re-read only when one of the 0x61 bits is
                // dirty.
                loading = viewModel.fromAboutTerm;
            }
            else {
                loading = false;
                result = null;
            }
            // Moves the observation at local field 0 to the current result LiveData, or drops it
            // when there is none.
            this.updateLiveDataRegistration(0, result);
            Resource<TermsAndConditionsViewState> resultGetValue;
            if (result != null) {
                resultGetValue = result.getValue();
            }
            else {
                resultGetValue = null;
            }
            // There are two loading values. The view model's fromAboutTerm drives icon, overlay and
            // accept visibility, while the resource's isLoading drives the progress bar and
            // enables the accept button.
            notLoading = !loading;
            // These bits are set only on the local copy, to record which branch a derived value
            // took for the expressions below.
            if (resultFlags != 0L) {
                if (notLoading) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            Boolean resultError;
            Boolean resultIsLoading;
            if (resultGetValue != null) {
                resultError = resultGetValue.isError();
                resultIsLoading = resultGetValue.isLoading();
                data = resultGetValue.getData();
            }
            else {
                resultError = null;
                data = null;
                resultIsLoading = null;
            }
            // safeUnbox maps null to false, so a missing Resource counts as neither error nor
            // loading.
            error = ViewDataBinding.safeUnbox(resultError);
            resultLoading = ViewDataBinding.safeUnbox(resultIsLoading);
            if ((dirtyFlags & 0x61L) != 0x0L) {
                if (error) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            if (data != null) {
                acceptTerms = data.isAcceptTerms;
            }
            else {
                acceptTerms = false;
            }
            if ((dirtyFlags & 0x61L) != 0x0L) {
                if (acceptTerms) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        else {
            // With none of 0x61 dirty, every derived value is false, and the blocks below that use
            // them are skipped.
            loading = false;
            resultLoading = false;
            error = false;
            data = null;
            notLoading = false;
            acceptTerms = false;
        }
        boolean showTerms = true;
        // True only when the resource is in error and has no dataPrivacy; this decides whether the
        // error view is shown.
        boolean missingPrivacy = (dirtyFlags & 0x1000L) != 0x0L && (data != null ? data.dataPrivacy : null) == null;
        // showTerms stays true only if fromAboutTerm is false (0x100) and the data carries
        // termsAndCondition.
        if ((dirtyFlags & 0x100L) != 0x0L) {
            if ((data != null ? data.termsAndCondition : null) == null) {
                showTerms = false;
            }
        }
        else {
            showTerms = false;
        }
        // Accept is enabled when isAcceptTerms is true and the resource is not loading.
        boolean acceptEnabled = (dirtyFlags & 0x400L) != 0x0L ? !resultLoading : false;
        long resultDirty = dirtyFlags & 0x61L;
        boolean showError;
        // Example: fromAboutTerm false, not loading, no error, and data with termsAndCondition and
        // isAcceptTerms true give showTerms true, acceptEnabled true and showError false. An error
        // with null data gives showError true, showTerms false and acceptEnabled false.
        if (resultDirty != 0x0L) {
            if (!notLoading) {
                showTerms = false;
            }
            if (!acceptTerms) {
                acceptEnabled = false;
            }
            showError = error ? missingPrivacy : false;
        }
        else {
            showError = false;
            acceptEnabled = false;
            showTerms = false;
        }
         // 0x40 comes only from invalidateAll, so listeners are attached on the first pass and
         // after each full invalidation.
         if ((dirtyFlags & 0x40L) != 0x0L) {
            this.iconView.setOnClickListener(this.iconClickListener);
            this.acceptButton.setOnClickListener(this.acceptClickListener);
            this.agreeCheckBox.setOnCheckedChangeListener(this.checkListener);
            this.errorView.setOnClickListener(this.retryClickListener);
        }
         // Runs only on a view model change or a full rebind, not on a result change alone. A true
         // fromAboutTerm shows the icon and overlay and hides the accept button.
         if ((dirtyFlags & 0x60L) != 0x0L) {
             AppExtensionsKt.setVisible(this.iconView, loading);
             AppExtensionsKt.setVisible(this.acceptButton, notLoading);
             AppExtensionsKt.setVisible(this.overlayView, loading);
        }
         if (resultDirty != 0x0L) {
            this.acceptButton.setEnabled(acceptEnabled);
            // The binding adapter sets the checkbox only when its state differs, which avoids a
            // redundant change callback.
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, acceptTerms);
             AppExtensionsKt.setVisibleWithTransition(this.agreeCheckBox, showTerms);
             AppExtensionsKt.setVisibleWithTransition(this.titleView, showTerms);
             AppExtensionsKt.setVisibleWithTransition(this.errorView.getRoot(), showError);
             AppExtensionsKt.setVisibleWithTransition(this.progressBar, resultLoading);
        }
        // Always lets the included error view run its own pending bindings, whatever bits were
        // dirty here.
        executeBindingsOn(this.errorView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included error view also counts.
        if (this.errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 overwrites the flags and falls inside masks 0x61 and 0x60, so a full rebind
            // recomputes every view state; the include is invalidated as well.
            this.dirtyFlags = 64L;
        }
        this.errorView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on to the included error view so both bindings use the same one.
        this.errorView.setLifecycleOwner(lifecycleOwner);
    }

  @NonNull
  public static TermsAndConditionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates terms_and_conditions_fragment with no DataBindingComponent; the library builds this
    // binding for the inflated view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.terms_and_conditions_fragment, root, attachToRoot, null);
  }

    /** The layout's variables are set through the typed setters; there are no BR ids to set them by. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
