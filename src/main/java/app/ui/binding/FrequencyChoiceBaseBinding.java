/*
 * Holds the views of a frequency choice screen. The constructor receives every view of the layout
 * but keeps only the back and next buttons and, for each of four choices, its card and its check
 * icon.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class FrequencyChoiceBaseBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final ImageView dailyCheckIcon;

  public final CardView dailyChoice;

  public final Button nextButton;

  public final ImageView oneMonthCheckIcon;

  public final CardView oneMonthChoice;

  public final ImageView oneWeekCheckIcon;

  public final CardView oneWeekChoice;

  public final ImageView twoWeekCheckIcon;

  public final CardView twoWeekChoice;

  public FrequencyChoiceBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountQuestionTv, ImageView amoutHeaderIv, ImageView backBtn,
      TextView currentPageTv, View curvedView, ImageView dailyCheckIv, CardView dailyChoice,
      TextView dailyTv, Button nextButton, ImageView oneMonthCheckIv, CardView oneMonthChoice,
      TextView oneMonthTv, ImageView oneWeekCheckIv, CardView oneWeekChoice, TextView oneWeekTv,
      View rectView, ImageView twoWeekCheckIv, CardView twoWeekChoice, TextView twoWeekTv,
      View upperView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields take their values from parameters with other names, e.g. backBtn becomes
    // backButton and dailyCheckIv becomes dailyCheckIcon.
    this.backButton = backBtn;
    this.dailyCheckIcon = dailyCheckIv;
    this.dailyChoice = dailyChoice;
    this.nextButton = nextButton;
    this.oneMonthCheckIcon = oneMonthCheckIv;
    this.oneMonthChoice = oneMonthChoice;
    this.oneWeekCheckIcon = oneWeekCheckIv;
    this.oneWeekChoice = oneWeekChoice;
    this.twoWeekCheckIcon = twoWeekCheckIv;
    this.twoWeekChoice = twoWeekChoice;
  }
}
