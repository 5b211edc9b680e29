package com.belrorix.loginkit.internal;

import android.content.Context;

import androidx.annotation.NonNull;

import com.belrorix.corekit.models.SnapKitFeatureOptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.WeakHashMap;

/**
 * Login kit implementation used to log users in and fetch user data; notifies the
 * registered listeners of login events.
 */
public final class g_2 implements com.belrorix.loginkit.LoginKit, com.belrorix.corekit.controller.LoginStateController.LoginStartListener,
        com.belrorix.corekit.controller.LoginStateController.LoginFailureOrLogoutListener {

    private final com.belrorix.loginkit.internal.networking.c_2 a;
    private final com.belrorix.corekit.networking.AuthTokenManager b;
    private final com.belrorix.corekit.controller.LoginStateController c;
    /**
     * Listeners are WeakHashMap keys with null values, so one no longer referenced elsewhere can
     * drop out without removeLoginStateListener being called.
     */
    final WeakHashMap d;

    /**
     * A snapshot copy lets callbacks change d while the listeners are being notified.
     */
    static ArrayList k(g_2 loginManager) {
        return new ArrayList<com.belrorix.loginkit.LoginStateListener>(loginManager.d.keySet());
    }

    g_2(@NonNull Context context,
                 @NonNull com.belrorix.loginkit.internal.networking.c_2 canvasApiClient,
                 @NonNull com.belrorix.corekit.networking.AuthTokenManager networkingService,
                 @NonNull com.belrorix.corekit.controller.LoginStateController controller,
                 @NonNull com.belrorix.loginkit.internal.ui.LoginUi loginUi,
                 @NonNull WeakHashMap<com.belrorix.loginkit.LoginStateListener, Void> listeners,
                 @NonNull d_2 loginDependencies) {

        this.a = canvasApiClient;
        this.b = networkingService;
        this.c = controller;
        this.d = listeners;
    }

    /**
     * Hands itself to the controller through both of its interfaces, then gives the networking
     * service feature options with profile linking turned off.
     */
    @Override
    public final void start() {
        c.addLoginStartListener(this);
        c.addLoginFailureOrLogoutListener(this);
        new com.belrorix.loginkit.c_2();
        SnapKitFeatureOptions options = new SnapKitFeatureOptions();
        options.profileLinkEnabled = false;
        b.setFeatureOptions(options);
    }

    @Override
    public final void clearToken() {
        b.clearToken();
    }

    /**
     * onLoginStart, onLoginFailed and onLogout each notify a snapshot of the listeners;
     * onLoginFailed reports AUTHORIZATION_FAILURE to all of them.
     */
    @Override
    public final void onLoginStart() {
        ArrayList callbacks = new ArrayList(d.keySet());
        Iterator it = callbacks.iterator();
        while (it.hasNext()) {
            com.belrorix.loginkit.LoginStateListener callback = (com.belrorix.loginkit.LoginStateListener) it.next();
            callback.onLoginStart();
        }
    }

    @Override
    public final boolean isUserLoggedIn() {
        return b.isUserLoggedIn();
    }

    @Override
    public final void onLoginFailed() {
        A1.b_2 error = new A1.b_2(A1.b_2.a_2.AUTHORIZATION_FAILURE);
        ArrayList callbacks = new ArrayList(d.keySet());
        Iterator it = callbacks.iterator();
        while (it.hasNext()) {
            com.belrorix.loginkit.LoginStateListener callback = (com.belrorix.loginkit.LoginStateListener) it.next();
            callback.onLoginFailed(error);
        }
    }

    /**
     * The request's query runs through the Canvas API client; the result goes to this callback
     * only, not to the registered listeners.
     */
    @Override
    public final void fetchUserData(com.belrorix.loginkit.UserDataQuery request, final com.belrorix.loginkit.UserDataCallback callback) {
        a.b(request.getQuery(), callback);
    }

    @Override
    public final void onLogout() {
        ArrayList callbacks = new ArrayList(d.keySet());
        Iterator it = callbacks.iterator();
        while (it.hasNext()) {
            com.belrorix.loginkit.LoginStateListener callback = (com.belrorix.loginkit.LoginStateListener) it.next();
            callback.onLogout();
        }
    }

    @Override
    public final void removeLoginStateListener(final com.belrorix.loginkit.LoginStateListener listener) {
        d.remove(listener);
    }

    /**
     * Uses a stored token at once if there is one; otherwise asks the networking service, and e_2
     * and f_2 pass the outcome to all listeners.
     */
    @Override
    public final void fetchAccessToken() {
        f_2 sessionDispatcher = new f_2(this);
        com.belrorix.corekit.networking.AuthTokenManager networking = this.b;
        String token = networking.getAccessToken();
        if (token != null) {
            sessionDispatcher.onSuccess(token);
            return;
        }
        networking.refreshAccessToken(new e_2(this, sessionDispatcher));
    }

    /**
     * Adding the same listener twice keeps a single entry, since it is a map key.
     */
    @Override
    public final void addLoginStateListener(final com.belrorix.loginkit.LoginStateListener listener) {
        this.d.put(listener, null);
    }

}
