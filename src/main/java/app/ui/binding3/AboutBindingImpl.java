/*
 * Binds the about screen's layout to an AboutViewModel and to one UiEvent per clickable row. The
 * constructor pulls the views out of the inflated tree into a 13-slot array and hands them to
 * AbstractAboutBinding. It then creates seven ItemClickListener objects numbered 1 to 7 and forces
 * a first full bind. Each setter stores its value, sets a bit in dirtyFlags and requests a rebind;
 * executeBindings takes and clears those bits under the lock and updates only the views they
 * cover. Clicks come back through onItemClick, which reads the current view model and event fields
 * at that moment and passes the matching event to handleIntent.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telrobex.android.R;
import com.telrobex.android.feature_more.ui.about.AboutViewModel;

import app.more.clicks.ItemClickListener;
import about.ui.UiEvent;
import app.core.util.AppExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class AboutBindingImpl extends AbstractAboutBinding implements ItemClickListener.ClickCallback {

    /**
     * Maps layout ids to slots in the bindings array for views that are looked up by id: slots 9
     * to 12 hold the two guidelines, the toolbar background and the title. Slots 0 to 8 are filled
     * without this table.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.start_guideline, 9);
        VIEW_IDS.put(R.id.end_guideline, 10);
        VIEW_IDS.put(R.id.toolbarBg, 11);
        VIEW_IDS.put(R.id.title, 12);
    }

    /**
     * OnClickListeners for the handlers for this layout.
     */
    public final android.view.View.OnClickListener logoutClickListener;
    /**
     * Each listener carries its own position number, 1 to 7, and onItemClick switches on that
     * number. The number, not the field name, decides which event a click sends.
     */
    public final android.view.View.OnClickListener rowThreeClickListener;
    public final android.view.View.OnClickListener rowOneClickListener;
    public final android.view.View.OnClickListener deviceClickListener;
    public final android.view.View.OnClickListener profileClickListener;
    public final android.view.View.OnClickListener rowFourClickListener;
    public final android.view.View.OnClickListener rowTwoClickListener;

    /**
     * Slot 0 of the bindings array, the layout's root; subtitleText is slot 2 and shows the view
     * model's versionName.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final TextView subtitleText;
    /**
     * One bit per input: 0x1 rowThreeItem, 0x2 deviceItem, 0x4 rowFourItem, 0x8 profileItem, 0x10
     * rowOneHandler, 0x20 rowTwoItem, 0x40 logoutItem, 0x80 viewModel, and 0x100 for a full
     * rebind. It starts with every bit set until the constructor's invalidateAll narrows it to
     * 0x100. Every read and write of this field below happens inside synchronized (this).
     */
    public long dirtyFlags = -1L;

    public AboutBindingImpl(DataBindingComponent bc, View root) {
        // mapBindings walks root and returns 13 view slots, indexed as the private constructor
        // reads them.
        this(bc, root, mapBindings(bc, root, 13, null, VIEW_IDS));
    }

    private AboutBindingImpl(DataBindingComponent bc, View root, Object[] bindings) {
        // The casts pick slots in the order the superclass constructor lists its parameters, not
        // in slot order: slot 1 is itemPrimaryRow, 6 itemSecondaryRow, 7 itemTertiaryRow, 5
        // itemQuaternaryRow, 4 itemQuinaryRow, 8 actionButton and 3 itemSenaryRow. Moving a
        // parameter in either constructor has to be matched here, or a cast fails or a field gets
        // the wrong view.
        super(bc, root, 0, (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[4]
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (LinearLayout) bindings[3]
                , (TextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]);
        // Clears the tag each bound view carried in the layout once mapBindings has placed it in
        // the array.
        this.itemPrimaryRow.setTag(null);
        this.itemSecondaryRow.setTag(null);
        this.itemTertiaryRow.setTag(null);
        this.itemQuaternaryRow.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.itemQuinaryRow.setTag(null);
        this.actionButton.setTag(null);
        this.itemSenaryRow.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be fetched again
        // from that view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        logoutClickListener = new ItemClickListener(this, 6);
        rowThreeClickListener = new ItemClickListener(this, 3);
        rowOneClickListener = new ItemClickListener(this, 1);
        deviceClickListener = new ItemClickListener(this, 7);
        profileClickListener = new ItemClickListener(this, 5);
        rowFourClickListener = new ItemClickListener(this, 4);
        rowTwoClickListener = new ItemClickListener(this, 2);
        // Sets only the 0x100 bit and requests a rebind, so the first executeBindings attaches all
        // seven listeners and reads the view model even if no setter is ever called. The listeners
        // are created above because that first pass hands them to the views.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copies and resets the bits in one locked step, so a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelRestrictAccB = false;
        java.lang.String shortCode = null;
        boolean viewModelRestrictAcc = false;
        // Only the view model bit 0x80 and the full-rebind bit 0x100 change any view. The event
        // bits 0x1 to 0x40 are cleared above without a view update, because onItemClick reads
        // those fields when a click happens. For example, after setRowTwoItem alone dirtyFlags is
        // 0x20, 0x20 & 0x180 is 0, and the pass does nothing.
        if ((dirtyFlags & 0x180L) != 0) {

            AboutViewModel viewModel = this.viewModel;

            // Listeners are attached only on a full rebind. The pairing is fixed: itemPrimaryRow
            // gets position 1, itemSecondaryRow 5, itemTertiaryRow 6, itemQuaternaryRow 4,
            // itemQuinaryRow 3, actionButton 7 and itemSenaryRow 2.
            if ((dirtyFlags & 0x100L) != 0) {
                this.itemPrimaryRow.setOnClickListener(rowOneClickListener);
                this.itemSecondaryRow.setOnClickListener(profileClickListener);
                this.itemTertiaryRow.setOnClickListener(logoutClickListener);
                this.itemQuaternaryRow.setOnClickListener(rowFourClickListener);
                this.itemQuinaryRow.setOnClickListener(rowThreeClickListener);
                this.actionButton.setOnClickListener(deviceClickListener);
                this.itemSenaryRow.setOnClickListener(rowTwoClickListener);
            }


            // With no view model both locals keep their defaults: the version text stays null and
            // the restriction flag stays false.
            if (viewModel != null) {
                // read viewModel.versionName
                shortCode = viewModel.versionName;
                // read viewModel.accountSettings.getRestrictAccounts()
                viewModelRestrictAcc = viewModel.accountSettings.getRestrictAccounts();
            }


            // the action button is shown only when accounts are not restricted
            viewModelRestrictAccB = !viewModelRestrictAcc;
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // After setViewModel alone dirtyFlags is 0x80, so the listeners are left as they are
            // but the subtitle and the button's visibility are refreshed. A null view model passes
            // null text and true here.
            TextViewBindingAdapter.setText(this.subtitleText, shortCode);
            AppExtensionsKt.setVisible(this.actionButton, /* visibility */ viewModelRestrictAccB);
        }
    }

    /**
     * True while any bit is set, including event bits that the next executeBindings will clear
     * without changing a view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Replaces the bits rather than ORing them in; 0x100 is enough because executeBindings treats
     * it as covering every view update.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * No observable fields are tracked, since the superclass was given 0 local fields, so this
     * never asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    /**
     * The setters below share one pattern: store the value, set their own bit under the lock,
     * notify observers with the variable's property id, then request a rebind. An event value is
     * used at the next click on its row, not by executeBindings.
     */
    @Override
    public void setProfileItem(@Nullable UiEvent ProfileItem) {
        this.profileItem = ProfileItem;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setRowOneHandler(@Nullable UiEvent.Idle RowOneHandler) {
        this.rowOneHandler = RowOneHandler;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setLogoutItem(@Nullable UiEvent LogoutItem) {
        this.logoutItem = LogoutItem;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setRowFourItem(@Nullable UiEvent RowFourItem) {
        this.rowFourItem = RowFourItem;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setRowThreeItem(@Nullable UiEvent RowThreeItem) {
        this.rowThreeItem = RowThreeItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setRowTwoItem(@Nullable UiEvent RowTwoItem) {
        this.rowTwoItem = RowTwoItem;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public void setDeviceItem(@Nullable UiEvent DeviceItem) {
        this.deviceItem = DeviceItem;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    /**
     * The only setter whose bit, 0x80, makes executeBindings update views.
     */
    @Override
    public void setViewModel(@Nullable AboutViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    /**
     * Each case matches the number given to a listener in the constructor; any other position does
     * nothing. Every case reads the view model and its event at click time, ignores the click when
     * the view model is null, and passes the event on even when it is null. For example, tapping
     * itemSecondaryRow fires position 5, which sends profileItem.
     */
    @Override
    public final void onItemClick(int itemPosition, View view) {
        switch (itemPosition) {
            case 6: {
                AboutViewModel viewModel = this.viewModel;
                UiEvent logoutItem = this.logoutItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.handleIntent(logoutItem);
                }
                break;
            }
            case 3: {
                UiEvent rowThreeItem = this.rowThreeItem;
                AboutViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.handleIntent(rowThreeItem);
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // Position 1 sends rowOneHandler, which is typed UiEvent.Idle rather than plain
                // UiEvent.
                UiEvent.Idle rowOneHandler = this.rowOneHandler;
                AboutViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.handleIntent(rowOneHandler);
                }
                break;
            }
            case 7: {
                UiEvent deviceItem = this.deviceItem;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                AboutViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.handleIntent(deviceItem);
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                UiEvent profileItem = this.profileItem;
                AboutViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.handleIntent(profileItem);
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                AboutViewModel viewModel = this.viewModel;
                UiEvent rowFourItem = this.rowFourItem;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.handleIntent(rowFourItem);
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                AboutViewModel viewModel = this.viewModel;
                UiEvent rowTwoItem = this.rowTwoItem;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.handleIntent(rowTwoItem);
                }
                break;
            }
        }
    }

    /**
     * Returns false for every id, so variables can be set only through the typed setters above.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
