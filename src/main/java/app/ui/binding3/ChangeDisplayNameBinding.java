/*
 * Abstract base for a display-name screen binding. It holds the save button, name input layout and
 * avatar view, plus public fields for the save and cancel effects and the view model, which a
 * subclass's setters are left to fill.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.profile.displayname.DisplayNameEffect;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.telrobex.android.feature_more.ui.profile_settings.change_display_name.ChangeDisplayNameViewModel;

public abstract class ChangeDisplayNameBinding extends ViewDataBinding  {

    public static final int DEFAULT_VALUE;
    public final MaterialButton saveButton;
    public final TextInputLayout nameInputLayout;
    public final AppCompatImageView avatarView;
    public DisplayNameEffect.Success saveState;
    public ChangeDisplayNameViewModel nameViewModel;
    public DisplayNameEffect.Failure cancelState;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Only three of the passed views are stored. The guidelines, text views and the other image
     * view are accepted but not kept, so they can't be reached through this binding.
     */
    public ChangeDisplayNameBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , MaterialButton saveButton, AppCompatImageView imageView4
        , Guideline guideline2, TextInputLayout nameInputLayout
        , TextView textView, Guideline guideline
        , AppCompatTextView textView2, AppCompatImageView avatarView) {
        // localFieldCount sizes the observer slots that a subclass can register.
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.nameInputLayout = nameInputLayout;
        this.avatarView = avatarView;
    }
    /**
     * The setters are abstract, so storing each value and rebinding is left to a subclass.
     */
    public abstract void setSaveState(@Nullable DisplayNameEffect.Success saveState);
    public abstract void setCancelState(@Nullable DisplayNameEffect.Failure cancelState);
    public abstract void setNameViewModel(@Nullable ChangeDisplayNameViewModel nameViewModel);

}
