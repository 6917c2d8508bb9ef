/*
 * Stand-in for the chat SDK's login callback (the SDK and its service are not available here).
 */
package io.norrozo.callbacks;

import android.content.Context;

import com.beltabex.mobicomkit.api.account.register.RegistrationResponse;

public interface KMLoginHandler {
    void onSuccess(RegistrationResponse registrationResponse, Context context);

    void onFailure(RegistrationResponse registrationResponse, Exception exception);
}
