/*
 * Abstract binding type for the consent change success layout. It holds the two bindable variables
 * and the confirm button, and declares typed setters for the variables. inflate has the data
 * binding library build the concrete binding from the consent_change_success_fragment layout. The
 * other views passed to the constructor are accepted but not kept.
 */
package app.terms.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.telrobex.android.R;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telrobex.android.feature_terms_privacy.ui.consent.detail.success.ConsentChangeSuccessViewModel;

import app.terms.consent.success.TermsEvent;

public abstract class ConsentChangeSuccessBindingBase extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;

    /**
     * Both stay null until their setters run; the subclass's click handling treats a null view
     * model as nothing to do.
     */
    public ConsentChangeSuccessViewModel viewModel;
    public TermsEvent consentItem;

    public final MaterialButton confirmButton;

    static {
        // No observable fields are tracked, which is why the subclass's onFieldChange has nothing
        // to handle.
        LOCAL_FIELD_COUNT = 0;
    }

    public ConsentChangeSuccessBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton confirmButton, Guideline endGuideline, AppCompatImageView iconMulaLogo, TextView labelDescription,
        TextView labelTitle, Guideline startGuideline) {
        // Only confirmButton is stored; the guidelines, logo and labels are dropped after this
        // call.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
    }
    public abstract void setViewModel(ConsentChangeSuccessViewModel viewModel);

    public abstract void setConsentItem(TermsEvent consentItem);

  @NonNull
  public static ConsentChangeSuccessBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // No binding component is passed, so the library's default component is used.
    return ViewDataBinding.inflateInternal(inflater, R.layout.consent_change_success_fragment, root, attachToRoot, null);
  }
}
