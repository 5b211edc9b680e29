// Stand-in for the Snap Kit core (com.snap.corekit, not served here, and renamed com.belrorix in
// this code): the core component. It keeps one of each part; no user is ever logged in.
package com.belrorix.corekit;

import android.content.Context;

import com.belrorix.corekit.metrics.models.OpMetric;

public final class h_2 implements b_2 {

    private final Context context;
    private final com.belrorix.corekit.controller.b_2 loginState = new com.belrorix.corekit.controller.b_2();
    private final com.belrorix.corekit.controller.a_2 controller = new com.belrorix.corekit.controller.a_2();
    private final com.belrorix.corekit.metrics.b_2<OpMetric> metrics = new com.belrorix.corekit.metrics.b_2<>();
    private final com.belrorix.corekit.networking.a_2 session = new com.belrorix.corekit.networking.a_2();
    private final com.belrorix.corekit.networking.d_2 client = new com.belrorix.corekit.networking.d_2();
    private final com.belrorix.corekit.networking.b_2 services = new com.belrorix.corekit.networking.b_2();
    private final SnapKitAppLifecycleObserver lifecycleObserver = new SnapKitAppLifecycleObserver();

    public h_2(Context context) {
        this.context = context;
    }

    @Override
    public Context a() {
        return context;
    }

    @Override
    public com.belrorix.corekit.controller.b_2 b() {
        return loginState;
    }

    @Override
    public com.belrorix.corekit.controller.a_2 c() {
        return controller;
    }

    @Override
    public com.belrorix.corekit.metrics.b_2<OpMetric> d() {
        return metrics;
    }

    @Override
    public com.belrorix.corekit.networking.a_2 e() {
        return session;
    }

    @Override
    public com.belrorix.corekit.networking.d_2 f() {
        return client;
    }

    @Override
    public SnapKitAppLifecycleObserver g() {
        return lifecycleObserver;
    }

    @Override
    public com.belrorix.corekit.networking.b_2 h() {
        return services;
    }
}
