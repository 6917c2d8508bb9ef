/*
 * Declares the security settings screen binding. It holds the view model and four
 * SecuritySettingsEvent items that the concrete subclass receives through the abstract setters,
 * keeps four views, and inflates the layout without a parent.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.telrobex.android.feature_more.ui.security_settings.SecuritySettingsViewModel;

import app.more.securitysettings.SecuritySettingsEvent;

public abstract class SecuritySettingsBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public SecuritySettingsViewModel viewModel;

    public SecuritySettingsEvent.SecurityOptionItem bindingsSecurityFieldD;

    public SecuritySettingsEvent.SecurityPinItem bindingsSecurityFieldC;

    public SecuritySettingsEvent.SecurityBiometricItem bindingsSecurityFieldB;

    public SecuritySettingsEvent.SecurityToggleItem bindingsSecurityFieldA;
    public final AppCompatImageView iconWarning;
    public final LinearLayout rootLayout;
    public final LinearLayout sectionLayout;
    public final LinearLayout sectionLayoutTwo;

    /**
     * Only the warning icon and the three LinearLayouts are kept; the guidelines, title label and
     * second icon passed in are dropped.
     */
    public SecuritySettingsBinding(Object bindingComponent, View root, int viewCount, AppCompatImageView iconWarning, LinearLayout rootLayout, LinearLayout sectionLayout, Guideline safeAreaRoot, LinearLayout sectionLayoutTwo, Guideline endGuideline, TextView labelTitle, AppCompatImageView iconMulaLogo) {
        super(bindingComponent, root, viewCount);
        this.iconWarning = iconWarning;
        this.rootLayout = rootLayout;
        this.sectionLayout = sectionLayout;
        this.sectionLayoutTwo = sectionLayoutTwo;
    }

    /**
     * Each setter takes one event item, and the concrete subclass decides how it is stored and
     * bound.
     */
    public abstract void setActionD(SecuritySettingsEvent.SecurityBiometricItem bindingsSecurityFieldD);

    public abstract void setActionC(SecuritySettingsEvent.SecurityPinItem bindingsSecurityFieldC);

    public abstract void setActionB(SecuritySettingsEvent.SecurityToggleItem bindingsSecurityFieldB);

    public abstract void setActionA(SecuritySettingsEvent.SecurityOptionItem bindingsSecurityFieldA);


    public abstract void setViewModel(SecuritySettingsViewModel viewModel);

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
     * container itself, and no parent layout params are applied during inflation.
     */
    public static SecuritySettingsBinding inflate(android.view.LayoutInflater inflater) {
        return inflateInternal(inflater, com.telrobex.android.R.layout.security_settings_fragment, null, false, null);
    }
}
