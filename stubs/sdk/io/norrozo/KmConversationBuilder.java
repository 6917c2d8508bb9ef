/*
 * Stand-in for the chat SDK's conversation builder (the SDK is not available here): what the
 * conversation to create or find is.
 */
package io.norrozo;

import android.content.Context;

public class KmConversationBuilder {
    final Context context;
    boolean singleConversation;

    public KmConversationBuilder(Context context) {
        this.context = context;
    }

    /** With true the signed-in user keeps one conversation, found again on every call. */
    public KmConversationBuilder setSingleConversation(boolean singleConversation) {
        this.singleConversation = singleConversation;
        return this;
    }
}
