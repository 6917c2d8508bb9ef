/*
 * Stand-in for the chat SDK's settings (the SDK and its service are not available here): the chat
 * context values are kept on the device.
 */
package io.norrozo;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public final class KmSettings {
    private KmSettings() {
    }

    public static void updateChatContext(Context context, Map<String, String> values) {
        SharedPreferences.Editor editor = context.getSharedPreferences("norrozo_chat_context", Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }
}
