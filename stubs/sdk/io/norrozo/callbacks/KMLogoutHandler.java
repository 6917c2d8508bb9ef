/*
 * Stand-in for the chat SDK's logout callback (the SDK and its service are not available here).
 */
package io.norrozo.callbacks;

import android.content.Context;

public interface KMLogoutHandler {
    void onSuccess(Context context);

    void onFailure(Exception exception);
}
