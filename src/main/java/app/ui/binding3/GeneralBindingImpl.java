/*
 * Binds the general screen to a GeneralViewModel by copying five plain String fields (email, name,
 * id, model and username) into TextViews, and turns a backButton tap into a navigation message.
 * Nothing is observed, so the texts refresh only when setViewModel or invalidateAll marks the
 * binding dirty and executeBindings runs. The tap posts ChangePasswordNavigation.Open only when
 * the stored event equals GeneralEvent.INSTANCE.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrobex.android.R;
import com.telrobex.android.feature_more.ui.security_settings.general.GeneralViewModel;

import java.util.Objects;

import app.more.clicks.ItemClickListener;
import app.more.security.general.ChangePasswordEffect;
import app.more.security.general.ChangePasswordNavigation;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class GeneralBindingImpl extends GeneralBinding implements ItemClickListener.ClickCallback {

    /**
     * Slots 7–15 hold views without binding expressions; slots 0–6 hold the tagged root,
     * backButton and five TextViews.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 7);
        sViewsWithIds.put(R.id.end_guideline, 8);
        sViewsWithIds.put(R.id.toolbarBg, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.aboutLayout, 11);
        sViewsWithIds.put(R.id.deviceIdLayout, 12);
        sViewsWithIds.put(R.id.deviceNameLayout, 13);
        sViewsWithIds.put(R.id.deviceModelLayout, 14);
        sViewsWithIds.put(R.id.usernameLayout, 15);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView emailText;
    public final android.widget.TextView nameText;
    public final android.widget.TextView idText;
    public final android.widget.TextView modelText;
    public final android.widget.TextView usernameText;
    // listeners
    public final View.OnClickListener logoutClickListener;
    /**
     * Bits, guarded by this: 0x1 for event, 0x2 for viewModel and 0x4 for a full rebind.
     */
    public long mDirtyFlags = -1L;


    public GeneralBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private GeneralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed values, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[13]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[15]
        );
        this.backButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emailText = (android.widget.TextView) bindings[2];
        this.emailText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.idText = (android.widget.TextView) bindings[4];
        this.idText.setTag(null);
        this.modelText = (android.widget.TextView) bindings[5];
        this.modelText.setTag(null);
        this.usernameText = (android.widget.TextView) bindings[6];
        this.usernameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        logoutClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks, 0x6 and 0x4, so this one bit refreshes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setEvent(app.more.security.general.ChangePasswordEffect.GeneralEvent event) {
        this.event = event;
        synchronized(this) {
            // 0x1 is in no mask, so setting event changes no view; the event matters only at click
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.telrobex.android.feature_more.ui.security_settings.general.GeneralViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 is in mask 0x6, so every text is re-read from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is registered, so no value change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrobex.android.feature_more.ui.security_settings.general.GeneralViewModel viewModel = this.viewModel;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelId = null;
        java.lang.String viewModelModel = null;
        java.lang.String viewModelUsername = null;

        // Runs on a new view model or a full rebind; with a null view model all five strings stay
        // null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.email;
                    // read viewModel.name
                    viewModelName = viewModel.name;
                    // read viewModel.id
                    viewModelId = viewModel.id;
                    // read viewModel.model
                    viewModelModel = viewModel.model;
                    // read viewModel.username
                    viewModelUsername = viewModel.username;
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on the full rebind that the constructor triggers.
            this.backButton.setOnClickListener(logoutClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: setViewModel(null) sets 0x2, so all five TextViews receive null text.
            TextViewBindingAdapter.setText(this.emailText, viewModelEmail);
            TextViewBindingAdapter.setText(this.nameText, viewModelName);
            TextViewBindingAdapter.setText(this.idText, viewModelId);
            TextViewBindingAdapter.setText(this.modelText, viewModelModel);
            TextViewBindingAdapter.setText(this.usernameText, viewModelUsername);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // event
        app.more.security.general.ChangePasswordEffect.GeneralEvent event = this.event;
        // viewModel
        com.telrobex.android.feature_more.ui.security_settings.general.GeneralViewModel viewModel = this.viewModel;
        // viewModel != null
        if (viewModel != null) {
            // Objects.equals handles null, so a null event, as when setEvent was never called,
            // just skips the post.
            if (Objects.equals(event, app.more.security.general.ChangePasswordEffect.GeneralEvent.INSTANCE)) {
                // postValue delivers the message on the main thread after this click handler
                // returns.
                viewModel.mutableMessages.postValue(app.more.security.general.ChangePasswordNavigation.Open.INSTANCE);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
