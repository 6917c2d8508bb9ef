/*
 * Stand-in for the chat SDK's entry point (the SDK and its hosted chat service are not available
 * here). It keeps the chat session on the device: init records the app id, login stores the user
 * as the session's user and contact, logout forgets the session. Login answers later on the main
 * thread, as the hosted service's answer would arrive.
 */
package io.norrozo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.beltabex.mobicomkit.api.account.register.RegistrationResponse;
import com.beltabex.mobicomkit.api.account.user.MobiComUserPreference;
import com.beltabex.mobicomkit.contact.AppContactService;

import io.norrozo.callbacks.KMLoginHandler;
import io.norrozo.callbacks.KMLogoutHandler;
import io.norrozo.users.KMUser;

public final class Norrozo {
    private static String appId;

    private Norrozo() {
    }

    public static void init(Context context, String applicationId) {
        appId = applicationId;
    }

    public static boolean isLoggedIn(Context context) {
        return MobiComUserPreference.getInstance(context).getUserId() != null;
    }

    public static void login(Context context, KMUser user, KMLoginHandler handler) {
        if (appId == null || appId.isEmpty()) {
            handler.onFailure(null, new IllegalStateException("Norrozo.init was not called"));
            return;
        }
        if (user.getUserId() == null || user.getUserId().isEmpty()) {
            handler.onFailure(null, new IllegalArgumentException("The user has no id"));
            return;
        }
        new AppContactService(context).upsert(user);
        MobiComUserPreference.getInstance(context).setUser(user.getUserId(), user.getPassword());
        RegistrationResponse response = new RegistrationResponse(user.getUserId(), appId);
        new Handler(Looper.getMainLooper()).post(() -> handler.onSuccess(response, context));
    }

    public static void logout(Context context, KMLogoutHandler handler) {
        MobiComUserPreference.getInstance(context).setUser(null, null);
        handler.onSuccess(context);
    }
}
