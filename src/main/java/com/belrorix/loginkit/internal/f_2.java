package com.belrorix.loginkit.internal;

import java.util.ArrayList;

/**
 * Fans a token result out to every listener registered with g_2.
 */
class f_2 implements com.belrorix.loginkit.AccessTokenCallback {

    final g_2 a;

    f_2(g_2 loginManager) {
        a = loginManager;
    }

    @Override
    public final void onSuccess(String accessToken) {
        g_2 manager2 = this.a;
        // Iterates a copy of the listener keys, so a listener may register or unregister during
        // its own callback.
        for (com.belrorix.loginkit.LoginStateListener listener : (ArrayList<com.belrorix.loginkit.LoginStateListener>) g_2.k(manager2)) {
            listener.onLoginSucceeded(accessToken);
        }
    }

    @Override
    public final void onFailure() {
        // Every failure reaches the listeners as UNKNOWN_ERROR.
        A1.b_2 error = new A1.b_2(A1.b_2.a_2.UNKNOWN_ERROR);
        g_2 manager2 = this.a;
        for (com.belrorix.loginkit.LoginStateListener listener : (ArrayList<com.belrorix.loginkit.LoginStateListener>) g_2.k(manager2)) {
            listener.onLoginFailed(error);
        }
    }

}
