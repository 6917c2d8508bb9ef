package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the keypad views a subclass passes in, in parameter order.
 */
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

  public final AmountFieldBaseBinding inputField;

  public final TextView typingCurrentPageText;

  /**
   * Arguments are matched by position, and most are CardView or View. Reordering them still
   * compiles but wires the wrong key to each field. Only the views assigned below are kept.
   */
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
    // inputField is an included binding, not a plain view.
    this.inputField = inputField;
    this.typingCurrentPageText = typingCurrentPageText;
  }
}
