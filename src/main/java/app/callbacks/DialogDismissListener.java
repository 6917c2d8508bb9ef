/*
 * Click handler that dismisses the captured AlertDialog. The dialog reference must be non-null
 * when the button is clicked.
 */
package app.callbacks;

import android.app.AlertDialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
   public final AlertDialog dialog;

   public DialogDismissListener(AlertDialog dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      this.dialog.dismiss();
   }
}
