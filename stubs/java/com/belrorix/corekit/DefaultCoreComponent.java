// Stand-in for the Snap Kit core (com.snap.corekit, not served here, and renamed com.belrorix in
// this code): the core component. It keeps one of each part; no user is ever logged in.
package com.belrorix.corekit;

import android.content.Context;

import com.belrorix.corekit.metrics.models.OpMetric;

/**
 * Hands out one instance of each part, each made when the component is built, so every getter
 * returns that same object; the context is kept as it was passed in.
 */
public final class DefaultCoreComponent implements CoreComponent {

    private final Context context;
    private final com.belrorix.corekit.controller.LoginStateController loginState = new com.belrorix.corekit.controller.LoginStateController();
    private final com.belrorix.corekit.controller.a_2 controller = new com.belrorix.corekit.controller.a_2();
    private final com.belrorix.corekit.metrics.MetricQueue<OpMetric> metrics = new com.belrorix.corekit.metrics.MetricQueue<>();
    private final com.belrorix.corekit.networking.AuthTokenManager session = new com.belrorix.corekit.networking.AuthTokenManager();
    private final com.belrorix.corekit.networking.d_2 client = new com.belrorix.corekit.networking.d_2();
    private final com.belrorix.corekit.networking.ServiceFactory services = new com.belrorix.corekit.networking.ServiceFactory();
    private final SnapKitAppLifecycleObserver lifecycleObserver = new SnapKitAppLifecycleObserver();

    public DefaultCoreComponent(Context context) {
        this.context = context;
    }

    @Override
    public Context context() {
        return context;
    }

    @Override
    public com.belrorix.corekit.controller.LoginStateController loginStateController() {
        return loginState;
    }

    @Override
    public com.belrorix.corekit.controller.a_2 c() {
        return controller;
    }

    @Override
    public com.belrorix.corekit.metrics.MetricQueue<OpMetric> metricQueue() {
        return metrics;
    }

    @Override
    public com.belrorix.corekit.networking.AuthTokenManager authTokenManager() {
        return session;
    }

    @Override
    public com.belrorix.corekit.networking.d_2 f() {
        return client;
    }

    @Override
    public SnapKitAppLifecycleObserver appLifecycleObserver() {
        return lifecycleObserver;
    }

    @Override
    public com.belrorix.corekit.networking.ServiceFactory serviceFactory() {
        return services;
    }
}
