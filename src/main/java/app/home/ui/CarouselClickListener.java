/*
 * Forwards a carousel tap to the view holder's onItemClicked function, passing the CarouselUiModel
 * that was captured when this listener was built.
 */
package app.home.ui;

import android.view.View;

import app.home.ui.model.CarouselUiModel;
import kotlin.jvm.internal.Intrinsics;

public final class CarouselClickListener implements View.OnClickListener {
    public final CarouselAdapter.CarouselViewHolder viewHolder;
    public final CarouselUiModel carousel;

    public CarouselClickListener(CarouselAdapter.CarouselViewHolder carouselViewHolder, CarouselUiModel carouselUiModel) {
        this.viewHolder = carouselViewHolder;
        this.carousel = carouselUiModel;
    }

    @Override
    public final void onClick(View view) {
        CarouselAdapter.CarouselViewHolder carouselViewHolder = this.viewHolder;
        CarouselUiModel carouselUiModel = this.carousel;
        // Both captured values are checked on every click; if either is null, the check throws
        // before the callback runs.
        Intrinsics.checkNotNullParameter(carouselViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(carouselUiModel, "$carousel");
        carouselViewHolder.getOnItemClicked().invoke(carouselUiModel);
    }
}
