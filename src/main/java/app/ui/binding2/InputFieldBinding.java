/*
 * Binds a text-input layout whose edit text and counter view both show textValue, along with a
 * label and helper text view. Setters and invalidateAll raise bits in dirtyFlags and requestRebind
 * schedules executeBindings, which copies and clears the bits and then refreshes only the view
 * groups whose mask bits are set. The state group derives extra bits from the disabled and error
 * flags to pick text colors and background drawables. Two inverse listeners, attached on a full
 * refresh, send user edits from either view back through setTextValue, which marks the text group
 * dirty so the next pass writes the text to both views.
 */
package app.ui.binding2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.telrobex.android.R;

import app.core.util.AppExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class InputFieldBinding extends InputFieldBindingBase {

    // The layout's variables are set through the typed setters; no BR ids name them.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
    /**
     * Listeners handed to the text watchers in executeBindings; each copies its own view's text
     * back into textValue.
     */
    public InverseBindingListener counterWatcher = new CounterTextChangeListener();
    public InverseBindingListener editTextWatcher = new EditTextChangeListener();
    public long dirtyFlags;
    /**
     * Maps the inputLayout view id to slot 5, which the constructor casts to FrameLayout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.inputLayout, 5);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 256 is bit 0x100, which every group mask tested in executeBindings contains, so this
            // dirties every group at once.
            this.dirtyFlags = 256;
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

    public InputFieldBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the view tree once into a 6-slot array; the private constructor casts
        // slots 0 to 5 to the view types the base expects, so slot order must match the layout.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private InputFieldBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (TextInputEditText) bindings[3], (FrameLayout) bindings[5], (ConstraintLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[1], (AppCompatTextView) bindings[2]);
        // invalidateAll below overwrites this with 256, so the first pass refreshes every group
        // through the shared 0x100 bit.
        this.dirtyFlags = -1;
        this.editText.setTag(null);
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        this.helperView.setTag(null);
        this.counterView.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found from the
        // view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        // Copies and clears the bits under the lock, so a setter that runs during this pass marks
        // bits for the next pass instead of losing them.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String str = this.textValue;
        // Each mask pairs 0x100 with one low bit for its own group, so a group runs on a full
        // refresh or when its own bit is set.
        long stateDirty = flags & 0x101L;
        boolean disabled;
        int counterTextColor;
        int editTextColor;
        boolean hasError;
        if (stateDirty != 0L) {
            // safeUnbox turns a null Boolean into false, so both flags come out false here and the
            // enabled, error-free branches below are the ones taken.
            disabled = ViewDataBinding.safeUnbox((Boolean) null);
            hasError = ViewDataBinding.safeUnbox((Boolean) null);
            if (stateDirty != 0L) {
                long stateBits;
                long colorBit;
                // The branch raises marker bits that pick which colors and drawables follow; only
                // the enabled branch raises 0x800 and 0x20000, which the decoration lookups below
                // test.
                if (disabled) {
                    stateBits = flags | 0x1000L | 0x4000L | 0x40000L;
                    colorBit = 1048576L;
                } else {
                    stateBits = flags | 0x800L | 0x2000L | 0x20000L;
                    colorBit = 524288L;
                }
                flags = stateBits | colorBit;
            }
            // Example: after invalidateAll flags is 0x100; the enabled branch makes it
            // 0x100|0x800|0x2000|0x20000|0x80000, and without an error 512 and then 32768 are
            // added.
            if ((flags & 0x20000L) != 0L) {
                flags |= hasError ? 1024L : 512L;
            }
            if ((flags & 0x800L) != 0L) {
                flags |= hasError ? 65536L : 32768L;
            }
            // Disabled views get gray_500 text and enabled views gray_700, for both the counter
            // and the edit text.
            AppCompatTextView counter = this.counterView;
            counterTextColor = disabled ? ViewDataBinding.getColorFromResource(counter, R.color.gray_500)
                    : ViewDataBinding.getColorFromResource(counter, R.color.gray_700);
            TextInputEditText edit = this.editText;
            editTextColor = disabled ? ViewDataBinding.getColorFromResource(edit, R.color.gray_500)
                    : ViewDataBinding.getColorFromResource(edit, R.color.gray_700);
        } else {
            counterTextColor = 0;
            editTextColor = 0;
            hasError = false;
            disabled = false;
        }
        long hintDirty = flags & 0x102L;
        long textDirty = flags & 0x104L;
        long visibilityDirty = flags & 0x108L;
        boolean showCounter;
        boolean showEditText;
        // showEditText is the negation of showCounter, so whenever this group runs exactly one of
        // the two views is shown.
        if (visibilityDirty != 0L) {
            showCounter = ViewDataBinding.safeUnbox((Boolean) null);
            showEditText = !showCounter;
        } else {
            showCounter = false;
            showEditText = false;
        }
        long maxLengthDirty = flags & 0x110L;
        // A clean group leaves maxLength at 0, and a null Integer also unboxes to 0.
        int maxLength = maxLengthDirty != 0L ? ViewDataBinding.safeUnbox((Integer) null) : 0;
        long helperDirty = flags & 0x120L;
        long helperEnabledDirty = flags & 0x140L;
        boolean helperEnabled = helperEnabledDirty != 0L ? ViewDataBinding.safeUnbox((Boolean) null) : false;
        long drawableDirty = flags & 0x180L;
        Drawable counterBackground;
        // Each decoration is looked up only when its marker bit was raised above, using the error
        // drawable while hasError is true.
        if ((0x20000L & flags) != 0L) {
            Context context = this.counterView.getContext();
            counterBackground = hasError ? AppCompatResources.getDrawable(context, R.drawable.bg_input_field_decoration_error)
                    : AppCompatResources.getDrawable(context, R.drawable.bg_input_field_decoration);
        } else {
            counterBackground = null;
        }
        Drawable editTextBackground;
        if ((0x800L & flags) != 0L) {
            Context context = this.editText.getContext();
            editTextBackground = hasError ? AppCompatResources.getDrawable(context, R.drawable.bg_input_field_decoration_error)
                    : AppCompatResources.getDrawable(context, R.drawable.bg_input_field_decoration);
        } else {
            editTextBackground = null;
        }
        long backgroundDirty = flags & 0x101L;
        // Uses the same mask as stateDirty, so colors and drawables are applied together; when
        // disabled, the disable drawable replaces both decorations, which were left null because
        // the enabled markers were not raised.
        if (backgroundDirty != 0L) {
            if (disabled) {
                editTextBackground = AppCompatResources.getDrawable(this.editText.getContext(), R.drawable.bg_input_field_disable);
            }
            if (disabled) {
                counterBackground = AppCompatResources.getDrawable(this.counterView.getContext(), R.drawable.bg_input_field_disable);
            }
        } else {
            editTextBackground = null;
            counterBackground = null;
        }
        if (hintDirty != 0L) {
            this.editText.setHint(null);
            this.counterView.setHint(null);
        }
        // A limit of zero or less is skipped, so the views keep whatever length limit they already
        // have.
        if (maxLengthDirty != 0L && maxLength > 0) {
            TextViewBindingAdapter.setMaxLength(this.editText, maxLength);
            TextViewBindingAdapter.setMaxLength(this.counterView, maxLength);
        }
        // Both views receive the same string, which may be null.
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(this.editText, str);
            TextViewBindingAdapter.setText(this.counterView, str);
        }
        if (drawableDirty != 0L) {
            TextViewBindingAdapter.setDrawableEnd(this.editText, null);
            TextViewBindingAdapter.setDrawableEnd(this.counterView, null);
        }
        if (visibilityDirty != 0L) {
            AppExtensionsKt.setVisible(this.editText, showEditText);
            AppExtensionsKt.setVisible(this.counterView, showCounter);
        }
        // The error label is emptied and made visible only while hasError is true.
        if (backgroundDirty != 0L) {
            this.editText.setTextColor(editTextColor);
            this.editText.setBackground(editTextBackground);
            TextViewBindingAdapter.setText(this.labelView, null);
            AppExtensionsKt.setVisible(this.labelView, hasError);
            this.counterView.setTextColor(counterTextColor);
            this.counterView.setBackground(counterBackground);
        }
        // Watchers are attached only when bit 0x100 is set, which invalidateAll sets and
        // setTextValue does not, so ordinary text updates do not reattach them.
        if ((flags & 0x100L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.editTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.counterView, null, null, null, this.counterWatcher);
        }
        // Helper text is cleared and hidden whenever its group is dirty; its enabled state comes
        // from a separate group below.
        if (helperDirty != 0L) {
            TextViewBindingAdapter.setText(this.helperView, null);
            AppExtensionsKt.setVisible(this.helperView, false);
        }
        if (helperEnabledDirty != 0L) {
            this.helperView.setEnabled(helperEnabled);
        }
    }

    /**
     * Stores the text and marks bit 4: 4 & 0x104 is nonzero while 4 & 0x101 is zero, so the next
     * pass refreshes only the text of both views, after observers are notified with id 86.
     */
    public void setTextValue(String str) {
        this.textValue = str;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(86);
        requestRebind();
    }

    // Two-way binding: writes the edit text's content back into textValue.
    private class EditTextChangeListener implements InverseBindingListener {
        public EditTextChangeListener() {
        }

        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            // Routes the edit text's current text through setTextValue, so the counter view
            // receives it on the next pass.
            String text = TextViewBindingAdapter.getTextString(InputFieldBinding.this.editText);
            InputFieldBinding inputFieldBinding = InputFieldBinding.this;
            String textValue = inputFieldBinding.textValue;
            if (inputFieldBinding != null) {
                inputFieldBinding.setTextValue(text);
            }
        }
    }

    // Two-way binding: writes the counter view's content back into textValue.
    private class CounterTextChangeListener implements InverseBindingListener {
        public CounterTextChangeListener() {
        }

        @Override // androidx.databinding.InverseBindingListener
        public void onChange() {
            // Routes the counter view's current text through setTextValue, so the edit text
            // receives it on the next pass.
            String text = TextViewBindingAdapter.getTextString(InputFieldBinding.this.counterView);
            InputFieldBinding inputFieldBinding = InputFieldBinding.this;
            String textValue = inputFieldBinding.textValue;
            if (inputFieldBinding != null) {
                inputFieldBinding.setTextValue(text);
            }
        }
    }
}
