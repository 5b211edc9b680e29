// Stand-in for the Snap Login Kit (com.snap.loginkit, not served here, and renamed com.belrorix in
// this code): a login state listener: logged in with a token, logged out, login started,
// login failed.
package com.belrorix.loginkit;

public interface LoginStateListener {

    void onLoginSucceeded(String accessToken);

    void onLogout();

    void onLoginStart();

    void onLoginFailed(A1.b_2 error);
}
