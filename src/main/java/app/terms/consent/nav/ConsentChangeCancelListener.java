/*
 * Click handler for the consent change confirmation dialog's cancel action: it closes the dialog
 * and reports a false result back through the dialog.
 */
package app.terms.consent.nav;

import android.view.View;

import com.telrobex.android.feature_terms_privacy.ui.consent.detail.ConsentChangeConfirmationDialog;

public final class ConsentChangeCancelListener implements View.OnClickListener {
    public final ConsentChangeConfirmationDialog dialog;

    public ConsentChangeCancelListener(ConsentChangeConfirmationDialog consentChangeConfirmationDialog) {
        this.dialog = consentChangeConfirmationDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConsentChangeConfirmationDialog consentChangeConfirmationDialog = this.dialog;
        // Passing false is the only difference from the confirm listener, which passes true, so
        // the caller can tell a declined change from an accepted one.
        consentChangeConfirmationDialog.popBackWithResult(false);
    }
}
