// Stand-in for the Snap Kit core (com.snap.corekit, not served here, and renamed com.belrorix in
// this code): told how getting a token ended: failed with an error type (a), or the
// token (b).
package com.belrorix.corekit.networking;

public interface e_2 {

    void a(f_2 errorType);

    void b(String accessToken);
}
