/*
 * Turns one access-token result into calls on each listener that LoginManager.listenersSnapshot
 * returns for the given manager: the token on success, an error on failure.
 */
package com.belrorix.loginkit.internal;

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
        for (com.belrorix.loginkit.LoginStateListener listener : LoginManager.listenersSnapshot(loginManager)) {
            listener.onLoginSucceeded(accessToken);
        }
    }

    @Override
    public final void onFailure() {
        // Built once before the loop and shared by all listeners. It is always of the
        // UNKNOWN_ERROR kind, since onFailure receives no detail to pass on.
        A1.b_2 error = new A1.b_2(A1.b_2.a_2.UNKNOWN_ERROR);
        for (com.belrorix.loginkit.LoginStateListener listener : LoginManager.listenersSnapshot(loginManager)) {
            listener.onLoginFailed(error);
        }
    }

}
