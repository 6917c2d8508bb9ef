// Stand-in for the LINE SDK's login screen (LINE Login SDK not served; LINE's app and web login can't be had
// here). It asks "log in with LINE?" and answers with RESULT_OK and a LineLoginResult under
// "authentication_result": success with an id token for this device's LINE user (an unsigned OpenID token whose
// subject is a LINE user id made once per device and kept), or cancel. The back key cancels too.
package com.linecorp.linesdk.auth;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.linecorp.linesdk.LineIdToken;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class LineAuthenticationActivity extends Activity {
    static final String EXTRA_CHANNEL_ID = "channel_id";
    static final String RESULT_KEY = "authentication_result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("LINE: log in to " + getIntent().getStringExtra(EXTRA_CHANNEL_ID) + "?");
        Button login = new Button(this);
        login.setText("Log in");
        login.setOnClickListener(v -> finishWith(LineLoginResult.success(new LineIdToken(idToken()))));
        Button cancel = new Button(this);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> finishWith(LineLoginResult.canceled()));
        layout.addView(title);
        layout.addView(login);
        layout.addView(cancel);
        setContentView(layout);
    }

    @Override
    public void onBackPressed() {
        finishWith(LineLoginResult.canceled());
    }

    private void finishWith(LineLoginResult result) {
        setResult(RESULT_OK, new Intent().putExtra(RESULT_KEY, result));
        finish();
    }

    /** header.payload. of an unsigned JWT: issuer LINE, subject this device's LINE user, audience the channel. */
    private String idToken() {
        SharedPreferences prefs = getSharedPreferences("linesdk_standin", MODE_PRIVATE);
        String userId = prefs.getString("user_id", null);
        if (userId == null) {
            userId = "U" + UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("user_id", userId).apply();
        }
        // The token is unsigned ("alg":"none") and carries no nonce, issue time or expiry, unlike
        // the ID tokens LINE Login returns, which LINE signs. Code that checks the signature or
        // nonce will therefore reject it.
        String header = "{\"alg\":\"none\",\"typ\":\"JWT\"}";
        String payload = "{\"iss\":\"https://access.line.me\",\"sub\":\"" + userId + "\",\"aud\":\""
                + getIntent().getStringExtra(EXTRA_CHANNEL_ID) + "\"}";
        return encode(header) + "." + encode(payload) + ".";
    }

    private static String encode(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
