/*
 * Implements the public login kit by handing work to core services. Token checks, clearing and
 * refresh go to the AuthTokenManager, and user-data queries go to the CanvasApiClient. Login
 * start, failure and logout events from the LoginStateController are fanned out to the registered
 * LoginStateListener objects. Those events arrive only after start() has registered this object
 * with the controller. Listeners live in a WeakHashMap supplied by the building component, and
 * each notification walks a copy of its keys.
 */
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
public final class LoginManager implements com.belrorix.loginkit.LoginKit, com.belrorix.corekit.controller.LoginStateController.LoginStartListener,
        com.belrorix.corekit.controller.LoginStateController.LoginFailureOrLogoutListener {

    private final com.belrorix.loginkit.internal.networking.CanvasApiClient canvasApiClient;
    private final com.belrorix.corekit.networking.AuthTokenManager authTokenManager;
    /**
     * Calls onLoginStart, onLoginFailed and onLogout on this object once start() has added it as a
     * listener.
     */
    private final com.belrorix.corekit.controller.LoginStateController loginStateController;
    /**
     * Listeners are WeakHashMap keys with null values, so one no longer referenced elsewhere can
     * drop out without removeLoginStateListener being called.
     */
    final WeakHashMap listeners;

    /**
     * A snapshot copy lets callbacks change listeners while the listeners are being notified.
     */
    static ArrayList<com.belrorix.loginkit.LoginStateListener> listenersSnapshot(LoginManager loginManager) {
        // A WeakHashMap's keySet leaves out listeners that have already been collected, so the
        // copy holds only live ones.
        return new ArrayList<com.belrorix.loginkit.LoginStateListener>(loginManager.listeners.keySet());
    }

    LoginManager(@NonNull Context context,
                 @NonNull com.belrorix.loginkit.internal.networking.CanvasApiClient canvasApiClient,
                 @NonNull com.belrorix.corekit.networking.AuthTokenManager networkingService,
                 @NonNull com.belrorix.corekit.controller.LoginStateController controller,
                 @NonNull com.belrorix.loginkit.internal.ui.LoginUi loginUi,
                 @NonNull WeakHashMap<com.belrorix.loginkit.LoginStateListener, Void> listeners,
                 @NonNull LoginDependencies loginDependencies) {

        this.canvasApiClient = canvasApiClient;
        this.authTokenManager = networkingService;
        this.loginStateController = controller;
        // The map is stored as given, so this object and the component's provider share one
        // instance.
        this.listeners = listeners;
    }

    @Override
    public final void start() {
        loginStateController.addLoginStartListener(this);
        loginStateController.addLoginFailureOrLogoutListener(this);
        new com.belrorix.loginkit.c_2();
        // A fresh options object is sent on every start, so repeated starts pass the token manager
        // the same setting each time.
        SnapKitFeatureOptions options = new SnapKitFeatureOptions();
        options.profileLinkEnabled = false;
        authTokenManager.setFeatureOptions(options);
    }

    @Override
    public final void clearToken() {
        authTokenManager.clearToken();
    }

    /**
     * onLoginStart, onLoginFailed and onLogout each notify a snapshot of the listeners;
     * onLoginFailed reports AUTHORIZATION_FAILURE to all of them.
     */
    @Override
    public final void onLoginStart() {
        // With no listeners the copy is empty and the loop does nothing.
        ArrayList callbacks = new ArrayList(listeners.keySet());
        Iterator it = callbacks.iterator();
        while (it.hasNext()) {
            com.belrorix.loginkit.LoginStateListener callback = (com.belrorix.loginkit.LoginStateListener) it.next();
            callback.onLoginStart();
        }
    }

    @Override
    public final boolean isUserLoggedIn() {
        return authTokenManager.isUserLoggedIn();
    }

    @Override
    public final void onLoginFailed() {
        // One error instance is built before the loop, and that same object is passed to every
        // listener.
        A1.b_2 error = new A1.b_2(A1.b_2.a_2.AUTHORIZATION_FAILURE);
        ArrayList callbacks = new ArrayList(listeners.keySet());
        Iterator it = callbacks.iterator();
        while (it.hasNext()) {
            com.belrorix.loginkit.LoginStateListener callback = (com.belrorix.loginkit.LoginStateListener) it.next();
            callback.onLoginFailed(error);
        }
    }

    @Override
    public final void fetchUserData(com.belrorix.loginkit.UserDataQuery request, final com.belrorix.loginkit.UserDataCallback callback) {
        // Only the query string is taken from the request, and the callback is passed on unchanged
        // so results reach it from the client.
        canvasApiClient.fetchUserData(request.getQuery(), callback);
    }

    @Override
    public final void onLogout() {
        ArrayList callbacks = new ArrayList(listeners.keySet());
        Iterator it = callbacks.iterator();
        while (it.hasNext()) {
            com.belrorix.loginkit.LoginStateListener callback = (com.belrorix.loginkit.LoginStateListener) it.next();
            callback.onLogout();
        }
    }

    @Override
    public final void removeLoginStateListener(final com.belrorix.loginkit.LoginStateListener listener) {
        // Removing a listener that was never added leaves the map unchanged.
        listeners.remove(listener);
    }

    /**
     * Uses a stored token at once if there is one; otherwise asks the networking service, and
     * TokenRefreshAdapter and LoginResultDispatcher pass the outcome to all listeners.
     */
    @Override
    public final void fetchAccessToken() {
        LoginResultDispatcher sessionDispatcher = new LoginResultDispatcher(this);
        String token = authTokenManager.getAccessToken();
        // A non-null stored token is reported at once with no network call; only a null token
        // leads to a refresh.
        if (token != null) {
            sessionDispatcher.onSuccess(token);
            return;
        }
        // The refresh outcome comes back through the adapter, which forwards it to the same
        // dispatcher used for a stored token.
        authTokenManager.refreshAccessToken(new TokenRefreshAdapter(this, sessionDispatcher));
    }

    @Override
    public final void addLoginStateListener(final com.belrorix.loginkit.LoginStateListener listener) {
        // Map keys are unique, so adding the same listener twice keeps one entry and it is
        // notified once per event.
        this.listeners.put(listener, null);
    }

}
