// Stand-in for the LINE SDK's com.linecorp.linesdk.LineApiResponseCode (LINE Login SDK not served): how a login ended.
package com.linecorp.linesdk;

/**
 * This stub has only three codes, while the LINE SDK also has SERVER_ERROR, NETWORK_ERROR and
 * AUTHENTICATION_AGENT_ERROR.
 */
public enum LineApiResponseCode {
    SUCCESS,
    CANCEL,
    INTERNAL_ERROR
}
