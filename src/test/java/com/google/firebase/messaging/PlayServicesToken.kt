/*
 * Seeds Firebase messaging's token store before an app start: it always empties the store, then
 * writes a token only when one is given.
 */
package com.google.firebase.messaging

import android.content.Context
import com.google.firebase.FirebaseApp

/**
 * The host's part of Google Play services, which this machine lacks: the messaging token Play services handed the
 * device on an earlier run, kept where Firebase messaging keeps it, so that `getToken()` answers from it as it does on
 * a device that has one. Without it the token task fails and the app takes its own failure path.
 */
fun cacheMessagingToken(context: Context, token: String?) {
    FirebaseMessaging.clearStoreForTest()
    // The token is stored against the current default sender id and the installed app's version
    // code.
    if (token != null) Store(context).saveToken("", Metadata.getDefaultSenderId(FirebaseApp.getInstance()), token, Metadata(context).appVersionCode)
}
