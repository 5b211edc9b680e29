package com.belrorix.loginkit.internal;

import android.content.Context;

import com.belrorix.corekit.SnapKitAppLifecycleObserver;
import com.belrorix.corekit.DefaultCoreComponent;
import com.belrorix.corekit.metrics.models.OpMetric;

import java.util.WeakHashMap;

/**
 * Component that builds the login kit's objects from a core component. Each Provider field holds the
 * provider for one object, and the provider id given to c_2 picks its factory method.
 */
public final class a_2 implements com.belrorix.corekit.KitComponent {

    private final com.belrorix.corekit.CoreComponent a;
    private javax.inject.Provider b;
    private javax.inject.Provider c;
    private javax.inject.Provider d;
    private javax.inject.Provider e;
    private javax.inject.Provider f;

    public static b_2 i() {
        return new b_2();
    }

    /**
     * Builds the login manager from the context, the client, UI and listener map of this
     * component's providers, and services taken from the core component.
     */
    static g_2 j(
                a_2 component) {
        Context context = component.a.context();
        dagger.internal.Preconditions.checkNotNull(context);
        com.belrorix.loginkit.internal.networking.c_2 apiClient = (com.belrorix.loginkit.internal.networking.c_2) component.c.get();
        com.belrorix.corekit.KitComponent core = component.a;
        com.belrorix.corekit.networking.AuthTokenManager snapNetworkingService = core
        .authTokenManager();
        dagger.internal.Preconditions.checkNotNull(snapNetworkingService);
        com.belrorix.corekit.controller.LoginStateController snapConfiguration = core
        .loginStateController();
        dagger.internal.Preconditions.checkNotNull(snapConfiguration);
        com.belrorix.loginkit.internal.ui.LoginUi loginUi = (com.belrorix.loginkit.internal.ui.LoginUi) component.d.get();
        WeakHashMap listeners = (WeakHashMap) component.e.get();
        com.belrorix.corekit.networking.d_2 net = core
        .f();
        dagger.internal.Preconditions.checkNotNull(net);
        com.belrorix.corekit.controller.a_2 cont = core
        .c();
        dagger.internal.Preconditions.checkNotNull(cont);
        // The networking client and controller are bundled so g_2 receives them as one argument.
        d_2 deps = new d_2(net, cont);
        return new g_2(context, apiClient, snapNetworkingService, snapConfiguration, 
        loginUi, listeners, deps);
    }

    /**
     * Builds the Canvas API client around the service from provider b, recording metrics into the
     * core component's metric queue.
     */
    static com.belrorix.loginkit.internal.networking.c_2 k(
                a_2 component) {
        com.belrorix.loginkit.internal.networking.a_2 service = (com.belrorix.loginkit.internal.networking.a_2) component.b.get();
        com.belrorix.corekit.metrics.MetricQueue<OpMetric> metricQueue = component.a
        .metricQueue();
        dagger.internal.Preconditions.checkNotNull(metricQueue);
        com.belrorix.loginkit.internal.b_2 metric = new com.belrorix.loginkit.internal.b_2(metricQueue);
        com.belrorix.loginkit.internal.networking.c_2 client = com.belrorix.loginkit.internal.networking.d_2.a(
        service, metric);
        return client;
    }

    /**
     * The service comes from the core component's Retrofit object rather than from a provider of
     * this component.
     */
    static com.belrorix.loginkit.internal.networking.a_2 l(a_2 component) {
        com.belrorix.corekit.networking.ServiceFactory retrofit = component.a.serviceFactory();
        dagger.internal.Preconditions.checkNotNull(retrofit);
        com.belrorix.loginkit.internal.networking.a_2 service = (com.belrorix.loginkit.internal.networking.a_2) retrofit.create(com.belrorix.loginkit.internal.networking.a_2.class);
        dagger.internal.Preconditions.checkNotNullFromProvides(service);
        return service;
    }

    /**
     * Builds the login UI with its own metrics wrapper, separate from the one inside the Canvas
     * API client.
     */
    static com.belrorix.loginkit.internal.ui.LoginUi m(
            a_2 component) {
        com.belrorix.corekit.networking.AuthTokenManager snapNetworkingService = component.a
        .authTokenManager();
        dagger.internal.Preconditions.checkNotNull(snapNetworkingService);
        com.belrorix.corekit.KitComponent core = component.a;
        com.belrorix.corekit.controller.LoginStateController configuration = core
        .loginStateController();
        dagger.internal.Preconditions.checkNotNull(configuration);
        com.belrorix.corekit.metrics.MetricQueue<OpMetric> metricQueue = core
        .metricQueue();
        dagger.internal.Preconditions.checkNotNull(metricQueue);
        com.belrorix.loginkit.internal.b_2 metric = new com.belrorix.loginkit.internal.b_2(metricQueue);
        return com.belrorix.loginkit.internal.ui.LoginUiFactory.create(snapNetworkingService, 
        configuration, metric);
    }

    /**
     * Returns what provider f yields, which is id 0, so the object built by j.
     */
    public final com.belrorix.loginkit.LoginKit n() {
        return (com.belrorix.loginkit.LoginKit) f.get();
    }

    /**
     * Provider ids must match the cases in c_2.get: b=2 service, c=1 client, d=3 UI, e=4 listener
     * map, f=0 login manager.
     */
    private a_2(com.belrorix.corekit.CoreComponent coreComponent) {
        this.a = coreComponent;
        this.b = dagger.internal.DoubleCheck.provider(new c_2<>(this, 2));
        this.c = dagger.internal.DoubleCheck.provider(new c_2<>(this, 1));
        this.d = dagger.internal.DoubleCheck.provider(new c_2<>(this, 3));
        this.e = dagger.internal.DoubleCheck.provider(new c_2<>(this, 4));
        this.f = dagger.internal.DoubleCheck.provider(new c_2<>(this, 0));
    }

    @Override
    public final SnapKitAppLifecycleObserver appLifecycleObserver() {
        throw null;
    }

    /**
     * Builder whose a passes the stored core component, null until b is called, to
     * checkBuilderRequirement before constructing.
     */
    public static final class b_2 {

        private com.belrorix.corekit.CoreComponent a;

        public final a_2 a() {
            dagger.internal.Preconditions.checkBuilderRequirement(a, com.belrorix.corekit.CoreComponent.class);
            return new a_2(a);
        }

        public final void b(DefaultCoreComponent coreComponent) {
            this.a = coreComponent;
        }

        private b_2() {

        }

    }

    private static final class c_2<T> implements javax.inject.Provider<T> {

        private final a_2 a;
        private final int b;

        c_2(a_2 component, int providerId) {
            this.a = component;
            this.b = providerId;
        }

        @Override
        public final T get() {
            Object object;
            a_2 component = this.a;
            int providerId = this.b;
            // The provider id selects which dependency gets created.
            switch (providerId) {
                case 0: {
                    object = a_2.j(component);
                    return (T) object;
                }
                case 1: {
                    object = a_2.k(component);
                    return (T) object;
                }
                case 2: {
                    object = a_2.l(component);
                    return (T) object;
                }
                case 3: {
                    object = a_2.m(component);
                    return (T) object;
                }
                // Id 4 falls through to the end of the method, which creates the empty WeakHashMap
                // handed to g_2 as its listener map.
                case 4: break;
                default: {
                    // Any id outside 0 to 4 lands here, so a new provider needs both a case in
                    // this switch and a field set in the constructor.
                    throw new AssertionError(providerId);
                }
            }
            object = new WeakHashMap();
            return (T) object;
        }
    }

}
