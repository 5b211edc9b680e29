// Stand-in for the Snap Login Kit (com.snap.loginkit, not served here, and renamed com.belrorix in
// this code): told how getting a token ended: the token (a), or a failure.
package com.belrorix.loginkit;

public interface a_2 {

    void a(String accessToken);

    void onFailure();
}
