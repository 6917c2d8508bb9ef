/*
 * Declares the view references and setters for a seven-day balance chart layout, with one progress
 * bar and one value label per day plus a title. The concrete binding stores the model and title in
 * viewState and title and reads them back when it applies changes. Callers go through setViewState
 * and setTitle rather than the fields, because only the setters mark the data dirty and request a
 * rebind.
 */
package app.ui.balance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.graph.model.WeeklyGraphUiModel;

public abstract class BalanceBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    /**
     * Numbered pairs are not in weekday order: in the binding implementation pair 1 is Friday, 2
     * Monday, 3 Saturday, 4 Sunday, 5 Thursday, 6 Tuesday and 7 Wednesday.
     */
    public final ProgressBar progressBar1;
    public final TextView valueText1;
    public final LinearLayout maxBalanceLayout;
    public final TextView titleText;
    public final ProgressBar progressBar2;
    public final TextView valueText2;
    public final ProgressBar progressBar3;
    public final TextView valueText3;
    public final ProgressBar progressBar4;
    public final TextView valueText4;
    public final ProgressBar progressBar5;
    public final TextView valueText5;
    public final ProgressBar progressBar6;
    public final TextView valueText6;
    public final ProgressBar progressBar7;
    public final TextView valueText7;
    /**
     * Assigning this field directly does not schedule a rebind; setViewState also marks it dirty.
     */
    public WeeklyGraphUiModel viewState;
    public String title;

    /**
     * Receives every view found in the layout; the image views and spaces are accepted but not
     * kept as fields.
     */
    public BalanceBinding(Object object,
                          View view,
                          int n,
                          ConstraintLayout constraintLayout,
                          ImageView imageView,
                          ImageView imageView2,
                          ImageView imageView3,
                          ProgressBar progressBar,
                          TextView textView,
                          LinearLayout linearLayout,
                          TextView textView2,
                          ProgressBar progressBar2,
                          TextView textView3,
                          ProgressBar progressBar3,
                          TextView textView4,
                          Space space,
                          Space space2,
                          ProgressBar progressBar4,
                          TextView textView5,
                          ProgressBar progressBar5,
                          TextView textView6,
                          ProgressBar progressBar6,
                          TextView textView7,
                          ProgressBar progressBar7,
                          TextView textView8) {

        super(object, view, n);
        this.rootLayout = constraintLayout;
        this.progressBar1 = progressBar;
        this.valueText1 = textView;
        this.maxBalanceLayout = linearLayout;
        this.titleText = textView2;
        this.progressBar2 = progressBar2;
        this.valueText2 = textView3;
        this.progressBar3 = progressBar3;
        this.valueText3 = textView4;
        this.progressBar4 = progressBar4;
        this.valueText4 = textView5;
        this.progressBar5 = progressBar5;
        this.valueText5 = textView6;
        this.progressBar6 = progressBar6;
        this.valueText6 = textView7;
        this.progressBar7 = progressBar7;
        this.valueText7 = textView8;
    }

    /**
     * Implementations store the model and request a rebind of the progress bars and labels.
     */
    public abstract void setViewState(WeeklyGraphUiModel weeklyGraphUiModel);

    /**
     * Implementations store the text and request a rebind of the title label.
     */
    public abstract void setTitle(String string);
}
