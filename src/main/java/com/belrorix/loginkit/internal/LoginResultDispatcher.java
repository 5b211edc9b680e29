package com.belrorix.loginkit.internal;

import java.util.ArrayList;

/**
 * Fans a token result out to every listener registered with LoginManager.
 */
class LoginResultDispatcher implements com.belrorix.loginkit.AccessTokenCallback {

    final LoginManager loginManager;

    LoginResultDispatcher(LoginManager loginManager) {
        this.loginManager = loginManager;
    }

    @Override
    public final void onSuccess(String accessToken) {
        LoginManager manager2 = this.loginManager;
        // Iterates a copy of the listener keys, so a listener may register or unregister during
        // its own callback.
        for (com.belrorix.loginkit.LoginStateListener listener : (ArrayList<com.belrorix.loginkit.LoginStateListener>) LoginManager.listenersSnapshot(manager2)) {
            listener.onLoginSucceeded(accessToken);
        }
    }

    @Override
    public final void onFailure() {
        // Every failure reaches the listeners as UNKNOWN_ERROR.
        A1.b_2 error = new A1.b_2(A1.b_2.a_2.UNKNOWN_ERROR);
        LoginManager manager2 = this.loginManager;
        for (com.belrorix.loginkit.LoginStateListener listener : (ArrayList<com.belrorix.loginkit.LoginStateListener>) LoginManager.listenersSnapshot(manager2)) {
            listener.onLoginFailed(error);
        }
    }

}
