/*
 * Declares the about screen's binding: the seven clickable views taken from the inflated layout,
 * plus nullable inputs that a subclass fills. Those inputs are the view model and one event per
 * row. Subclasses implement the setters and read these fields when rows are clicked. inflate
 * creates the binding from the about_fragment layout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrobex.android.feature_more.ui.about.AboutViewModel;

import about.ui.UiEvent;

public abstract class AbstractAboutBinding extends ViewDataBinding {

    public static final int LAYOUT_FLAGS = 0;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView itemPrimaryRow;
    @NonNull
    public final LinearLayout itemSecondaryRow;
    @NonNull
    public final LinearLayout itemTertiaryRow;
    @NonNull
    public final LinearLayout itemQuaternaryRow;
    @NonNull
    public final LinearLayout itemQuinaryRow;
    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
    @NonNull
    public final LinearLayout itemSenaryRow;

    /**
     * The parameter order is the contract with the subclass, which casts each bindings slot to the
     * type listed at that position.
     */
    public AbstractAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   androidx.appcompat.widget.AppCompatImageView itemPrimaryRow, LinearLayout itemSecondaryRow, LinearLayout itemTertiaryRow, androidx.constraintlayout.widget.Guideline endGuideline, LinearLayout itemQuaternaryRow, LinearLayout itemQuinaryRow, com.google.android.material.button.MaterialButton actionButton, androidx.constraintlayout.widget.Guideline startGuideline, LinearLayout itemSenaryRow, TextView title, androidx.appcompat.widget.AppCompatImageView toolbarBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemPrimaryRow = itemPrimaryRow;
        this.itemSecondaryRow = itemSecondaryRow;
        this.itemTertiaryRow = itemTertiaryRow;
        this.itemQuaternaryRow = itemQuaternaryRow;
        this.itemQuinaryRow = itemQuinaryRow;
        this.actionButton = actionButton;
        this.itemSenaryRow = itemSenaryRow;
    }

    /**
     * Each input stays null until its setter runs; the subclass still forwards a null event when
     * its row is clicked.
     */
    @Nullable
    public UiEvent.Idle rowOneHandler;
    @Nullable
    public UiEvent deviceItem;

    @Nullable
    public UiEvent profileItem;

    @Nullable
    public UiEvent rowTwoItem;

    @Nullable
    public UiEvent rowThreeItem;

    @Nullable
    public UiEvent rowFourItem;

    @Nullable
    public UiEvent logoutItem;

    /**
     * While this is null, AboutBindingImpl ignores every click and gives the subtitle null text.
     */
    @Nullable
    public AboutViewModel viewModel;

    public abstract void setRowOneHandler(@Nullable UiEvent.Idle rowOneHandler);

    public abstract void setDeviceItem(@Nullable UiEvent deviceItem);

    public abstract void setProfileItem(@Nullable UiEvent profileItem);

    public abstract void setRowTwoItem(@Nullable UiEvent rowTwoItem);

    public abstract void setRowThreeItem(@Nullable UiEvent rowThreeItem);

    public abstract void setRowFourItem(@Nullable UiEvent rowFourItem);

    public abstract void setLogoutItem(@Nullable UiEvent logoutItem);

    public abstract void setViewModel(@Nullable AboutViewModel viewModel);

    /**
     * Inflates with no parent and without attaching, so no parent layout parameters are applied;
     * the binding component passed is null.
     */
    public static AbstractAboutBinding inflate(android.view.LayoutInflater inflater) {
        return inflateInternal(inflater, com.telrobex.android.R.layout.about_fragment, null, false, null);
    }
}
