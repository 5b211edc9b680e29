package com.belrorix.loginkit.internal;

import androidx.annotation.NonNull;

/**
 * Holds the networking client and controller that a_2.j passes into g_2 as one argument; nothing
 * here reads them.
 */
public final class d_2 {

    private final com.belrorix.corekit.networking.d_2 a;
    private final com.belrorix.corekit.controller.a_2 b;

    public d_2(@NonNull com.belrorix.corekit.networking.d_2 networkingClient,
                             @NonNull com.belrorix.corekit.controller.a_2 controller) {
        this.a = networkingClient;
        this.b = controller;
    }
}
