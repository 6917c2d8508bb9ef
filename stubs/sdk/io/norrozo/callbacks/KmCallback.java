/*
 * Stand-in for the chat SDK's result callback (the SDK and its service are not available here).
 */
package io.norrozo.callbacks;

public interface KmCallback {
    void onSuccess(Object message);

    void onFailure(Object error);
}
