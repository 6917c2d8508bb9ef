// Stand-in for the LINE SDK's com.linecorp.linesdk.LineIdToken (LINE Login SDK not served): the OpenID id token
// a login returns, kept as its raw string.
package com.linecorp.linesdk;

/**
 * Only the raw string is kept, while the LINE SDK's token also gives its parsed claims, such as
 * getSubject().
 */
public final class LineIdToken {
    private final String rawString;

    public LineIdToken(String rawString) {
        this.rawString = rawString;
    }

    public String getRawString() {
        return rawString;
    }
}
