/*
 * Abstract binding for the change-mobile success layout. It stores the confirm button, holds the
 * successIntent and viewModel variables that a subclass's setters fill, and inflate builds it from
 * change_mobile_success_fragment.
 */
package app.ui.binding3;

import android.view.View;

import com.telrobex.android.feature_more.ui.profile_settings.change_mobile.ChangeMobileSuccessViewModel;

import app.profile.change_mobile.state.ChangeMobileCodeEvent;

public abstract class ChangeMobileSuccessBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final com.google.android.material.button.MaterialButton confirmButton;
    // variables
    public ChangeMobileCodeEvent successIntent;
    public ChangeMobileSuccessViewModel viewModel;

    // Methods to set variables
    public abstract void setSuccessIntent(ChangeMobileCodeEvent SuccessIntent);
    public abstract void setViewModel(ChangeMobileSuccessViewModel ViewModel);

    /**
     * Of the six views passed in, only confirmButton is kept as a field; the others are accepted
     * so the subclass can pass its whole bindings array in order.
     */
    public ChangeMobileSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton confirmButton
        , androidx.constraintlayout.widget.Guideline endGuideline
        , androidx.appcompat.widget.AppCompatImageView iconLogo
        , android.widget.TextView labelDescription
        , android.widget.TextView labelTitle
        , androidx.constraintlayout.widget.Guideline startGuideline
        ) {
        super((Object) _bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
    }

    public final static int unusedBindingId = 0;

    /**
     * Passing null as the binding component means the default component, if any, is used for the
     * binding adapters.
     */
    public static ChangeMobileSuccessBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.telrobex.android.R.layout.change_mobile_success_fragment, root, attachToRoot, null);
    }
}
