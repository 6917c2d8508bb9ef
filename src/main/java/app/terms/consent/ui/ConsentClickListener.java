/*
 * Forwards a tap on a consent row's title to the view holder's title callback with the row
 * position.
 */
package app.terms.consent.ui;

import android.view.View;

public final class ConsentClickListener implements View.OnClickListener {
    public final ConsentViewHolder viewHolder;

    public ConsentClickListener(ConsentViewHolder consentViewHolder) {
        this.viewHolder = consentViewHolder;
    }

    @Override
    public final void onClick(View view) {
        ConsentViewHolder consentViewHolder = this.viewHolder;
        // The position is read when the tap happens, so a row that has moved reports its current
        // index.
        consentViewHolder.onTitleClick.invoke(Integer.valueOf(consentViewHolder.getAbsoluteAdapterPosition()));
    }
}
