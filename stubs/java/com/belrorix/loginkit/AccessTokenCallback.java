// Stand-in for the Snap Login Kit (com.snap.loginkit, not served here, and renamed com.belrorix in
// this code): told how getting a token ended: the token, or a failure.
package com.belrorix.loginkit;

public interface AccessTokenCallback {

    void onSuccess(String accessToken);

    void onFailure();
}
