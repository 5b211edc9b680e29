// Stand-in for the Snap Login Kit (com.snap.loginkit, not served here, and renamed com.belrorix in
// this code): makes the login screens (LoginUi).
package com.belrorix.loginkit.internal.ui;

public final class LoginUiFactory {

    private LoginUiFactory() {
    }

    public static LoginUi create(com.belrorix.corekit.networking.AuthTokenManager session, com.belrorix.corekit.controller.LoginStateController loginState,
                        com.belrorix.loginkit.internal.LoginMetrics metrics) {
        return new LoginUi();
    }
}
