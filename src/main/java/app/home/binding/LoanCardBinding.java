/*
 * Fills a home card from a LunchCardUiModel and picks texts, visibility and background by two
 * tests: whether the item is a loan card, and whether it belongs to an employee. setItem stores
 * the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings then takes and clears the flags under the lock and rewrites every view whenever
 * either low bit was set. Extra bits are OR-ed into the local flag copy to steer branches. Besides
 * the two low bits, only 0x8, 0x40, 0x400 and 0x800 are read back.
 */
package app.home.binding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.telrobex.android.R;

import app.core.util.AppExtensionsKt;
import app.home.ui.model.LunchCardUiModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class LoanCardBinding extends CardBaseBinding {
  // views
  public final MaterialCardView cardView;
  public final ConstraintLayout contentLayout;
  public final TextView footerText;

  public LoanCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots are mapped with no id map: the card view is at 0, the content layout at 1, and
    // the rest are as assigned below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
  }
  // mapBindings has to run before the super constructor, so the mapped views are passed through here
  private LoanCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order and parameter order differ. titleText is slot 2, subtitleText slot 4, dateText
    // slot 5, logoImage slot 6, balanceText slot 7 and pointsText slot 8, with footerText at slot
    // 3.
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        );
    this.logoImage.setTag(null);
    this.pointsText.setTag(null);
    this.dateText.setTag(null);
    this.subtitleText.setTag(null);
    this.titleText.setTag(null);
    this.balanceText.setTag(null);
    this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    this.contentLayout = (ConstraintLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.footerText = (TextView) bindings[3];
    this.footerText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for a full refresh, so executeBindings rewrites every view even when no
        // item has been set.
        dirtyFlags = 0x2;
    }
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setItem(@Nullable LunchCardUiModel Item) {
    this.item = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that its item property changed before the rebind runs.
    notifyPropertyChanged(9);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are copied and cleared under the lock. A setItem that runs during this pass
      // therefore sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // item is read once, and the rest of the method uses this local copy.
    LunchCardUiModel item = this.item;
    long itemDirty = dirtyFlags & 3L;
    boolean itemIsLoanCard;
    boolean itemIsEmployee;
    boolean itemIsNotLoanCard;
    String validUntilLabel;
    Drawable contentBackground;
    String itemBalance;
    String itemExpireDate;
    // A set low bit means an item change or a full refresh is pending. A null item is treated as a
    // lunch card with no employee, no balance and no expiry date.
    if (itemDirty != 0L) {
        if (item != null) {
            itemBalance = item.formatBalance();
            itemIsLoanCard = item.isLoanCard();
            itemIsEmployee = item.isEmployee();
            itemExpireDate = item.formatExpireDate();
        }
        else {
            itemIsLoanCard = false;
            itemIsEmployee = false;
            itemBalance = null;
            itemExpireDate = null;
        }
        if (itemDirty != 0L) {
            long flags;
            long extraFlag;
            // These bits only steer later branches in this call. 0x40 marks a card that is not a
            // loan card and is read again for the points label.
            if (itemIsLoanCard) {
                flags = dirtyFlags | 0x80L;
                extraFlag = 512L;
            }
            else {
                flags = dirtyFlags | 0x40L;
                extraFlag = 256L;
            }
            dirtyFlags = flags | extraFlag;
        }
        if ((dirtyFlags & 3L) != 0L) {
            if (itemIsEmployee) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
        }
        if ((dirtyFlags & 0x40L) != 0L) {
            dirtyFlags |= itemIsEmployee ? 131072L : 65536L;
        }
        itemIsNotLoanCard = !itemIsLoanCard;
        if ((dirtyFlags & 3L) != 0L) {
            long flags;
            long extraFlag;
            // Bit 0x8 is set only for cards that are not loan cards, and it gates the title
            // computed below.
            if (itemIsNotLoanCard) {
                flags = dirtyFlags | 8L | 0x20L;
                extraFlag = 32768L;
            }
            else {
                flags = dirtyFlags | 4L | 0x10L;
                extraFlag = 16384L;
            }
            dirtyFlags = flags | extraFlag;
        }
        Resources resources;
        int labelId;
        // The valid-until label and the background both follow the card type. A loan card gets
        // label_loan_card_valid_until and bg_loan_card; any other card gets the lunch-card pair.
        if (itemIsNotLoanCard) {
            resources = balanceText.getResources();
            labelId = R.string.label_lunch_card_valid_until;
        }
        else {
            resources = balanceText.getResources();
            labelId = R.string.label_loan_card_valid_until;
        }
        validUntilLabel = resources.getString(labelId);
        contentBackground = AppCompatResources.getDrawable(contentLayout.getContext(), itemIsNotLoanCard ? R.drawable.bg_lunch_card : R.drawable.bg_loan_card);
    }
    else {
        validUntilLabel = null;
        contentBackground = null;
        itemIsNotLoanCard = false;
        itemIsLoanCard = false;
        itemIsEmployee = false;
        itemBalance = null;
        itemExpireDate = null;
    }
    // Within one pass, bit 0x400 is set for non-employees and 0x800 for employees, so at most one
    // of the two shop names is read from the item.
    String itemShopName = (0x400L & dirtyFlags) != 0L && item != null ? item.getShopName() : null;
    String itemEmployeeShopName = (0x800L & dirtyFlags) != 0L && item != null ? item.getShopLabel() : null;
    long titleDirty = dirtyFlags & 8L;
    String title;
    // For cards that are not loan cards, the title is label_lunch_card_title for employees and
    // label_card_my_shop otherwise. Loan cards get their title further down.
    if (titleDirty != 0L) {
        boolean isEmployee;
        if (item != null) {
            isEmployee = item.isEmployee();
        }
        else {
            isEmployee = false;
        }
        if (titleDirty != 0L) {
            dirtyFlags |= isEmployee ? 8192L : 4096L;
        }
        Resources resources;
        int titleId;
        if (isEmployee) {
            resources = titleText.getResources();
            titleId = R.string.label_lunch_card_title;
        }
        else {
            resources = titleText.getResources();
            titleId = R.string.label_card_my_shop;
        }
        title = resources.getString(titleId);
    }
    else {
        title = null;
    }
    long bindDirty = dirtyFlags & 3L;
    boolean showDetails;
    // Details are shown for loan cards and for employees' cards. A non-employee lunch card hides
    // both the shop text and the valid-until label.
    if (bindDirty != 0L) {
        if (itemIsLoanCard) {
            showDetails = true;
        }
        else {
            showDetails = itemIsEmployee;
        }
    }
    else {
        showDetails = false;
    }
    // Cards that are not loan cards get label_lunch_card_points for employees and
    // label_today_balance otherwise; loan cards replace this below.
    String pointsLabel = (dirtyFlags & 0x40L) != 0L
            ? subtitleText.getResources().getString(itemIsEmployee ? R.string.label_lunch_card_points : R.string.label_today_balance)
            : null;
    String shopLabel;
    // Loan cards override the title and the points label here. Worked case: a loan card for a
    // non-employee ends with label_loan_card_title, label_loan_card_points, the item's shop name,
    // details shown, the logo hidden and bg_loan_card.
    if (bindDirty != 0L) {
        if (!itemIsNotLoanCard) {
            title = titleText.getResources().getString(R.string.label_loan_card_title);
        }
        if (itemIsLoanCard) {
            pointsLabel = subtitleText.getResources().getString(R.string.label_loan_card_points);
        }
        shopLabel = itemIsEmployee ? itemEmployeeShopName : itemShopName;
    }
    else {
        title = null;
        pointsLabel = null;
        shopLabel = null;
    }
    // Views are touched only when a low bit was set. pointsText shows the shop label, dateText the
    // formatted balance, balanceText the valid-until label and footerText the formatted expiry
    // date.
    if (bindDirty != 0L) {
        AppExtensionsKt.setVisible(logoImage, itemIsNotLoanCard);
        TextViewBindingAdapter.setText(pointsText, shopLabel);
        AppExtensionsKt.setVisible(pointsText, showDetails);
        TextViewBindingAdapter.setText(dateText, itemBalance);
        TextViewBindingAdapter.setText(subtitleText, pointsLabel);
        TextViewBindingAdapter.setText(titleText, title);
        TextViewBindingAdapter.setText(balanceText, validUntilLabel);
        AppExtensionsKt.setVisible(balanceText, showDetails);
        contentLayout.setBackground(contentBackground);
        TextViewBindingAdapter.setText(footerText, itemExpireDate);
    }
  }
  // dirty flag
  public  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No id is accepted here, so item can only be set through setItem.
        return false;
    }

    public LunchCardUiModel getItem() {
        return item;
    }
}
