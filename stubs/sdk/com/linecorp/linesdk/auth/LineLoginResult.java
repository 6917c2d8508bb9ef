// Stand-in for the LINE SDK's com.linecorp.linesdk.auth.LineLoginResult (LINE Login SDK not served): the outcome
// of a login (success with an id token, cancel, or an internal error), parcelled into the result intent.
package com.linecorp.linesdk.auth;

import android.os.Parcel;
import android.os.Parcelable;
import com.linecorp.linesdk.LineApiResponseCode;
import com.linecorp.linesdk.LineIdToken;

/**
 * Only the response code and the id token can be read back. The LINE SDK's result also gives the
 * profile, the credential and the error data, and this stub keeps errorMessage without a getter.
 */
public final class LineLoginResult implements Parcelable {
    private final LineApiResponseCode responseCode;
    private final LineIdToken lineIdToken;
    private final String errorMessage;

    private LineLoginResult(LineApiResponseCode responseCode, LineIdToken lineIdToken, String errorMessage) {
        this.responseCode = responseCode;
        this.lineIdToken = lineIdToken;
        this.errorMessage = errorMessage;
    }

    public static LineLoginResult success(LineIdToken lineIdToken) {
        return new LineLoginResult(LineApiResponseCode.SUCCESS, lineIdToken, null);
    }

    public static LineLoginResult canceled() {
        return new LineLoginResult(LineApiResponseCode.CANCEL, null, null);
    }

    public static LineLoginResult internalError(String errorMessage) {
        return new LineLoginResult(LineApiResponseCode.INTERNAL_ERROR, null, errorMessage);
    }

    public LineApiResponseCode getResponseCode() {
        return responseCode;
    }

    public LineIdToken getLineIdToken() {
        return lineIdToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(responseCode.ordinal());
        dest.writeString(lineIdToken == null ? null : lineIdToken.getRawString());
        dest.writeString(errorMessage);
    }

    public static final Creator<LineLoginResult> CREATOR = new Creator<LineLoginResult>() {
        @Override
        public LineLoginResult createFromParcel(Parcel in) {
            LineApiResponseCode code = LineApiResponseCode.values()[in.readInt()];
            String rawToken = in.readString();
            return new LineLoginResult(code, rawToken == null ? null : new LineIdToken(rawToken), in.readString());
        }

        @Override
        public LineLoginResult[] newArray(int size) {
            return new LineLoginResult[size];
        }
    };
}
