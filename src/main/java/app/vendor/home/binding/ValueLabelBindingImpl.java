/*
 * Concrete binding that writes the label and value text and switches the row's styling on the
 * highlighted flag. Each setter raises its own dirty bit: 0x1 for highlighted, 0x2 for value and
 * 0x4 for label, with 0x8 for a full refresh. executeBindings restyles only when highlighted or a
 * refresh is pending. It resets each text only when that text's bit or a refresh is pending, so
 * changing the value alone leaves the styling and label untouched.
 */
package app.vendor.home.binding;

import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telrobex.android.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ValueLabelBindingImpl extends ValueLabelBinding {

  // views
  @NonNull
  public final android.widget.FrameLayout mboundView0;

  public ValueLabelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }
  private ValueLabelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.labelText.setTag(null);
    this.valueText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 15, 22 and 95 select highlighted, label and value. The casts throw ClassCastException
    // for a value of the wrong type.
    if (15 == variableId) {
      setHighlighted((Boolean) variable);
    }
    else if (22 == variableId) {
      setLabel((String) variable);
    }
    else if (95 == variableId) {
      setValue((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHighlighted(@Nullable Boolean Highlighted) {
    this.mHighlighted = Highlighted;
    synchronized(this) {
      // Separate bits per variable let executeBindings skip views whose inputs did not change.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void setValue(@Nullable String Value) {
    this.mValue = Value;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(95);
    super.requestRebind();
  }
  @Override
  public void setLabel(@Nullable String Label) {
    this.mLabel = Label;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field/local variables
    java.lang.Boolean highlighted = mHighlighted;
    java.lang.String value = mValue;
    java.lang.String label = mLabel;
    float labelTextSize = 0.0F;
    boolean highlightedBoolean;
    int backgroundColor;
    float valueTextSize;
    int valueTextColor;

    // 0x9 covers the highlighted bit and the full-refresh bit.
    if ((dirtyFlags & 0x9L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(highlighted)
            highlightedBoolean = safeUnbox(highlighted);


            if((dirtyFlags & 0x9L) != 0) {
                if(highlightedBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            // read highlighted ? @color/color_red_100 : @android:color/transparent
            backgroundColor = getColorFromResource(mboundView0, highlightedBoolean ? R.color.color_red_100 : android.R.color.transparent);
            Resources valueTextResources = valueText.getResources();
            // read highlighted ? @dimen/text_size_body_small : @dimen/text_size_h7
            valueTextSize = highlightedBoolean ? valueTextResources.getDimension(R.dimen.text_size_body_small) : valueTextResources.getDimension(R.dimen.text_size_h7);
            // read highlighted ? @dimen/text_size_body_small : @dimen/text_size_h7
            labelTextSize = highlightedBoolean ? labelText.getResources().getDimension(R.dimen.text_size_body_small) : labelText.getResources().getDimension(R.dimen.text_size_h7);
            // read highlighted ? @color/color_grey_1E253A : @color/color_grey_99A2AD
            valueTextColor = getColorFromResource(valueText, highlightedBoolean ? R.color.color_grey_1E253A : R.color.color_grey_99A2AD);
    }
    else {
            // These defaults only satisfy Java's definite-assignment rule. The apply block uses
            // the same 0x9 test, so they never reach a view.
            valueTextSize = 0.0F;
            highlightedBoolean = false;
            backgroundColor = 0;
            valueTextColor = 0;
    }
    if ((dirtyFlags & 0x9L) != 0) {

        // A new ColorDrawable replaces the background on every styling pass.
        this.mboundView0.setBackground(new ColorDrawable(backgroundColor));
        // getDimension returns pixels, so the size is applied with COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        this.labelText.setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize);
        app.core.util.AppExtensionsKt.setBold(this.labelText, highlightedBoolean);
        this.valueText.setTextColor(valueTextColor);
        this.valueText.setTextSize(TypedValue.COMPLEX_UNIT_PX, valueTextSize);
        app.core.util.AppExtensionsKt.setBold(this.valueText, highlightedBoolean);
    }
    // 0xc is the label bit plus the full-refresh bit.
    if ((dirtyFlags & 0xcL) != 0) {

        TextViewBindingAdapter.setText(this.labelText, label);
    }
    // 0xa is the value bit plus the full-refresh bit.
    if ((dirtyFlags & 0xaL) != 0) {

        TextViewBindingAdapter.setText(this.valueText, value);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): highlighted
      flag 1 (0x2L): value
      flag 2 (0x4L): label
      flag 3 (0x8L): null
    flag mapping end*/
}
