/*
 * Declares the base binding for the vendor home screen. It keeps the cards, labels, menu icon and
 * weekly graph that the home view model drives, plus the view model itself. inflate creates the
 * concrete binding from the home fragment layout. setViewModel is left to that subclass, which
 * marks the change and schedules a rebind.
 */
package app.vendor.home.binding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.telrobex.android.feature_vendor_home.ui.home.VendorHomeViewModel;
import com.telrobex.android.library_weekly_graph.ui.WeeklyGraph;

public abstract class VendorHomeBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public VendorHomeViewModel viewModel;

  public final TextView balanceLabel;

  public final MaterialCardView balanceCard;

  public final MaterialCardView graphCard;

  public final AppCompatImageView menuIcon;

  public final TextView titleLabel;

  public final MaterialCardView transactionCard;

  public final WeeklyGraph weeklyGraphView;

  /**
   * Several fields take a differently named argument: balanceCard is balanceCardView, graphCard is
   * weeklyBalanceView, menuIcon is toolbar, titleLabel is weeklyAmount and transactionCard is
   * todayTransactionCardView. The guidelines, backgrounds, space, title and weeklyTitle views are
   * not stored.
   */
  public VendorHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balanceLabel, Guideline endGuideline, View headerBackground, View middleBg,
      MaterialCardView balanceCardView, Space space, Guideline startGuideline, TextView title,
      MaterialCardView todayTransactionCardView, AppCompatImageView toolbar, TextView weeklyAmount,
      MaterialCardView weeklyBalanceView, WeeklyGraph weeklyGraph, TextView weeklyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceLabel = balanceLabel;
    this.balanceCard = balanceCardView;
    this.graphCard = weeklyBalanceView;
    this.menuIcon = toolbar;
    this.titleLabel = weeklyAmount;
    this.transactionCard = todayTransactionCardView;
    this.weeklyGraphView = weeklyGraph;
  }

  public abstract void setViewModel(@Nullable VendorHomeViewModel viewModel);

    /**
     * Inflates without a parent and without attaching; the caller places the returned root itself.
     */
    public static VendorHomeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VendorHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.telrobex.android.R.layout.vendor_home_fragment, root, attachToRoot, null);
    }
}
