/*
 * Abstract base for bindings of a paged list with a CircleIndicator2 under it, such as
 * BannerBinding. The list is stored once and exposed under three field names.
 */
package app.home.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import me.relex.circleindicator.CircleIndicator2;

public abstract class CarouselBaseBinding extends  ViewDataBinding {
  // views
  @NonNull
  public final CircleIndicator2 indicator;
  @NonNull
  public final RecyclerView recyclerView;

  // The list under the names the auto-scrollers use.

  public final RecyclerView carouselRecycler;

  public final RecyclerView lunchCardRecycler;


  public CarouselBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , CircleIndicator2 indicator
    , RecyclerView recyclerView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.recyclerView = recyclerView;

    // Both aliases refer to the same RecyclerView object, so anything set through one is seen
    // through the others.
    this.carouselRecycler = recyclerView;

    this.lunchCardRecycler = recyclerView;
  }

}
