/*
 * Provides one shared dialog click handler that does nothing and relies on the dialog's own
 * dismissal when a button is tapped.
 */
package about.ui;

import android.content.DialogInterface;

import com.telrobex.android.feature_more.ui.about.AboutFragment;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int ignored = AboutFragment.ZERO;
    }

}
