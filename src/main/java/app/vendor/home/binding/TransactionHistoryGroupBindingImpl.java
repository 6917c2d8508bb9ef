/*
 * Fills a transaction history group row from its model. The title, subtitle, total and two
 * transaction items are read from the group and pushed to the labels and to two included item
 * bindings. Setting the group sets bit 0x1 and requests a rebind. executeBindings then chooses
 * between the daily title and the week-formatted title through the derived bits 0x4 and 0x8. The
 * two included bindings are invalidated, checked and executed alongside this one, so the items are
 * flushed in the same pass as the row.
 */
package app.vendor.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.telrobex.android.R;
import com.telrobex.android.feature_vendor_home.ui.transaction_content.model.TransactionHistoryGroupUiModel;
import com.telrobex.android.feature_vendor_home.ui.transactionhistory.model.TransactionItemUiModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TransactionHistoryGroupBindingImpl extends TransactionHistoryGroupBinding {
  /**
   * The array has eight slots in all. The two containers in slots 4 and 5 each include one
   * transaction item layout, whose bindings land in slots 6 and 7.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
  static {
    sIncludes.setIncludes(4, new String[] {"vendor_transaction_history_list_item"}, new int[] {6}, new int[] {R.layout.vendor_transaction_history_list_item});
    sIncludes.setIncludes(5, new String[] {"vendor_transaction_history_list_item"}, new int[] {7}, new int[] {R.layout.vendor_transaction_history_list_item});
  }
  // views
  @NonNull
  public final CardView mboundView0;
  @NonNull
  public final TextView mboundView1;
  @Nullable
  public final TransactionItemBaseBinding mboundView6;
  @Nullable
  public final TransactionItemBaseBinding mboundView7;

  /* dirty flags
      flag 0 (0x1L): group
      flag 1 (0x2L): everything invalidated
      flag 2 (0x4L): group.isDaily is false
      flag 3 (0x8L): group.isDaily is true
  */
  public long mDirtyFlags = -1L;

  public TransactionHistoryGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, null));
  }
  private TransactionHistoryGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange returns
    // false.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.headerContainer.setTag(null);
    this.contentContainer.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView6 = (TransactionItemBaseBinding) bindings[6];
    setContainedBinding(this.mboundView6);
    this.mboundView7 = (TransactionItemBaseBinding) bindings[7];
    setContainedBinding(this.mboundView7);
    this.dateLabel.setTag(null);
    this.amountLabel.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Children are invalidated too, so a full refresh also rebuilds both included items.
    mboundView6.invalidateAll();
    mboundView7.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The row counts as pending while either included item still has pending work.
    if (mboundView6.hasPendingBindings()) {
      return true;
    }
    if (mboundView7.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Variable id 9 is the group; any other id is rejected with false.
      if (9 == variableId) {
        setGroup((TransactionHistoryGroupUiModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setGroup(@Nullable TransactionHistoryGroupUiModel Group) {
    this.transactionGroup = Group;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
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
    java.lang.String subTitle = null;
    TransactionHistoryGroupUiModel group = this.transactionGroup;
    java.lang.String stringValueOfGroupTitle = null;
    TransactionItemUiModel transaction1 = null;
    java.lang.String total = null;
    TransactionItemUiModel transaction2 = null;
    java.lang.String groupTitle = null;
    boolean groupIsDaily = false;

    // Mask 0x3 means a new group or full invalidation. With a null group every value stays null
    // and isDaily stays false, which selects the weekly branch.
    if ((dirtyFlags & 0x3L) != 0) {



                if (group != null) {
                    // read group.isDaily
                    groupIsDaily = group.isDaily;
                    // read group.total
                    total = group.total;
                    // read group.transaction1
                    transaction1 = group.transaction1;
                    // read group.transaction2
                    transaction2 = group.transaction2;
                    // read group.subTitle
                    subTitle = group.subTitle;
                }
        if((dirtyFlags & 0x3L) != 0) {
            // Bit 0x8 marks a daily group and 0x4 a weekly one. They exist only in this local copy
            // and choose how the title is built below.
            if(groupIsDaily) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        if (group != null) {
          // read group.title
          groupTitle = group.title;
        }

        if ((dirtyFlags & 0x4L) != 0) {
          // weekly groups show the title inside the week label
          stringValueOfGroupTitle = String.format(this.mboundView1.getResources().getString(R.string.value_week), groupTitle);
        }
    }
    // Example: a weekly group titled T shows the week string with T formatted into it, while a
    // daily group shows T unchanged.
    if ((dirtyFlags & 0x3L) != 0) {
        if (!groupIsDaily) {
            groupTitle = stringValueOfGroupTitle;
        }
    }
    else {
        groupTitle = null;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // dateLabel shows group.subTitle and amountLabel shows group.total.
      TextViewBindingAdapter.setText(this.mboundView1, groupTitle);
      // Each included item binding receives its transaction; the change takes effect when
      // executeBindingsOn runs below.
      this.mboundView6.setItem(transaction1);
      this.mboundView7.setItem(transaction2);
      TextViewBindingAdapter.setText(this.dateLabel, subTitle);
      TextViewBindingAdapter.setText(this.amountLabel, total);
    }
    // Runs the children's pending bindings in this same pass, so the items set above appear
    // together with the row texts.
    executeBindingsOn(mboundView6);
    executeBindingsOn(mboundView7);
  }
}
