/*
 * Stand-in for the chat SDK's session preferences (the SDK is not available here): the signed-in
 * chat user's id and password, kept in the device's shared preferences.
 */
package com.beltabex.mobicomkit.api.account.user;

import android.content.Context;
import android.content.SharedPreferences;

public class MobiComUserPreference {
    private final SharedPreferences preferences;

    private MobiComUserPreference(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("norrozo_session", Context.MODE_PRIVATE);
    }

    public static MobiComUserPreference getInstance(Context context) {
        return new MobiComUserPreference(context);
    }

    public String getUserId() {
        return preferences.getString("userId", null);
    }

    public String getPassword() {
        return preferences.getString("password", null);
    }

    /** Records the session's user; null ends the session. */
    public void setUser(String userId, String password) {
        preferences.edit().putString("userId", userId).putString("password", password).apply();
    }
}
