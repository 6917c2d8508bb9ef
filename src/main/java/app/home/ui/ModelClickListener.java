/*
 * Binds one BlogUiModel to a click listener, so each click passes that model to the
 * BlogViewHolder's onItemClicked callback; the clicked view itself is ignored.
 */
package app.home.ui;

import android.view.View;

import app.home.ui.model.BlogUiModel;

public final class ModelClickListener implements View.OnClickListener {

    public final BlogViewHolder owner;
    public final BlogUiModel model;

    public ModelClickListener(BlogViewHolder owner, BlogUiModel model) {
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        owner.getOnItemClicked().invoke(model);
    }
}
