/*
 * Holds the views of an on-screen numeric keypad: the question text, a cancel icon, a card for
 * each digit plus delete and done, an included amount field binding and a step text. The
 * constructor stores each under its own name. A second set of fields repeats the same objects
 * under shorter names, so either name reaches the same view, and a listener set through one is
 * seen through the other.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class KeypadBaseBinding extends ViewDataBinding {
  public final TextView amountQuestionText;

  public final ImageView cancelTypingIcon;

  public final CardView keyDeleteButton;

  public final CardView keyDoneButton;

  public final CardView keyEightButton;

  public final CardView keyFiveButton;

  public final CardView keyFourButton;

  public final CardView keyNineButton;

  public final CardView keyOneButton;

  public final CardView keySevenButton;

  public final CardView keySixButton;

  public final CardView keyThreeButton;

  public final CardView keyTwoButton;

  public final CardView keyZeroButton;

  /**
   * The included amount field binding; typingAmountDisplay and typingAmountContainer below are
   * this same object.
   */
  public final AmountFieldBaseBinding inputField;

  public final TextView typingCurrentPageText;

  // Names the screens use for the views above.
  public final TextView stepText;
  public final TextView questionText;
  public final ImageView cancelButton;
  public final AmountFieldBaseBinding typingAmountDisplay;
  public final AmountFieldBaseBinding typingAmountContainer;
  public final CardView keyOne;
  public final CardView keyTwo;
  public final CardView keyThree;
  public final CardView keyFour;
  public final CardView keyFive;
  public final CardView keySix;
  public final CardView keySeven;
  public final CardView keyEight;
  public final CardView keyNine;
  public final CardView keyZero;
  public final CardView keyDelete;
  public final CardView keyDone;

  public KeypadBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountQuestionText, ImageView cancelTypingIcon, Guideline guideline2,
      CardView keyDeleteButton, CardView keyDoneButton, CardView keyEightButton,
      CardView keyFiveButton, CardView keyFourButton, CardView keyNineButton,
      CardView keyOneButton, CardView keySevenButton, CardView keySixButton,
      CardView keyThreeButton, CardView keyTwoButton, CardView keyZeroButton, View keyboardKeysView,
      AmountFieldBaseBinding inputField, TextView typingCurrentPageText, View typingCurvedView,
      View typingRectView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountQuestionText = amountQuestionText;
    this.cancelTypingIcon = cancelTypingIcon;
    this.keyDeleteButton = keyDeleteButton;
    this.keyDoneButton = keyDoneButton;
    this.keyEightButton = keyEightButton;
    this.keyFiveButton = keyFiveButton;
    this.keyFourButton = keyFourButton;
    this.keyNineButton = keyNineButton;
    this.keyOneButton = keyOneButton;
    this.keySevenButton = keySevenButton;
    this.keySixButton = keySixButton;
    this.keyThreeButton = keyThreeButton;
    this.keyTwoButton = keyTwoButton;
    this.keyZeroButton = keyZeroButton;
    this.inputField = inputField;
    this.typingCurrentPageText = typingCurrentPageText;
    // Aliases: stepText is the page-count text, questionText the question, cancelButton the cancel
    // icon, and each keyX the matching keyXButton card.
    this.stepText = typingCurrentPageText;
    this.questionText = amountQuestionText;
    this.cancelButton = cancelTypingIcon;
    this.typingAmountDisplay = inputField;
    this.typingAmountContainer = inputField;
    this.keyOne = keyOneButton;
    this.keyTwo = keyTwoButton;
    this.keyThree = keyThreeButton;
    this.keyFour = keyFourButton;
    this.keyFive = keyFiveButton;
    this.keySix = keySixButton;
    this.keySeven = keySevenButton;
    this.keyEight = keyEightButton;
    this.keyNine = keyNineButton;
    this.keyZero = keyZeroButton;
    this.keyDelete = keyDeleteButton;
    this.keyDone = keyDoneButton;
  }
}
