/*
 * Data binding for an input field layout whose text lives in textValue. setValue marks bit 0x4 and
 * asks for a rebind, and executeBindings writes that text into both the edit text and the counter
 * view. Every other input is a literal null, so after safeUnbox isDisabled and isError are false,
 * setVisible gets true for the edit text and false for the counter view, label and helper, and no
 * maximum length is set. Two inverse listeners copy typed text from either view back through
 * setValue, keeping both views in step.
 */
package app.ui.binding2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.telrobex.android.R;

import app.core.util.AppExtensionsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

public class InputFieldBinding2 extends InputFieldWithLabelBindingBase {

    // The layout's variables are set through the typed setters; no BR ids name them.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Gives inputLayout slot 5 in the six-entry array filled by mapBindings; slots 0 to 4 are cast
     * in the private constructor.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.inputLayout, 5);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x100 before the
     * first pass.
     */
    public long dirtyFlags = -1;

    public InputFieldBinding2(DataBindingComponent parent, View root) {
        this(parent, root, mapChildViews(parent, root));
    }

    private InputFieldBinding2(DataBindingComponent parent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and slot 5 the FrameLayout from viewIdMap; the
        // others are the edit text and the three text views.
        super(parent, root, 0, (TextInputEditText) bindings[3], (FrameLayout) bindings[5],
                (ConstraintLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[1],
                (AppCompatTextView) bindings[2]);
        editText.setTag(null);
        rootLayout.setTag(null);
        labelView.setTag(null);
        helperView.setTag(null);
        counterView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The first pass carries bit 0x100, which every mask in executeBindings includes, so all
        // views get their initial state and the text watchers are attached.
        invalidateAll();
    }

    private static Object[] mapChildViews(DataBindingComponent bindings, View view) {
        return ViewDataBinding.mapBindings(bindings, view, 6, null, viewIdMap);
    }
    
    public void setValue(String value) {
        // Bit 0x4 selects only the text updates; property id 86 goes to any registered property
        // callbacks.
        textValue = value;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock so that setValue calls made by the text watchers during
        // this pass mark bits for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String value = this.textValue;
        long dirtyFlagger1 = dirtyFlags & 0x101L;
        boolean isDisabled;
        int counterViewTextColor;
        int editTextTextColor;
        boolean isError;
        if (dirtyFlagger1 != 0) {
            // safeUnbox turns the null Boolean into false, so isDisabled and isError are both
            // false on every pass that reaches here.
            isDisabled = ViewDataBinding.safeUnbox((Boolean) null);
            isError = ViewDataBinding.safeUnbox((Boolean) null);
            if (dirtyFlagger1 != 0) {
                if (isDisabled) {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                dirtyFlags |= isError ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x800L) != 0) {
                dirtyFlags |= isError ? 0x10000L : 0x8000L;
            }
            counterViewTextColor = isDisabled ? ViewDataBinding.getColorFromResource(counterView, R.color.gray_500) : ViewDataBinding.getColorFromResource(counterView, R.color.gray_700);
            editTextTextColor = isDisabled ? ViewDataBinding.getColorFromResource(editText, R.color.gray_500) : ViewDataBinding.getColorFromResource(editText, R.color.gray_700);
        } else {
            counterViewTextColor = 0;
            editTextTextColor = 0;
            isError = false;
            isDisabled = false;
        }
        long dirtyFlagger3 = dirtyFlags & 0x102L;
        long dirtyFlagger4 = dirtyFlags & 0x104L;
        long dirtyFlagger5 = dirtyFlags & 0x108L;
        boolean counterViewVisible;
        boolean editTextVisible;
        if (dirtyFlagger5 != 0) {
            // The null Boolean unboxes to false, so setVisible later gets false for the counter
            // view and true for the edit text.
            counterViewVisible = ViewDataBinding.safeUnbox((Boolean) null);
            editTextVisible = !counterViewVisible;
        } else {
            counterViewVisible = false;
            editTextVisible = false;
        }
        long dirtyFlagger6 = dirtyFlags & 0x110L;
        // A null Integer unboxes to 0, and the check further down skips setMaxLength for 0, so no
        // maximum length is applied.
        int maxLength = dirtyFlagger6 != 0 ? ViewDataBinding.safeUnbox((Integer) null) : 0;
        long dirtyFlagger7 = dirtyFlags & 0x120L;
        long dirtyFlagger8 = dirtyFlags & 0x140L;
        boolean isEnabled = dirtyFlagger8 != 0 ? ViewDataBinding.safeUnbox((Boolean) null) : false;
        long dirtyFlagger9 = dirtyFlags & 0x180L;
        Drawable counterViewBackground;
        // Bit 0x20000 was set above when the field is not disabled, so a decoration is loaded;
        // with isError false it is bg_input_field_decoration.
        if ((dirtyFlags & 0x20000L) != 0) {
            Context context = this.counterView.getContext();
            counterViewBackground = isError ? AppCompatResources.getDrawable(context, R.drawable.bg_input_field_decoration_error)
                    : AppCompatResources.getDrawable(context, R.drawable.bg_input_field_decoration);
        } else {
            counterViewBackground = null;
        }
        Drawable editTextBackground;
        if ((dirtyFlags & 0x800L) != 0) {
            Context context = this.editText.getContext();
            editTextBackground = isError ? AppCompatResources.getDrawable(context, R.drawable.bg_input_field_decoration_error)
                    : AppCompatResources.getDrawable(context, R.drawable.bg_input_field_decoration);
        } else {
            editTextBackground = null;
        }
        long dirtyFlagger12 = dirtyFlags & 0x101L;
        // Disabled styling overrides the decoration chosen above; outside a 0x101 pass both
        // backgrounds are reset to null but not applied, since the view updates test the same
        // mask.
        if (dirtyFlagger12 != 0) {
            if (isDisabled) {
                editTextBackground = AppCompatResources.getDrawable(this.editText.getContext(), R.drawable.bg_input_field_disable);
            }
            if (isDisabled) {
                counterViewBackground = AppCompatResources.getDrawable(this.counterView.getContext(), R.drawable.bg_input_field_disable);
            }
        } else {
            editTextBackground = null;
            counterViewBackground = null;
        }

        if (dirtyFlagger12 != 0) {
            this.editText.setBackground(editTextBackground);
            this.editText.setTextColor(editTextTextColor);
            // The label text is cleared, and setVisible gets isError, which is false here.
            TextViewBindingAdapter.setText(this.labelView, null);
            AppExtensionsKt.setVisible(this.labelView, isError);
            this.counterView.setBackground(counterViewBackground);
            this.counterView.setTextColor(counterViewTextColor);
        }
        if (dirtyFlagger9 != 0) {
            TextViewBindingAdapter.setDrawableEnd(this.editText, null);
            TextViewBindingAdapter.setDrawableEnd(this.counterView, null);
        }
        if (dirtyFlagger3 != 0) {
            this.editText.setHint(null);
            this.counterView.setHint(null);
        }
        if (dirtyFlagger6 != 0 && maxLength > 0) {
            TextViewBindingAdapter.setMaxLength(this.editText, maxLength);
            TextViewBindingAdapter.setMaxLength(this.counterView, maxLength);
        }
        if (dirtyFlagger4 != 0) {
            // Example: after setValue("abc") only bit 0x4 is set, so this pass writes "abc" into
            // both views and skips every styling block.
            TextViewBindingAdapter.setText(this.editText, value);
            TextViewBindingAdapter.setText(this.counterView, value);
        }
        if (dirtyFlagger5 != 0) {
            AppExtensionsKt.setVisible(this.editText, editTextVisible);
            AppExtensionsKt.setVisible(this.counterView, counterViewVisible);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Watchers are attached only on a full pass, so they are registered once per
            // invalidateAll rather than on each text change.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, primaryTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.counterView, null, null, null, secondaryTextWatcher);
        }
        if (dirtyFlagger8 != 0) {
            this.helperView.setEnabled(isEnabled);
        }
        if (dirtyFlagger7 != 0) {
            TextViewBindingAdapter.setText(this.helperView, null);
            AppExtensionsKt.setVisible(this.helperView, false);
        }
    }


    // Two-way binding: writes the edit text's content back into the value

    public InverseBindingListener primaryTextWatcher = new InverseBindingListener() {
        // Created by a field initializer, which runs after the superclass constructor and before
        // invalidateAll, so the listener exists before the first pass attaches it.
        @Override
        public void onChange() {
            // setValue triggers a rebind that pushes the same text into both views; the setText
            // adapter skips a view whose text already matches, so this does not loop.
            String s = TextViewBindingAdapter.getTextString(editText);
            final String value = textValue;
            final InputFieldBinding2 callbackArg_0 = InputFieldBinding2.this;
            if (callbackArg_0 != null) {
                callbackArg_0.setValue(s);
            }
        }
    };


    // Two-way binding: writes the counter view's content back into the value

    public InverseBindingListener secondaryTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Text typed into the counter view takes the same route, so it is copied into the edit
            // text on the next pass.
            String s = TextViewBindingAdapter.getTextString(counterView);
            final String value = textValue;
            final InputFieldBinding2 callbackArg_0 = InputFieldBinding2.this;
            if (callbackArg_0 != null) {
                callbackArg_0.setValue(s);
            }
        }
    };
}
