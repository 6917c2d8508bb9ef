/*
 * Click handler for the consent change confirmation dialog's confirm action: it closes the dialog
 * and reports a true result back through the dialog.
 */
package app.terms.consent.nav;

import android.view.View;

import com.telrobex.android.feature_terms_privacy.ui.consent.detail.ConsentChangeConfirmationDialog;

public final class ConsentChangeConfirmListener implements View.OnClickListener {
    public final ConsentChangeConfirmationDialog dialog;

    public ConsentChangeConfirmListener(ConsentChangeConfirmationDialog consentChangeConfirmationDialog) {
        this.dialog = consentChangeConfirmationDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConsentChangeConfirmationDialog consentChangeConfirmationDialog = this.dialog;
        // Passing true is the only difference from the cancel listener, which passes false, so the
        // caller can tell an accepted change from a declined one.
        consentChangeConfirmationDialog.popBackWithResult(true);
    }
}
