/*
 * Declares the latest-posts section's labels and list, with a bindable BlogAdapter for the list.
 * The constructor keeps no field for the section title label. The home screen reaches the list and
 * the view-all label through the alias fields.
 */
package app.home.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.ui.BlogAdapter;

public abstract class LatestPostsBinding extends ViewDataBinding {

  @NonNull public final TextView labelViewAll;

  @NonNull public final RecyclerView postsList;

  @Bindable public BlogAdapter mAdapter;

  // The list and the view-all label under the names the home screen uses.
  public final RecyclerView recyclerView;
  public final TextView clickableView;

  public LatestPostsBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      TextView labelLatestPosts,
      TextView labelViewAll,
      RecyclerView postsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelViewAll = labelViewAll;
    this.postsList = postsList;
    // Both aliases hold the same objects as postsList and labelViewAll, so either name works on
    // the same view.
    this.recyclerView = this.postsList;
    this.clickableView = this.labelViewAll;
  }

  public abstract void setAdapter(@Nullable BlogAdapter adapter);
}
