// Stand-in for the TikTok Open SDK (com.tiktok.open.sdk:tiktok-open-sdk-auth, not served here): the answer to an authorization: getAuthCode() the authorization code, getErrorCode() the
// error code (0 when authorized).
package C1;

import android.os.Bundle;

public class b_2 {

    private final String authCode;
    private final String state;
    private final String grantedPermissions;
    private final int errorCode;
    private final String errorMsg;
    private final Bundle extras;
    private final String authError;
    private final String authErrorDescription;

    public b_2(String authCode, String state, String grantedPermissions, int errorCode, String errorMsg,
               Bundle extras, String authError, String authErrorDescription) {
        this.authCode = authCode;
        this.state = state;
        this.grantedPermissions = grantedPermissions;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.extras = extras;
        this.authError = authError;
        this.authErrorDescription = authErrorDescription;
    }

    public String getAuthCode() {
        return authCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
