// Stand-in for the Snap Login Kit (com.snap.loginkit, not served here, and renamed com.belrorix in
// this code): the login kit: start() starts it, clearToken() clears the token, isUserLoggedIn()
// whether a user is logged in, fetchUserData(query, callback) fetches the user's data,
// removeLoginStateListener/addLoginStateListener remove/add a login state listener,
// fetchAccessToken() gets a token for the listeners.
package com.belrorix.loginkit;

public interface LoginKit {

    void start();

    void clearToken();

    boolean isUserLoggedIn();

    void fetchUserData(UserDataQuery query, UserDataCallback callback);

    void removeLoginStateListener(LoginStateListener listener);

    void fetchAccessToken();

    void addLoginStateListener(LoginStateListener listener);
}
