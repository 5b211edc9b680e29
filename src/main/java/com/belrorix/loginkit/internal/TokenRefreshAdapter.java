/*
 * Relays a token refresh outcome from core networking to a login access-token callback. A success
 * passes the token through unchanged, and a failure ends in the callback's no-argument onFailure.
 */
package com.belrorix.loginkit.internal;

/**
 * Adapts a login callback to the core kit's networking callback.
 */
class TokenRefreshAdapter implements com.belrorix.corekit.networking.TokenRefreshCallback {

    final com.belrorix.loginkit.AccessTokenCallback callback;

    TokenRefreshAdapter(LoginManager loginManager, com.belrorix.loginkit.AccessTokenCallback loginCallback) {
        callback = loginCallback;
    }

    @Override
    public final void onFailure(com.belrorix.corekit.networking.TokenErrorType errorType) {
        // Error types without a case of their own keep UNKNOWN_ERROR; for example, BUSY maps to
        // the constant of the same name.
        A1.a_2.a_3 loginErrorType = A1.a_2.a_3.UNKNOWN_ERROR;
        switch (errorType) {
            case NETWORK_ERROR:
                loginErrorType = A1.a_2.a_3.NETWORK_ERROR;
                break;
            case REVOKED_SESSION:
                loginErrorType = A1.a_2.a_3.REVOKED_SESSION;
                break;
            case BUSY:
                loginErrorType = A1.a_2.a_3.BUSY;
                break;
            case NO_REFRESH_TOKEN:
                loginErrorType = A1.a_2.a_3.NO_REFRESH_TOKEN;
                break;
            default:
                break;
        }
        A1.a_2 loginError = new A1.a_2(loginErrorType);
        callback.onFailure();
    }

    @Override
    public final void onSuccess(String accessToken) {
        callback.onSuccess(accessToken);
    }

}
