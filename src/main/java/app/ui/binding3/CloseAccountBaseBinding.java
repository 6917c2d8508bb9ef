/*
 * Holds typed references to the close-account confirmation layout's action button and text view,
 * and inflates that layout through the data binding library. A subclass maps the layout's views
 * and passes them to the constructor; inflate returns whatever binding the library builds for that
 * layout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

@SuppressWarnings("unchecked")
public abstract class CloseAccountBaseBinding extends ViewDataBinding {
    @NonNull

    public final MaterialButton closeAccountButton;
    @NonNull

    public final AppCompatTextView cancelButton;

    /**
     * Only button and textView are kept, as closeAccountButton and cancelButton; the guideline,
     * image and other text view arguments are accepted but not stored.
     */
    public CloseAccountBaseBinding(Object _bindingComponent, View _root,
                                      int _localFieldCount, MaterialButton button, AppCompatTextView textView,
                                      Guideline guideline, ImageView imageView, TextView textView1,
                                      TextView textView2, Guideline guideline1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeAccountButton = button;
        this.cancelButton = textView;

    }

    public static CloseAccountBaseBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself.
        return inflateInternal(inflater, com.telrobex.android.R.layout.close_account_confirmation_dialog, null, false, null);
    }
}
