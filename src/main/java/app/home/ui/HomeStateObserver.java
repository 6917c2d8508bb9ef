/*
 * Reacts to home screen state. On a Success it loads the lunch-card list into the bottom pager and
 * the carousel list into the balance pager; on an Error it shows the wrapped exception. Both
 * pagers are set up the same way: refresh the adapter, attach a new PagerSnapHelper, link the
 * CircleIndicator2 to it, add a scroll listener and restart auto-scrolling on a fragment handler.
 * The fragment's binding and adapters must exist before a list arrives, and any other Resource
 * type is ignored.
 */
package app.home.ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.telrobex.android.feature_home.ui.HomeFragment;

import app.data.state.Resource;
import app.home.binding.CarouselBaseBinding;
import app.home.binding.HomeBinding;
import app.home.ui.model.CarouselUiModel;
import app.home.ui.model.LunchCardUiModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Objects;

import me.relex.circleindicator.CircleIndicator2;

public final class HomeStateObserver implements Observer {
    public final HomeFragment fragment;

    public HomeStateObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        HomeFragment homeFragment = this.fragment;
        // The observed value is cast to Resource, so any other type throws ClassCastException.
        Resource resource = (Resource) obj;
        int i = HomeFragment.INIT_MARKER;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(resource, "it");
        // A null view state or a null list skips only that pager's setup, so each list is handled
        // on its own.
        if (resource instanceof Resource.Success) {
            HomeViewState homeViewState = (HomeViewState) ((Resource.Success) resource).getData();
            if (homeViewState != null) {
                List<LunchCardUiModel> list = homeViewState.getLunchCardData();
                if (list != null) {
                    LunchCardAdapter lunchCardAdapter = homeFragment.lunchCardAdapter;
                    // Throws NullPointerException if the fragment has not created this adapter
                    // yet.
                    Objects.requireNonNull(lunchCardAdapter);
                    Intrinsics.checkNotNullParameter(list, "value");
                    lunchCardAdapter.setCards(list);
                    // notifyDataSetChanged rebinds every row, since no per-item change set is
                    // computed.
                    lunchCardAdapter.notifyDataSetChanged();
                    HomeBinding homeBinding = homeFragment.binding;
                    if (homeBinding == null) {
                        // Every read of binding repeats this check; an unset binding throws
                        // UninitializedPropertyAccessException naming binding.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The indicator is VISIBLE (0) only when there are two or more cards; one card
                    // or none sets it GONE (8).
                    homeBinding.bottomLayout.indicator.setVisibility(homeFragment.lunchCardAdapter.getItemCount() > 1 ? 0 : 8);
                    SnapHelper snapHelper = new PagerSnapHelper();
                    HomeBinding homeBinding2 = homeFragment.binding;
                    if (homeBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The same adapter instance is set again on every emission.
                    homeBinding2.bottomLayout.recyclerView.setAdapter(homeFragment.lunchCardAdapter);
                    HomeBinding homeBinding3 = homeFragment.binding;
                    if (homeBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // SnapHelper.attachToRecyclerView throws IllegalStateException if the list
                    // already has an OnFlingListener, which a helper from an earlier emission
                    // leaves behind, so the listener is cleared first.
                    homeBinding3.bottomLayout.recyclerView.setOnFlingListener(null);
                    HomeBinding homeBinding4 = homeFragment.binding;
                    if (homeBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    snapHelper.attachToRecyclerView(homeBinding4.bottomLayout.recyclerView);
                    HomeBinding homeBinding5 = homeFragment.binding;
                    if (homeBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CarouselBaseBinding carouselBaseBinding = homeBinding5.bottomLayout;
                    CircleIndicator2 circleIndicator2 = carouselBaseBinding.indicator;
                    RecyclerView recyclerView = carouselBaseBinding.recyclerView;
                    // The indicator is given the same snap helper, so its dots follow the page the
                    // list snaps to.
                    circleIndicator2.attachToRecyclerView(recyclerView, snapHelper);
                    HomeBinding homeBinding6 = homeFragment.binding;
                    if (homeBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeBinding6.bottomLayout.recyclerView.addOnScrollListener(new AutoScrollIdleListener(homeFragment));
                    // Every pending callback on this handler is removed before posting, so only
                    // the new scroller is waiting; it first runs 4000 ms later.
                    homeFragment.lunchCardScrollHandler.removeCallbacksAndMessages(null);
                    CarouselAutoScroller carouselAutoScroller = new CarouselAutoScroller(homeFragment);
                    homeFragment.lunchCardScrollHandler.postDelayed(carouselAutoScroller, 4000L);
                }
            }
            if (homeViewState != null) {
                List<CarouselUiModel> list2 = homeViewState.getCarousels();
                if (list2 != null) {
                    CarouselAdapter carouselAdapter = homeFragment.carouselAdapter;
                    Objects.requireNonNull(carouselAdapter);
                    Intrinsics.checkNotNullParameter(list2, "value");
                    carouselAdapter.setCarousels(list2);
                    carouselAdapter.notifyDataSetChanged();
                    // The carousel list is set up the same way on the balance pager, with its own
                    // snap helper, scroll listener and handler.
                    SnapHelper snapHelper2 = new PagerSnapHelper();
                    HomeBinding homeBinding7 = homeFragment.binding;
                    if (homeBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeBinding7.balanceLayout.recyclerView.setAdapter(homeFragment.carouselAdapter);
                    HomeBinding homeBinding8 = homeFragment.binding;
                    if (homeBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeBinding8.balanceLayout.recyclerView.setOnFlingListener(null);
                    HomeBinding homeBinding9 = homeFragment.binding;
                    if (homeBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    snapHelper2.attachToRecyclerView(homeBinding9.balanceLayout.recyclerView);
                    HomeBinding homeBinding10 = homeFragment.binding;
                    if (homeBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CarouselBaseBinding carouselBaseBinding2 = homeBinding10.balanceLayout;
                    CircleIndicator2 circleIndicator22 = carouselBaseBinding2.indicator;
                    RecyclerView recyclerView2 = carouselBaseBinding2.recyclerView;
                    circleIndicator22.attachToRecyclerView(recyclerView2, snapHelper2);
                    HomeBinding homeBinding11 = homeFragment.binding;
                    if (homeBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    homeBinding11.balanceLayout.recyclerView.addOnScrollListener(new ScrollIdleAutoSlideListener(homeFragment));
                    // As with the bottom pager, clearing the handler first leaves a single pending
                    // scroller, due after 4000 ms.
                    homeFragment.carouselScrollHandler.removeCallbacksAndMessages(null);
                    LunchCardAutoScroller lunchCardAutoScroller = new LunchCardAutoScroller(homeFragment);
                    homeFragment.carouselScrollHandler.postDelayed(lunchCardAutoScroller, 4000L);
                }
            }
        } else if (resource instanceof Resource.Error) {
            // showError runs only when getContentIfNotHandled returns a non-null exception.
            Exception exception = (Exception) ((Resource.Error) resource).getException().getContentIfNotHandled();
            if (exception != null) {
                homeFragment.showError(exception);
            }
        }
    }
}
