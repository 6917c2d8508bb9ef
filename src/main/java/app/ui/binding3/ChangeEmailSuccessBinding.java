/*
 * Declares the binding for the change-email success layout. It keeps the continue button as a
 * field and holds the result intent and view model that the subclass's setters store. The
 * guidelines, logo and labels passed to the constructor are not kept in fields.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telrobex.android.feature_more.ui.profile_settings.change_email.ChangeEmailSuccessViewModel;

import app.profile.change_email.state.ChangeEmailResult;

public abstract class ChangeEmailSuccessBinding extends ViewDataBinding {
    // views
    public final MaterialButton continueButton;
    // variables
    public ChangeEmailResult mIntent;
    public ChangeEmailSuccessViewModel mViewModel;

    public ChangeEmailSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton continueButton
        , Guideline endGuideline
        , AppCompatImageView iconMulaLogo
        , TextView labelDescription
        , TextView labelTitle
        , Guideline startGuideline
    ) {
        // _localFieldCount is the number of observed fields the subclass registers; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.continueButton = continueButton;
    }
    public abstract void setIntent(ChangeEmailResult Intent);
    public abstract void setViewModel(ChangeEmailSuccessViewModel ViewModel);

    public static final int
            layoutVersion = 0;
}
