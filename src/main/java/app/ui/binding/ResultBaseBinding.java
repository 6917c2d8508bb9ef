/*
 * Keeps only the back-home button, the go-back icon and the result image from the views passed in
 * for a result screen, storing backHome and goBackBtn under longer field names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ResultBaseBinding extends ViewDataBinding {
  public final Button backHomeButton;

  public final ImageView goBackButton;

  public final ImageView resultImage;

  public ResultBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backHome, View coloredView, TextView error, TextView errorMessage,
      ImageView goBackBtn, Guideline guidelineBottom, ImageView resultImage, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backHomeButton = backHome;
    this.goBackButton = goBackBtn;
    this.resultImage = resultImage;
  }
}
