/*
 * Declares the abstract binding for the language_setting_fragment layout, keeping the back button
 * and the English and Thai radio buttons. It declares no variables, so a subclass only has to
 * locate views.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLanguageBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton engRadioButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton thaiRadioButton;

    public FragmentLanguageBaseBinding(Object bindingComponent, @NonNull View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView backButton, androidx.constraintlayout.widget.Guideline endGuideline, androidx.appcompat.widget.AppCompatRadioButton engRadioButton, androidx.constraintlayout.widget.Guideline startGuideline, androidx.appcompat.widget.AppCompatRadioButton thaiRadioButton, android.widget.TextView title, androidx.appcompat.widget.AppCompatImageView toolbarBg
    ) {
        // The guidelines, title and toolbar background are accepted but not stored.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.engRadioButton = engRadioButton;
        this.thaiRadioButton = thaiRadioButton;
    }

    public static FragmentLanguageBaseBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root view gets no layout
        // parameters from a container.
        return inflateInternal(inflater, com.telrobex.android.R.layout.language_setting_fragment, null, false, null);
    }
}
