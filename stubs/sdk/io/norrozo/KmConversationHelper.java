/*
 * Stand-in for the chat SDK's conversation helper (the SDK and its hosted conversations are not
 * available here). Conversations are numbered on the device per signed-in user; opening one checks
 * that it belongs to the user (there is no conversation screen to show). Answers arrive later on the
 * main thread, as the hosted service's would.
 */
package io.norrozo;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.beltabex.mobicomkit.api.account.user.MobiComUserPreference;

import io.norrozo.callbacks.KmCallback;

public final class KmConversationHelper {
    private static final String STORE = "norrozo_conversations";

    private KmConversationHelper() {
    }

    /** Answers the conversation id of the signed-in user through the callback. */
    public static void createOrLaunchConversation(KmConversationBuilder builder, boolean launch, KmCallback callback) {
        String userId = MobiComUserPreference.getInstance(builder.context).getUserId();
        if (userId == null) {
            answer(() -> callback.onFailure("Not logged in"));
            return;
        }
        SharedPreferences store = builder.context.getSharedPreferences(STORE, Context.MODE_PRIVATE);
        int id = store.getInt("user:" + userId, 0);
        if (id == 0 || !builder.singleConversation) {
            id = store.getInt("next", 1);
            store.edit().putInt("next", id + 1).putInt("user:" + userId, id).putString("owner:" + id, userId).apply();
        }
        int conversationId = id;
        answer(() -> callback.onSuccess(conversationId));
    }

    public static void openConversation(Context context, boolean skipConversationList, Integer conversationId, KmCallback callback) {
        String userId = MobiComUserPreference.getInstance(context).getUserId();
        String owner = context.getSharedPreferences(STORE, Context.MODE_PRIVATE).getString("owner:" + conversationId, null);
        if (userId != null && userId.equals(owner)) {
            answer(() -> callback.onSuccess(conversationId));
        } else {
            answer(() -> callback.onFailure("No conversation " + conversationId + " for this user"));
        }
    }

    private static void answer(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
