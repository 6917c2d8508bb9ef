/*
 * Binds the result page layout to ResultPageBaseBinding. mapBindings fills twenty-three slots,
 * with slot 0 the root ScrollView and slots 1 to 22 taken from sViewsWithIds. The private
 * constructor passes slots 1 to 22 to the base in its parameter order, keeps the ScrollView, tags
 * the root and marks the binding dirty. No variables or observed fields exist, so executeBindings
 * only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrobex.android.R;

public class ResultPageBinding extends ResultPageBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each number is the slot the private constructor reads; the array is sized 23, so slot 22 is
    // the last one.
    sViewsWithIds.put(R.id.colored_view, 1);
    sViewsWithIds.put(R.id.go_back_btn, 2);
    sViewsWithIds.put(R.id.view2, 3);
    sViewsWithIds.put(R.id.guidelineBottom, 4);
    sViewsWithIds.put(R.id.result_image, 5);
    sViewsWithIds.put(R.id.precentage_tv, 6);
    sViewsWithIds.put(R.id.your_interest_tv, 7);
    sViewsWithIds.put(R.id.textView7, 8);
    sViewsWithIds.put(R.id.textView8, 9);
    sViewsWithIds.put(R.id.frameLayout, 10);
    sViewsWithIds.put(R.id.pico_card, 11);
    sViewsWithIds.put(R.id.pico_star_image, 12);
    sViewsWithIds.put(R.id.view3, 13);
    sViewsWithIds.put(R.id.interest_tv, 14);
    sViewsWithIds.put(R.id.interest_precentage, 15);
    sViewsWithIds.put(R.id.saving_tv, 16);
    sViewsWithIds.put(R.id.saving_precentage, 17);
    sViewsWithIds.put(R.id.textView10, 18);
    sViewsWithIds.put(R.id.backHome, 19);
    sViewsWithIds.put(R.id.switch_to_pico, 20);
    sViewsWithIds.put(R.id.textView9, 21);
    sViewsWithIds.put(R.id.circle_ios_arrow, 22);
  }

  @NonNull
  public final ScrollView scrollView;

  /**
   * -1 sets every bit, so a pending rebind is reported until executeBindings stores 0.
   */
  public long dirtyFlags = -1L;
  public ResultPageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)sViewsWithIds));
  }
  private ResultPageBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // The kept views come from these slots: backHomeButton gets bindings[19] (R.id.backHome),
    // goBackButton bindings[2], picoCard bindings[11], precentageText bindings[6], resultImage
    // bindings[5], savingPrecentageText bindings[17], switchToPicoCard bindings[20] and
    // yourInterestText bindings[7].
    super(bindingComponent, root, 0, (Button) bindings[19],(ImageView) bindings[22],(View) bindings[1],(FrameLayout) bindings[10],(ImageView) bindings[2],(Guideline) bindings[4],(TextView) bindings[15],(TextView) bindings[14],(CardView) bindings[11],(ImageView) bindings[12],(TextView) bindings[6],(ImageView) bindings[5],(TextView) bindings[17],(TextView) bindings[16],(CardView) bindings[20],(TextView) bindings[18],(TextView) bindings[8],(TextView) bindings[9],(TextView) bindings[21],(View) bindings[3],(View) bindings[13],(TextView) bindings[7]);
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    // The R.id.dataBinding tag links the root view back to this binding object.
    root.setTag(R.id.dataBinding, this);
    this.invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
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
      dirtyFlags = 1L;
    }
    requestRebind();
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

    /**
     * No variable ids are accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
