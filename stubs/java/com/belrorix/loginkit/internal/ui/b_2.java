// Stand-in for the Snap Login Kit (com.snap.loginkit, not served here, and renamed com.belrorix in
// this code): makes the login screens (a_2).
package com.belrorix.loginkit.internal.ui;

public final class b_2 {

    private b_2() {
    }

    public static a_2 a(com.belrorix.corekit.networking.AuthTokenManager session, com.belrorix.corekit.controller.LoginStateController loginState,
                        com.belrorix.loginkit.internal.b_2 metrics) {
        return new a_2();
    }
}
