// Stand-in for the LINE SDK's com.linecorp.linesdk.auth.LineLoginApi (LINE Login SDK not served): the intent that
// opens the login screen (here LineAuthenticationActivity); its result carries a LineLoginResult under
// "authentication_result".
package com.linecorp.linesdk.auth;

import android.content.Context;
import android.content.Intent;

public final class LineLoginApi {
    private LineLoginApi() {
    }

    public static Intent getLoginIntent(Context context, LineAuthenticationConfig config, LineAuthenticationParams params) {
        // params is ignored here, so the scopes and nonce never reach the login screen, whereas
        // the LINE SDK passes them on with the login request.
        return new Intent(context, LineAuthenticationActivity.class)
                .putExtra(LineAuthenticationActivity.EXTRA_CHANNEL_ID, config.getChannelId());
    }
}
