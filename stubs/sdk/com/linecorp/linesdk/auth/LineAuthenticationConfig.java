// Stand-in for the LINE SDK's com.linecorp.linesdk.auth.LineAuthenticationConfig (LINE Login SDK not served):
// the LINE channel a login is made for.
package com.linecorp.linesdk.auth;

public final class LineAuthenticationConfig {
    private final String channelId;

    private LineAuthenticationConfig(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }

    public static final class Builder {
        private final String channelId;

        public Builder(String channelId) {
            this.channelId = channelId;
        }

        public LineAuthenticationConfig build() {
            return new LineAuthenticationConfig(channelId);
        }
    }
}
