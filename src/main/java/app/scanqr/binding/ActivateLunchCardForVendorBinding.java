/*
 * Binds the vendor lunch-card activation layout to ActivateLunchCardForVendorViewModel. It pushes
 * the view model's input text, rule error text, rule error resource, loading result and
 * can-continue flag into the input field, its layout and the continue button, and it writes typed
 * edits back into inputText. Setters and LiveData callbacks mark bits in dirtyFlags under a lock
 * and request a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose inputs changed. Clicks on the logo and the continue button arrive through
 * onItemClick, which forwards the stored dismiss or continue event to the view model's
 * handleIntent.
 */
package app.scanqr.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.telrobex.android.R;
import com.telrobex.android.feature_scan_qr.ui.vendor.activate.ActivateLunchCardForVendorViewModel;

import app.core.util.AppExtensionsKt;
import app.data.state.Resource;
import app.ui.state.RuleChain;
import app.ui.click.PositionClickListener;
import activate.lunchcard.observers.ActivateCardEvent;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.MediatorLiveData;
import kotlin.Unit;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivateLunchCardForVendorBinding extends ActivateVendorBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Maps the ids of views that carry no binding tag to their slots in the array that mapBindings
     * fills. Slots 0 to 4 hold the tagged views, so these start at 5 and the array has 10 slots.
     */
    public static final SparseIntArray VIEW_INDEX_BY_ID = new SparseIntArray();

    static {
        VIEW_INDEX_BY_ID.put(R.id.start_guideline,      5);
        VIEW_INDEX_BY_ID.put(R.id.end_guideline,        6);
        VIEW_INDEX_BY_ID.put(R.id.icon_mula_logo,       7);
        VIEW_INDEX_BY_ID.put(R.id.label_title,          8);
        VIEW_INDEX_BY_ID.put(R.id.label_shop_name,      9);
    }

    public final ConstraintLayout rootLayout;
    public final TextInputEditText inputField;
    /**
     * Each listener wraps this binding with a fixed id, 1 for the alternate click and 2 for
     * continue, so a click comes back to onItemClick with that id. They are attached to views only
     * on a full rebind.
     */
    public final View.OnClickListener onAlternateClickListener;
    public final View.OnClickListener onContinueClickListener;
    /**
     * This is the reverse half of the two-way text binding. After each edit of inputField it
     * copies the current text into viewModel.inputText, and it does nothing while no view model or
     * no inputText LiveData is set. That LiveData change then marks bit 0x1 through onFieldChange.
     */
    public InverseBindingListener textInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(inputField);
            ActivateLunchCardForVendorViewModel viewModel = ActivateLunchCardForVendorBinding.this.mViewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                MutableLiveData<String> inputTextGet = viewModel.inputText;
                boolean inputTextGetJavaLangObjectNull = (inputTextGet) != (null);
                if (inputTextGetJavaLangObjectNull) {
                    inputTextGet.setValue(textString);
                }
            }
        }
    };

    /**
     * Dirty bits: 0x1 inputText, 0x2 rule error text, 0x4 rule error res, 0x8 result, 0x10
     * canContinue, 0x20 stateInput, 0x40 actionInput, 0x80 viewModel and 0x100 full rebind. 0x200
     * and 0x400 are only set on the local copy inside executeBindings. The field starts at -1, so
     * every bit counts as pending until the constructor's invalidateAll sets it to 0x100.
     */
    public long dirtyFlags = -1;

    /**
     * mapBindings walks root and fills 10 slots, taking positions from the binding tags and from
     * VIEW_INDEX_BY_ID.
     */
    public ActivateLunchCardForVendorBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_INDEX_BY_ID));
    }

    // The mapped views are looked up once and shared by the super call and the fields.
    private ActivateLunchCardForVendorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots this binding observes, matching localFieldId 0 to
        // 4 in onFieldChange.
        super(bindingComponent, root, 5, (MaterialButton) bindings[4], 
        (Guideline) bindings[6], 
        (TextInputLayout) bindings[2], 
        (AppCompatImageView) bindings[7], 
        (TextView) bindings[9], 
        (TextView) bindings[8], 
        (Guideline) bindings[5], 
        (AppCompatImageView) bindings[1]);

        // Clears the binding tags left on the tagged views. The root then carries this binding
        // under R.id.dataBinding, which is where the data binding library looks up the binding for
        // a view.
        this.continueButton.setTag(null);
        this.idInputLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputField = (TextInputEditText) bindings[3];
        this.inputField.setTag(null);
        this.logoView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        this.onAlternateClickListener = new PositionClickListener(this, 1);
        this.onContinueClickListener = new PositionClickListener(this, 2);
        // This call must come last. It sets the full-rebind bit 0x100 and requests a pass, and
        // that pass attaches the click listeners and text watcher created just above.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the 0x100 left by invalidateAll, means some view is out of
        // date.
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
            // Assigning instead of OR-ing drops partial bits, which is harmless because 0x100 is
            // part of every mask in executeBindings that updates a view.
            dirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 inputText, 1 rule error
        // text, 2 rule error res, 3 result, 4 canContinue. Any other slot returns false, and a
        // false return means the library requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInputText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelInputRuleErrorText((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelInputRuleErrorRes((MutableLiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelResult((LiveData<Resource<Unit>>) object, fieldId);
            case 4 :
                return onChangeViewModelCanContinue((MediatorLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInputText(MutableLiveData<String> viewModelInputText, int fieldId) {
        // Only fieldId 0, the id a LiveData change is reported with, marks bit 0x1 and returns
        // true. Any other id falls through to false. The four handlers below follow the same rule
        // for bits 0x2, 0x4, 0x8 and 0x10.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelInputRuleErrorText(MutableLiveData<String> viewModelInputRuleErrorText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelInputRuleErrorRes(MutableLiveData<Integer> viewModelInputRuleErrorRes, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelResult(LiveData<Resource<Unit>> viewModelResult, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCanContinue(MediatorLiveData viewModelCanContinue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the dismiss event that a logo click sends. Bit 0x40 is in no mask of executeBindings,
     * so the pass it requests changes no view, and the event is read only in onItemClick.
     */
    @Override
    public void setActionInput(ActivateCardEvent.DismissEvent actionInput) {
        this.mActionInput = actionInput;
        synchronized(this) {
            dirtyFlags |= 0x40;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setStateInput(ActivateCardEvent.OnContinueEvent stateInput) {
        this.mStateInput = stateInput;
        synchronized(this) {
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setViewModel(ActivateLunchCardForVendorViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x80;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a setter or LiveData change that
        // lands while views are being updated sets fresh bits and leads to another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ActivateLunchCardForVendorViewModel viewModel = this.mViewModel;
        LiveData viewModelInputText = null;
        String inputTextViewModel = null;
        RuleChain rulesChainViewModel = null;
        LiveData rulesChainViewModelInputRuleErrorRes = null;
        Integer rulesChainViewModelInputRuleErrorResGet = null;
        LiveData rulesChainViewModelInputRuleErrorText = null;
        String rulesChainViewModelInputRuleErrorTextGet = null;
        LiveData<Resource<Unit>> viewModelResult = null;
        LiveData viewModelCanContinue = null;
        boolean viewModelCanContinueGet = false;
        Resource<Unit> viewModelResultGet = null;
        Boolean viewModelResultGetIsLoading = null;
        boolean viewModelResultGetIsLoading_viewModelResultGetIsLoading = false;

        // 0x19f joins the five LiveData bits, the viewModel bit and the full-rebind bit. Each
        // inner mask adds its own LiveData bits to 0x180.
        if ((dirtyFlags & 0x19fL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inputText
                    viewModelInputText = viewModel.inputText;
                }
                // Registering on every pass, even with null, keeps observation on the current
                // LiveData. A later change from it comes back through onFieldChange as slot 0.
                updateLiveDataRegistration(0, viewModelInputText);

                if (viewModelInputText != null) {
                    // read the value of viewModel.inputText
                    inputTextViewModel = (String) viewModelInputText.getValue();
                }
            }
            if ((dirtyFlags & 0x186L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inputRule
                    rulesChainViewModel = viewModel.inputRule;
                }

                // The rule chain is read once for both error values. Each value is re-read only
                // when its own bit, the view model bit or the full bit is set.
                if ((dirtyFlags & 0x182L) != 0) {

                    if (rulesChainViewModel != null) {
                        // read viewModel.inputRule.errorText
                        rulesChainViewModelInputRuleErrorText = rulesChainViewModel.stringResult;
                    }
                    updateLiveDataRegistration(1, rulesChainViewModelInputRuleErrorText);

                    if (rulesChainViewModelInputRuleErrorText != null) {
                        // read the value of viewModel.inputRule.errorText
                        rulesChainViewModelInputRuleErrorTextGet = (String) rulesChainViewModelInputRuleErrorText.getValue();
                    }
                }
                if ((dirtyFlags & 0x184L) != 0) {

                    if (rulesChainViewModel != null) {
                        // read viewModel.inputRule.errorRes
                        rulesChainViewModelInputRuleErrorRes = rulesChainViewModel.intResult;
                    }
                    updateLiveDataRegistration(2, rulesChainViewModelInputRuleErrorRes);

                    if (rulesChainViewModelInputRuleErrorRes != null) {
                        // read the value of viewModel.inputRule.errorRes
                        rulesChainViewModelInputRuleErrorResGet = (Integer) rulesChainViewModelInputRuleErrorRes.getValue();
                    }
                }
            }
            // The result value feeds both the progress state and, through the 0x400 branch below,
            // the enabled state of the continue button.
            if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.result
                    viewModelResult = viewModel.result;
                }
                updateLiveDataRegistration(3, viewModelResult);

                if (viewModelResult != null) {
                    // read the value of viewModel.result
                    viewModelResultGet = viewModelResult.getValue();
                }

                if (viewModelResultGet != null) {
                    // read viewModel.result value's isLoading()
                    viewModelResultGetIsLoading = viewModelResultGet.isLoading();
                }
            }
            // 0x198 also contains the result bit 0x8, so a result change re-reads canContinue as
            // well and the enabled state is recomputed from both.
            if ((dirtyFlags & 0x198L) != 0) {

                if (viewModel != null) {
                    // read viewModel.canContinue
                    viewModelCanContinue = viewModel.canContinue;
                }
                updateLiveDataRegistration(4, viewModelCanContinue);


                // read the value of viewModel.canContinue
                viewModelCanContinueGet = ViewDataBinding.safeUnbox(viewModelCanContinue != null ? (Boolean) viewModelCanContinue.getValue() : null);
                // These branch bits go only into the local copy. 0x400 asks for the not-loading
                // check below, and 0x200 leaves the button disabled without that check. A null
                // canContinue unboxes to false and takes 0x200.
                if (viewModelCanContinueGet) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        // When only canContinue changed, the 0x188 block did not run, so result is read here. A
        // null result or a null isLoading unboxes to false, which makes not-loading true.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.result
                    viewModelResult = viewModel.result;
                }
                updateLiveDataRegistration(3, viewModelResult);

                if (viewModelResult != null) {
                    // read the value of viewModel.result
                    viewModelResultGet = viewModelResult.getValue();
                }

                if (viewModelResultGet != null) {
                    // read viewModel.result value's isLoading()
                    viewModelResultGetIsLoading = viewModelResultGet.isLoading();
                }


                // not loading
                viewModelResultGetIsLoading_viewModelResultGetIsLoading = !ViewDataBinding.safeUnbox(viewModelResultGetIsLoading);
            }

        // Example: canContinue true with a loading result gives 0x400 and not-loading false, so
        // the button is disabled. canContinue true with no result yet gives enabled. canContinue
        // false keeps the false default.
        if ((dirtyFlags & 0x198L) != 0) {

                // enabled only when the input can continue and nothing is loading
                viewModelResultGetIsLoading_viewModelResultGetIsLoading = viewModelCanContinueGet ? viewModelResultGetIsLoading_viewModelResultGetIsLoading : false;
            }
        if ((dirtyFlags & 0x198L) != 0) {

                this.continueButton.setEnabled(viewModelResultGetIsLoading_viewModelResultGetIsLoading);
            }
        // Listeners and the text watcher are attached only when the full-rebind bit is set, for
        // instance on the pass the constructor requests. Passing only the inverse listener
        // installs a watcher whose sole job is to call textInverseListener.
        if ((dirtyFlags & 0x100L) != 0) {

                this.continueButton.setOnClickListener(this.onContinueClickListener);
                TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, textInverseListener);
                this.logoView.setOnClickListener(this.onAlternateClickListener);
            }
        if ((dirtyFlags & 0x188L) != 0) {

            MaterialButton continueButtonR = this.continueButton;
            // bindProgress receives the raw Boolean, which is null while no result is set, along
            // with the continue label read from resources.
            AppExtensionsKt.bindProgress(continueButtonR, viewModelResultGetIsLoading, continueButtonR.getResources().getString(R.string.button_continue));
            }
        if ((dirtyFlags & 0x184L) != 0) {

                // When both error bits are dirty, this call runs before setError below, so the
                // plain error text is applied to the layout last.
                AppExtensionsKt.setErrorRes(this.idInputLayout, rulesChainViewModelInputRuleErrorResGet);
            }
        if ((dirtyFlags & 0x182L) != 0) {

                this.idInputLayout.setError(rulesChainViewModelInputRuleErrorTextGet);
            }
        if ((dirtyFlags & 0x181L) != 0) {

                // TextViewBindingAdapter.setText returns early when the field already shows the
                // same text. Text just written back by textInverseListener therefore does not
                // reset the field or start a loop.
                TextViewBindingAdapter.setText(this.inputField, inputTextViewModel);
            }
    }
    @Override
    public final void onItemClick(int id, View argView) {

        // The ids match the PositionClickListener ids from the constructor: 1 is the alternate
        // click on logoView and 2 is the continue button. Only the view model is null-checked, and
        // the event field is passed as it is currently stored.
        switch(id) {
            case 1: {
                ActivateCardEvent.DismissEvent actionInputR = this.mActionInput;
                ActivateLunchCardForVendorViewModel viewModelR = this.mViewModel;
                if ((viewModelR != null)) {
                    viewModelR.handleIntent(actionInputR);
                }
                break;
            } 
            case 2: {
                ActivateLunchCardForVendorViewModel viewModelR = this.mViewModel;
                ActivateCardEvent.OnContinueEvent stateInputR = this.mStateInput;
                if ((viewModelR != null)) {
                    viewModelR.handleIntent(stateInputR);
                }
                break;
            } 
        }
    }

    /**
     * Always false: this binding accepts no variables through the generic path, only through its
     * typed setters.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
