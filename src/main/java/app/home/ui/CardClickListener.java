/*
 * Forwards a card tap to the view holder's onItemClicked function, passing the LunchCardUiModel
 * that was captured when this listener was built.
 */
package app.home.ui;

import android.view.View;

import app.home.ui.model.LunchCardUiModel;
import kotlin.jvm.internal.Intrinsics;

public final class CardClickListener implements View.OnClickListener {
    public final LunchCardAdapter.LunchCardViewHolder viewHolder;
    public final LunchCardUiModel card;

    public CardClickListener(LunchCardAdapter.LunchCardViewHolder lunchCardViewHolder, LunchCardUiModel lunchCardUiModel) {
        this.viewHolder = lunchCardViewHolder;
        this.card = lunchCardUiModel;
    }

    @Override
    public final void onClick(View view) {
        LunchCardAdapter.LunchCardViewHolder lunchCardViewHolder = this.viewHolder;
        LunchCardUiModel lunchCardUiModel = this.card;
        // Both captured values are checked on every click; if either is null, the check throws
        // before the callback runs.
        Intrinsics.checkNotNullParameter(lunchCardViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(lunchCardUiModel, "$card");
        lunchCardViewHolder.getOnItemClicked().invoke(lunchCardUiModel);
    }
}
