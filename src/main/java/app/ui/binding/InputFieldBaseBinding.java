/*
 * Keeps the icon, the text input, the submit button, the check box and a title text out of the
 * many views its constructor receives for an input-field layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class InputFieldBaseBinding extends ViewDataBinding {
  public final ImageView icon;

  public final EditText inputEditText;

  public final Button submitButton;

  public final CheckBox checkBox;

  public final TextView titleText;

  // The last-date input under the name its listeners use.
  public final EditText lastDateField;

  public InputFieldBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionText, ImageView expandedIcon, ImageView icon, TextView subtitleText,
      View gradientBackground, TextView hintsText, TextView mainQuestionText, ImageView shrinkIcon,
      CardView shrinkableMessageContainer, EditText inputEditText, Button submitButton,
      CheckBox checkBox, View upperView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.inputEditText = inputEditText;
    this.submitButton = submitButton;
    this.checkBox = checkBox;
    // titleText is the view passed as hintsText, and lastDateField below is the same EditText as
    // inputEditText, so both names reach one view.
    this.titleText = hintsText;
    this.lastDateField = inputEditText;
  }
}
