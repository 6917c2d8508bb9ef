/*
 * Fills a confirmation dialog's title, body and action button with one of two string sets, chosen
 * by the user role held in a UserViewModel. setViewModel and invalidateAll each set a bit in
 * dirtyFlags and request a rebind. executeBindings then copies and clears those bits under the
 * object lock, and writes all three texts when either bit is present. hasPendingBindings reports
 * whether any bit is still waiting.
 */
package app.home.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.telrobex.android.R;
import com.telrobex.android.library_auth.viewmodel.UserViewModel;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ConfirmationBinding extends UserActionBinding {

    /**
     * Views that carry no binding tag are found by id and placed in slots 4 to 7 of the array that
     * mapBindings fills; the lower slots hold the tagged views.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        ConfirmationBinding.VIEW_IDS.put(R.id.start_guideline, 4);
        ConfirmationBinding.VIEW_IDS.put(R.id.end_guideline, 5);
        ConfirmationBinding.VIEW_IDS.put(R.id.icon_warning, 6);
        ConfirmationBinding.VIEW_IDS.put(R.id.cancel_button, 7);
    }

    /**
     * Pending-change bits, guarded by synchronized(this): setViewModel sets 0x1 and invalidateAll
     * sets 0x2, and executeBindings acts on either one through the mask 0x3.
     */
    public long dirtyFlags;
    public final FrameLayout rootLayout;

    public ConfirmationBinding(final DataBindingComponent bindingComponent,
                               final View root) {
        // The 8 is the length of the array mapBindings returns, so it must reach the highest slot
        // used, 7 for cancel_button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_IDS));
    }

    // The views are mapped once and handed to the superclass and the fields below.
    private ConfirmationBinding(final DataBindingComponent bindingComponent,
                                final View root, final Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[3],
                (AppCompatTextView) bindings[7],
                (Guideline) bindings[5],
                (ImageView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (Guideline) bindings[4]);
        // Every bit starts set, but invalidateAll at the end of the constructor replaces that with
        // 0x2, so the first pass writes all three texts.
        this.dirtyFlags = -1L;
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.actionButton.setTag((Object) null);
        this.balanceText.setTag((Object) null);
        this.nameText.setTag((Object) null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Storing the binding under R.id.dataBinding lets it be looked up again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setViewModel(final UserViewModel viewModel) {
        // The field is written before the bit is set, so a pass started by requestRebind already
        // sees the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(94);
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The pending bits are copied and cleared inside the lock, so a bit set by another thread
        // during this pass is kept for the next pass rather than lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final UserViewModel viewModel = this.mViewModel;
        int isCashier = 0;
        String body = null;
        String title = null;
        String action = null;
        if ((dirtyFlags & 0x3L) != 0x0L) {
            if (viewModel != null) {
                // Only the exact role string "employee" selects the lunch-card texts. A null view
                // model, a null role or any other role leaves isCashier at 0, which gives the
                // shop-removal texts.
                isCashier = (Intrinsics.areEqual(viewModel.getUserRole(), "employee") ? 1 : 0);
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                if (isCashier != 0) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x40L;
                }
            }
            // Each string is read through the resources of the view it will be shown in. For
            // example, role "employee" puts return_lunch_card_confirmation_return on the button,
            // and any other role puts remove_shop_confirmation_remove there.
            action = this.actionButton.getResources().getString((isCashier != 0) ? R.string.return_lunch_card_confirmation_return : R.string.remove_shop_confirmation_remove);
            body = this.balanceText.getResources().getString((isCashier != 0) ? R.string.return_lunch_card_confirmation_body : R.string.remove_shop_confirmation_body);
            title = ((isCashier != 0) ? this.nameText.getResources().getString(R.string.return_lunch_card_confirmation_title) : this.nameText.getResources().getString(R.string.remove_shop_confirmation_title));
        }
        if ((dirtyFlags & 0x3L) != 0x0L) {
            TextViewBindingAdapter.setText(this.actionButton, action);
            TextViewBindingAdapter.setText(this.balanceText, body);
            TextViewBindingAdapter.setText(this.nameText, title);
        }
    }

    /**
     * Returns true from the moment a setter or invalidateAll sets a bit until executeBindings
     * clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a full refresh replaces whatever bits were pending;
            // 0x2 alone passes the 0x3 check and rewrites every text.
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object observable, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
