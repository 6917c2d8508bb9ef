/*
 * Binds a select-text layout that shows textValue in one edit text, with an error label and helper
 * text, using the same dirty-bit pattern as InputFieldBinding but without a counter view.
 * invalidateAll sets bit 0x80, which every group mask in executeBindings contains, and the state
 * group derives further bits to choose the text color and background drawable. The inverse
 * listener writes edits straight into textValue and marks bit 4, so the next pass refreshes only
 * the edit text's text.
 */
package app.ui.binding2;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.telrobex.android.R;

import app.core.util.AppExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SelectTextBinding extends SelectTextBindingBase {

    // The layout's variables are set through the typed setters; no BR ids name them.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
    /**
     * Attached as the edit text's watcher in executeBindings; it copies the edited text back into
     * textValue.
     */
    public InverseBindingListener editTextWatcher = new EditTextChangeListener();
    public long dirtyFlags;
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Puts layout_select_text in slot 4, which the constructor casts to LinearLayout.
        viewIds.put(R.id.layout_select_text, 4);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 128 is bit 0x80, present in every group mask tested by executeBindings, so this
            // refreshes every group.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public SelectTextBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills a 5-slot array once; the private constructor casts slots 0 to 4 in
        // layout order.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private SelectTextBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (TextInputEditText) bindings[2], (LinearLayout) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[1]);
        // invalidateAll below overwrites this with 128, so the first pass refreshes every group.
        this.dirtyFlags = -1;
        this.editText.setTag(null);
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        this.helperView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found from the
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Copies and clears the bits under the lock, so a change made during this pass marks
            // bits for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = this.textValue;
        long stateDirty = flags & 0x81L;
        boolean disabled;
        boolean hasError;
        int editTextColor;
        if (stateDirty != 0L) {
            // safeUnbox turns a null Boolean into false, so both flags come out false and the
            // enabled, error-free branches are taken.
            disabled = ViewDataBinding.safeUnbox((Boolean) null);
            hasError = ViewDataBinding.safeUnbox((Boolean) null);
            if (stateDirty != 0L) {
                long stateBits;
                long colorBit;
                if (disabled) {
                    // Unlike InputFieldBinding, 0x100 here is a derived marker from the enabled
                    // branch, not the full-refresh bit.
                    stateBits = flags | 0x200L;
                    colorBit = 8192L;
                } else {
                    stateBits = flags | 0x100L;
                    colorBit = 4096L;
                }
                flags = stateBits | colorBit;
            }
            if ((flags & 0x100L) != 0L) {
                // Example: after invalidateAll flags is 0x80; the enabled branch makes it
                // 0x80|0x100|0x1000, and without an error 1024 is added.
                flags |= hasError ? 2048L : 1024L;
            }
            // Disabled text uses gray_500 and enabled text gray_700.
            editTextColor = ViewDataBinding.getColorFromResource(this.editText, disabled ? R.color.gray_500 : R.color.gray_700);
        } else {
            editTextColor = 0;
            disabled = false;
            hasError = false;
        }
        long hintDirty = 0x82L & flags;
        long textDirty = flags & 0x84L;
        long maxLengthDirty = flags & 0x88L;
        // A clean group or a null Integer gives 0, and the guard below skips limits of zero or
        // less.
        int maxLength = maxLengthDirty != 0L ? ViewDataBinding.safeUnbox((Integer) null) : 0;
        long helperDirty = flags & 0x90L;
        long helperEnabledDirty = flags & 0xa0L;
        boolean helperEnabled = helperEnabledDirty != 0L ? ViewDataBinding.safeUnbox((Boolean) null) : false;
        long drawableDirty = flags & 0xc0L;
        // The decoration drawable is looked up only when the enabled marker 0x100 is set, choosing
        // the error variant while hasError is true.
        Drawable background = (0x100L & flags) != 0L
                ? AppCompatResources.getDrawable(this.editText.getContext(),
                hasError ? R.drawable.bg_input_field_decoration_error : R.drawable.bg_input_field_decoration) : null;
        long backgroundDirty = 0x81L & flags;
        // Uses the same mask as stateDirty; when disabled, the disable drawable replaces the
        // decoration, and when the group is clean nothing is applied.
        if (backgroundDirty != 0L) {
            if (disabled) {
                background = AppCompatResources.getDrawable(this.editText.getContext(), R.drawable.bg_input_field_disable);
            }
        } else {
            background = null;
        }
        if (hintDirty != 0L) {
            this.editText.setHint(null);
        }
        if (maxLengthDirty != 0L && maxLength > 0) {
            TextViewBindingAdapter.setMaxLength(this.editText, maxLength);
        }
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(this.editText, str);
        }
        if (drawableDirty != 0L) {
            TextViewBindingAdapter.setDrawableEnd(this.editText, null);
        }
        if (backgroundDirty != 0L) {
            this.editText.setTextColor(editTextColor);
            this.editText.setBackground(background);
            TextViewBindingAdapter.setText(this.labelView, null);
            // The error label is emptied and shown only while hasError is true.
            AppExtensionsKt.setVisible(this.labelView, hasError);
        }
        // The watcher is attached only on a full refresh, since bit 0x80 comes from invalidateAll
        // and not from the listener's bit 4.
        if ((flags & 0x80L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.editTextWatcher);
        }
        if (helperDirty != 0L) {
            // Helper text is cleared and hidden whenever its group runs; its enabled state comes
            // from a separate group below.
            TextViewBindingAdapter.setText(this.helperView, null);
            AppExtensionsKt.setVisible(this.helperView, false);
        }
        if (helperEnabledDirty != 0L) {
            this.helperView.setEnabled(helperEnabled);
        }
    }

    // Two-way binding: writes the edit text's content back into textValue.
    private class EditTextChangeListener implements InverseBindingListener {
        public EditTextChangeListener() {
        }

        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(SelectTextBinding.this.editText);
            SelectTextBinding selectTextBinding = SelectTextBinding.this;
            String textValue = selectTextBinding.textValue;
            if (selectTextBinding != null) {
                // Does the work of a text setter inline: stores the text, marks bit 4, notifies
                // observers with id 86 and requests a rebind; 4 & 0x84 is nonzero and 4 & 0x81 is
                // zero, so only the text group runs.
                selectTextBinding.textValue = text;
                synchronized (selectTextBinding) {
                    selectTextBinding.dirtyFlags |= 4L;
                }
                selectTextBinding.notifyPropertyChanged(86);
                selectTextBinding.requestRebind();
            }
        }
    }
}
