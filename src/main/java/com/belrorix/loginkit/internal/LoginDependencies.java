package com.belrorix.loginkit.internal;

import androidx.annotation.NonNull;

/**
 * Holds the networking client and controller that a_2.makeLoginManager passes
 * into LoginManager as one argument; nothing here reads them.
 */
public final class LoginDependencies {

    private final com.belrorix.corekit.networking.d_2 networkingClient;
    private final com.belrorix.corekit.controller.a_2 controller;

    public LoginDependencies(@NonNull com.belrorix.corekit.networking.d_2 networkingClient,
                             @NonNull com.belrorix.corekit.controller.a_2 controller) {
        this.networkingClient = networkingClient;
        this.controller = controller;
    }
}
