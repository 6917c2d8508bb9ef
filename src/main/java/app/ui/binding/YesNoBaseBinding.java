/*
 * Holds a yes/no question page's question text, an image and its two answer buttons. The
 * constructor accepts nine views and keeps four, dropping the page counter text and the curved,
 * rect and upper views among the rest.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class YesNoBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView questionText;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final Button noButton;

  @NonNull
  public final Button yesButton;

  public YesNoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountQuestionTv, ImageView amoutHeaderIv, ImageView backImage,
      TextView currentPageTv, View curvedView, Button noButton, View rectView, View upperView,
      Button yesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.questionText = amountQuestionTv;
    this.headerImage = backImage;
    this.noButton = noButton;
    this.yesButton = yesButton;
  }
}
