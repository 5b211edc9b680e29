// Stand-in for the Snap Kit core (com.snap.corekit, not served here, and renamed com.belrorix in
// this code): the session. No user is ever logged in here: there is no token, and
// asking for one fails with NO_REFRESH_TOKEN.
package com.belrorix.corekit.networking;

import com.belrorix.corekit.models.SnapKitFeatureOptions;

public final class AuthTokenManager {

    /** Clears the token; there is none. */
    public void clearToken() {
    }

    /** Whether a user is logged in. */
    public boolean isUserLoggedIn() {
        return false;
    }

    /** Gets a token by refreshing the session. */
    public void refreshAccessToken(TokenRefreshCallback callback) {
        callback.onFailure(TokenErrorType.NO_REFRESH_TOKEN);
    }

    public void setFeatureOptions(SnapKitFeatureOptions options) {
    }

    /** The token held, or null. */
    public String getAccessToken() {
        return null;
    }
}
