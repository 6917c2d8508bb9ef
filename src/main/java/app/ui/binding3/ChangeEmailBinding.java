/*
 * Abstract base for a change-email screen binding. It keeps saveButton, displayNameLayout and icon
 * as fields, and holds the cancelEvent, saveEvent and viewModel variables that a subclass sets
 * through the abstract setters.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.telrobex.android.feature_more.ui.profile_settings.change_email.ChangeEmailViewModel;

import app.profile.change_email.state.ChangeEmailEvent;

public abstract class ChangeEmailBinding extends ViewDataBinding {

    public final com.google.android.material.button.MaterialButton saveButton;
    public final com.google.android.material.textfield.TextInputLayout displayNameLayout;
    public final androidx.appcompat.widget.AppCompatImageView icon;
    public ChangeEmailEvent.ChangeEmailEventIdle cancelEvent;
    public ChangeEmailEvent.ChangeEmailEventSubmit saveEvent;
    public com.telrobex.android.feature_more.ui.profile_settings.change_email.ChangeEmailViewModel viewModel;
    public ChangeEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton saveButton
        , AppCompatImageView avatarView
        , Guideline endGuideline
        , TextInputLayout displayNameLayout
        , TextView displayNameError
        , Guideline startGuideline
        , AppCompatTextView title
        , AppCompatImageView icon
    ) {
        // _localFieldCount is passed straight to ViewDataBinding; the other views passed in are
        // not kept by this class, so a subclass that needs them must hold its own reference.
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.displayNameLayout = displayNameLayout;
        this.icon = icon;
    }
    /**
     * Each setter is left to a subclass, which decides how a new value is stored and when the
     * views refresh.
     */
    public abstract void setCancelEvent(ChangeEmailEvent.ChangeEmailEventIdle cancelEvent);

    public abstract void setSaveEvent(ChangeEmailEvent.ChangeEmailEventSubmit saveEvent);

    public abstract void setViewModel(com.telrobex.android.feature_more.ui.profile_settings.change_email.ChangeEmailViewModel viewModel);

    public static final int sVersion = 0;
}
