/*
 * Holds a question page: the question text, header image, page counter, root layout, next button
 * and a nested amount field binding. The constructor stores several of these under more than one
 * field, so the next button, for instance, is reachable as nextButton, continueButton and
 * confirmButton. curvedView, rectView and upperView are accepted and not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class QuestionPageBaseBinding extends ViewDataBinding {
  /**
   * A child binding, so the amount EditText itself is at inputField.amountField.
   */
  @NonNull
  public final AmountFieldBaseBinding inputField;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView currentPageText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button nextButton;

  // Names the screens use for the views above.
  public final TextView stepText;
  public final Button continueButton;
  public final Button confirmButton;
  public final ImageView backButton;
  public final AmountFieldBaseBinding amountField;
  public final AmountFieldBaseBinding amountDisplay;
  public final AmountFieldBaseBinding amountContainer;

  public QuestionPageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AmountFieldBaseBinding inputField, TextView amountQuestionTv, ImageView amoutHeaderIv,
      ImageView backImage, TextView currentPageTv, View curvedView, ConstraintLayout rootLayout,
      Button nextButton, View rectView, View upperView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.questionText = amountQuestionTv;
    this.headerImage = amoutHeaderIv;
    this.currentPageText = currentPageTv;
    this.rootLayout = rootLayout;
    this.nextButton = nextButton;
    this.stepText = currentPageTv;
    this.continueButton = nextButton;
    this.confirmButton = nextButton;
    // backButton is the only field holding the backImage argument.
    this.backButton = backImage;
    this.amountField = inputField;
    // amountField, amountDisplay and amountContainer are the same child binding as inputField.
    this.amountDisplay = inputField;
    this.amountContainer = inputField;
  }
}
