/*
 * Abstract base for the general security-settings screen binding, inflated from general_fragment.
 * It keeps backButton plus the event and viewModel variables that a subclass sets through the
 * abstract setters.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.telrobex.android.feature_more.ui.security_settings.general.GeneralViewModel;

import app.more.security.general.ChangePasswordEffect;

public abstract class GeneralBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatImageView backButton;
    public ChangePasswordEffect.GeneralEvent event;
    public com.telrobex.android.feature_more.ui.security_settings.general.GeneralViewModel viewModel;
    public GeneralBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout aboutLayout
        , AppCompatImageView backButton
        , LinearLayout deviceIdLayout
        , LinearLayout deviceModelLayout
        , LinearLayout deviceNameLayout
        , Guideline endGuideline
        , Guideline startGuideline
        , TextView title
        , AppCompatImageView toolbarBg
        , LinearLayout usernameLayout
    ) {
        // Only backButton is kept as a field; this class stores none of the other views passed in.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
    }
    public abstract void setEvent(ChangePasswordEffect.GeneralEvent event);

    public abstract void setViewModel(com.telrobex.android.feature_more.ui.security_settings.general.GeneralViewModel viewModel);

    public static final int sVersion = 0;

    public static GeneralBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent, without attaching, and with no DataBindingComponent, so the
        // caller must add the root view to a hierarchy itself.
        return inflateInternal(inflater, com.telrobex.android.R.layout.general_fragment, null, false, null);
    }
}
