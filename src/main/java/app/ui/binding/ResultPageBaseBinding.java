/*
 * Holds the result page views that screens act on: two back controls, two cards, a result image
 * and three texts. The constructor accepts twenty-two views, keeps those eight and drops the rest,
 * including the arrow, guideline, frame, several texts and plain views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ResultPageBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button backHomeButton;

  @NonNull
  public final ImageView goBackButton;

  @NonNull
  public final CardView picoCard;

  @NonNull
  public final TextView precentageText;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final TextView savingPrecentageText;

  @NonNull
  public final CardView switchToPicoCard;

  @NonNull
  public final TextView yourInterestText;

  public ResultPageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backHomeButton, ImageView circleArrow, View coloredView, FrameLayout frameLayout,
      ImageView goBackButton, Guideline guidelineBottom, TextView interestPrecentage,
      TextView interestText, CardView picoCard, ImageView picoStarImage, TextView precentageText,
      ImageView resultImage, TextView savingPrecentageText, TextView savingText,
      CardView switchToPicoCard, TextView textView10, TextView textView8, TextView textView9,
      TextView textView11, View view, View view3, TextView yourInterestText) {
    super(_bindingComponent, _root, _localFieldCount);
    // backHomeButton and goBackButton are separate controls: one is a Button, the other an
    // ImageView.
    this.backHomeButton = backHomeButton;
    this.goBackButton = goBackButton;
    // picoCard and switchToPicoCard are two distinct cards.
    this.picoCard = picoCard;
    this.precentageText = precentageText;
    this.resultImage = resultImage;
    this.savingPrecentageText = savingPrecentageText;
    this.switchToPicoCard = switchToPicoCard;
    this.yourInterestText = yourInterestText;
  }
}
