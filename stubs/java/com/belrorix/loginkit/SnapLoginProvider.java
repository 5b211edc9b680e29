// Stand-in for the Snap Login Kit (com.snap.loginkit, not served here, and renamed com.belrorix in
// this code): gives the login kit (LoginKit), built once by the in-tree component
// (internal.a_2) over a core component (corekit.DefaultCoreComponent) in which no user is ever logged in.
package com.belrorix.loginkit;

import android.content.Context;

import com.belrorix.loginkit.internal.a_2;

public final class SnapLoginProvider {

    private static LoginKit loginKit;

    private SnapLoginProvider() {
    }

    public static synchronized LoginKit get(Context context) {
        if (loginKit == null) {
            a_2.Builder builder = a_2.builder();
            builder.coreComponent(new com.belrorix.corekit.DefaultCoreComponent(context.getApplicationContext()));
            loginKit = builder.build().loginKit();
        }
        return loginKit;
    }
}
