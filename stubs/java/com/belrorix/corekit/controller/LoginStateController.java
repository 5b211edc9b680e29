// Stand-in for the Snap Kit core (com.snap.corekit, not served here, and renamed com.belrorix in
// this code): the login state controller. No login ever starts here, so no listener
// handed to it is ever called.
package com.belrorix.corekit.controller;

public final class LoginStateController {

    /** Told that a login started. */
    public interface LoginStartListener {
        void onLoginStart();
    }

    /** Told that a login failed or that the user logged out. */
    public interface LoginFailureOrLogoutListener {
        void onLoginFailed();

        void onLogout();
    }

    public void addLoginStartListener(LoginStartListener listener) {
    }

    public void addLoginFailureOrLogoutListener(LoginFailureOrLogoutListener listener) {
    }
}
