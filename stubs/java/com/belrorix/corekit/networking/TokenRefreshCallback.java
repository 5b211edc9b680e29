// Stand-in for the Snap Kit core (com.snap.corekit, not served here, and renamed com.belrorix in
// this code): told how getting a token ended: failed with an error type, or the token.
package com.belrorix.corekit.networking;

public interface TokenRefreshCallback {

    void onFailure(TokenErrorType errorType);

    void onSuccess(String accessToken);
}
