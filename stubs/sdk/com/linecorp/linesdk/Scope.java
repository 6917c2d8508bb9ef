// Stand-in for the LINE SDK's com.linecorp.linesdk.Scope (the LINE Login SDK is not served on Maven Central and
// its service can't be had here): the permission scopes a login asks for, by their LINE codes.
package com.linecorp.linesdk;

public final class Scope {
    public static final Scope PROFILE = new Scope("profile");
    public static final Scope OPENID_CONNECT = new Scope("openid");

    private final String code;

    private Scope(String code) {
        this.code = code;
    }
}
