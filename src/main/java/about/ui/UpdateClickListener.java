/*
 * Opens the store's details page for the running app when the dialog's update button is tapped.
 * The link is built from the fragment's own package name, so the fragment must still be attached
 * when the click arrives.
 */
package about.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.telrobex.android.feature_more.ui.about.AboutFragment;

/**
 * "Update" in the new-version dialog: opens the app's store page.
 */
public final class UpdateClickListener implements DialogInterface.OnClickListener {
    public final AboutFragment fragment;

    public UpdateClickListener(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String packageName = fragment.requireContext().getPackageName();
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }
}
