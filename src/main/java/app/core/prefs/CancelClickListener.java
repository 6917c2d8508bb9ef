/*
 * Reports a cancelled biometric prompt: clicking any dialog button hands the holder's callback the
 * localized cancellation text and a null code.
 */
package app.core.prefs;

import android.content.DialogInterface;

import com.telrobex.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Вызывается при нажатии на кнопку диалога биометрии и сообщает об отмене аутентификации
 */
public final class CancelClickListener implements DialogInterface.OnClickListener {

    public final BiometricPromptHolder dialog;


    public CancelClickListener(BiometricPromptHolder dialog) {
        this.dialog = dialog;
    }


    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {

        // Read at click time, so later changes to the holder's callback apply; when it is null the
        // click does nothing.
        Function2<String, Integer, Unit> callback = dialog.getCallback();

        if (callback != null) {
            callback.invoke(dialog.context.getString(R.string.label_biometric_authentication_cancelled),
                    null);
        }
    }
}
