/*
 * Forwards a consent row's checkbox change to the view holder's callback, sending the row position
 * and the new checked state.
 */
package app.terms.consent.ui;

import android.widget.CompoundButton;

public final class ConsentCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ConsentViewHolder viewHolder;

    public ConsentCheckListener(ConsentViewHolder consentViewHolder) {
        this.viewHolder = consentViewHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ConsentViewHolder consentViewHolder = this.viewHolder;
        // The absolute adapter position is read when the change happens, so the callback gets the
        // row's current position, not the one it had when bound.
        consentViewHolder.onCheckBoxClick.invoke(Integer.valueOf(consentViewHolder.getAbsoluteAdapterPosition()), Boolean.valueOf(z));
    }
}
