// Stand-in for the Snap Kit core (com.snap.corekit, not served here, and renamed com.belrorix in
// this code): why getting a token failed.
package com.belrorix.corekit.networking;

public enum TokenErrorType {
    NETWORK_ERROR,
    REVOKED_SESSION,
    BUSY,
    NO_REFRESH_TOKEN
}
