/*
 * Builds the login kit's object graph from a core component that the Builder must be given. Each
 * provider field wraps a SwitchingProvider in DoubleCheck, so an object is created on its first
 * get() and reused after that. A call to loginKit() builds the LoginManager, which pulls the API
 * client (and through it the API service), the login UI and the listener map from the other
 * providers. It also reads the token manager, the login state controller and further values from
 * the core component. Each core lookup goes through Preconditions.checkNotNull, so a null from the
 * core component fails the build with a NullPointerException.
 */
package com.belrorix.loginkit.internal;

import android.content.Context;

import com.belrorix.corekit.SnapKitAppLifecycleObserver;
import com.belrorix.corekit.DefaultCoreComponent;
import com.belrorix.corekit.metrics.models.OpMetric;

import java.util.WeakHashMap;

/**
 * Component that builds the login kit's objects from a core component. Each Provider field holds the
 * provider for one object, and the provider id given to SwitchingProvider picks its factory method.
 */
public final class a_2 implements com.belrorix.corekit.KitComponent {

    /**
     * Supplies the context, token manager, controller, metric queue and service factory read by
     * the factory methods.
     */
    private final com.belrorix.corekit.CoreComponent coreComponent;
    private javax.inject.Provider canvasApiServiceProvider;
    private javax.inject.Provider canvasApiClientProvider;
    private javax.inject.Provider loginUiProvider;
    private javax.inject.Provider listenersProvider;
    private javax.inject.Provider loginKitProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects all seven constructor arguments. The client, UI and listener map come through
     * providers, so they are the single instances that DoubleCheck caches.
     */
    static LoginManager makeLoginManager(
                a_2 component) {
        Context context = component.coreComponent.context();
        // The context is checked before any provider is called, so a null context fails before a
        // client or UI is built.
        dagger.internal.Preconditions.checkNotNull(context);
        // On first use this get() builds the client, which in turn calls provider 2 to create the
        // service.
        com.belrorix.loginkit.internal.networking.CanvasApiClient apiClient = (com.belrorix.loginkit.internal.networking.CanvasApiClient) component.canvasApiClientProvider.get();
        com.belrorix.corekit.KitComponent core = component.coreComponent;
        com.belrorix.corekit.networking.AuthTokenManager snapNetworkingService = core
        .authTokenManager();
        dagger.internal.Preconditions.checkNotNull(snapNetworkingService);
        com.belrorix.corekit.controller.LoginStateController loginStateController = core
        .loginStateController();
        dagger.internal.Preconditions.checkNotNull(loginStateController);
        com.belrorix.loginkit.internal.ui.LoginUi loginUi = (com.belrorix.loginkit.internal.ui.LoginUi) component.loginUiProvider.get();
        // Provider 4 returns the same map on every get, so the LoginManager and the component
        // share one listener map.
        WeakHashMap listeners = (WeakHashMap) component.listenersProvider.get();
        com.belrorix.corekit.networking.d_2 net = core
        .f();
        dagger.internal.Preconditions.checkNotNull(net);
        com.belrorix.corekit.controller.a_2 cont = core
        .c();
        dagger.internal.Preconditions.checkNotNull(cont);
        // The networking client and controller are bundled so LoginManager receives them as one argument.
        LoginDependencies deps = new LoginDependencies(net, cont);
        return new LoginManager(context, apiClient, snapNetworkingService, loginStateController, 
        loginUi, listeners, deps);
    }

    /**
     * Builds the Canvas API client around the service from its provider, recording metrics into the
     * core component's metric queue.
     */
    static com.belrorix.loginkit.internal.networking.CanvasApiClient makeCanvasApiClient(
                a_2 component) {
        com.belrorix.loginkit.internal.networking.CanvasApiService service = (com.belrorix.loginkit.internal.networking.CanvasApiService) component.canvasApiServiceProvider.get();
        com.belrorix.corekit.metrics.MetricQueue<OpMetric> metricQueue = component.coreComponent
        .metricQueue();
        dagger.internal.Preconditions.checkNotNull(metricQueue);
        // makeLoginUi wraps the same queue in its own LoginMetrics, so the client and the UI
        // record into one queue through separate wrappers.
        com.belrorix.loginkit.internal.LoginMetrics metric = new com.belrorix.loginkit.internal.LoginMetrics(metricQueue);
        return com.belrorix.loginkit.internal.networking.CanvasApiClientFactory.create(
        service, metric);
    }

    static com.belrorix.loginkit.internal.networking.CanvasApiService makeCanvasApiService(a_2 component) {
        com.belrorix.corekit.networking.ServiceFactory serviceFactory = component.coreComponent.serviceFactory();
        dagger.internal.Preconditions.checkNotNull(serviceFactory);
        com.belrorix.loginkit.internal.networking.CanvasApiService service = serviceFactory.create(com.belrorix.loginkit.internal.networking.CanvasApiService.class);
        // A null from the service factory fails here, before the client can be built around it.
        dagger.internal.Preconditions.checkNotNullFromProvides(service);
        return service;
    }

    static com.belrorix.loginkit.internal.ui.LoginUi makeLoginUi(
            a_2 component) {
        com.belrorix.corekit.networking.AuthTokenManager snapNetworkingService = component.coreComponent
        .authTokenManager();
        dagger.internal.Preconditions.checkNotNull(snapNetworkingService);
        com.belrorix.corekit.KitComponent core = component.coreComponent;
        com.belrorix.corekit.controller.LoginStateController loginStateController = core
        .loginStateController();
        dagger.internal.Preconditions.checkNotNull(loginStateController);
        com.belrorix.corekit.metrics.MetricQueue<OpMetric> metricQueue = core
        .metricQueue();
        dagger.internal.Preconditions.checkNotNull(metricQueue);
        com.belrorix.loginkit.internal.LoginMetrics metric = new com.belrorix.loginkit.internal.LoginMetrics(metricQueue);
        return com.belrorix.loginkit.internal.ui.LoginUiFactory.create(snapNetworkingService, 
        loginStateController, metric);
    }

    /**
     * Returns what loginKitProvider yields, which is id 0, so the object built by makeLoginManager.
     */
    public final com.belrorix.loginkit.LoginKit loginKit() {
        return (com.belrorix.loginkit.LoginKit) loginKitProvider.get();
    }

    /**
     * Provider ids must match the cases in SwitchingProvider.get: 2 service, 1 client, 3 UI, 4 listener
     * map, 0 login manager.
     */
    private a_2(com.belrorix.corekit.CoreComponent coreComponent) {
        this.coreComponent = coreComponent;
        // DoubleCheck makes each provider lazy and single-instance, so the order of these
        // assignments does not matter: nothing is built until a get() runs.
        this.canvasApiServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 2));
        this.canvasApiClientProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 1));
        this.loginUiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 3));
        this.listenersProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 4));
        this.loginKitProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider<>(this, 0));
    }

    @Override
    public final SnapKitAppLifecycleObserver appLifecycleObserver() {
        throw null;
    }

    /**
     * Builder whose build passes the stored core component, null until coreComponent is called, to
     * checkBuilderRequirement before constructing.
     */
    public static final class Builder {

        private com.belrorix.corekit.CoreComponent coreComponent;

        public final a_2 build() {
            dagger.internal.Preconditions.checkBuilderRequirement(coreComponent, com.belrorix.corekit.CoreComponent.class);
            // Each build creates a new component with its own providers, so two builds give two
            // separate sets of cached objects.
            return new a_2(coreComponent);
        }

        /**
         * A later call replaces an earlier value, and build uses whichever value was stored last.
         */
        public final void coreComponent(DefaultCoreComponent coreComponent) {
            this.coreComponent = coreComponent;
        }

        private Builder() {

        }

    }

    private static final class SwitchingProvider<T> implements javax.inject.Provider<T> {

        private final a_2 component;
        private final int providerId;

        SwitchingProvider(a_2 component, int providerId) {
            this.component = component;
            this.providerId = providerId;
        }

        @Override
        public final T get() {
            Object object;
            // The provider id selects which dependency gets created.
            switch (providerId) {
                case 0: {
                    object = a_2.makeLoginManager(component);
                    // The unchecked cast relies on each provider field being read as the type its
                    // id produces.
                    return (T) object;
                }
                case 1: {
                    object = a_2.makeCanvasApiClient(component);
                    return (T) object;
                }
                case 2: {
                    object = a_2.makeCanvasApiService(component);
                    return (T) object;
                }
                case 3: {
                    object = a_2.makeLoginUi(component);
                    return (T) object;
                }
                // Id 4 falls through to the end of the method, which creates the empty WeakHashMap
                // handed to LoginManager as its listener map.
                case 4: break;
                default: {
                    // Any id outside 0 to 4 throws with that id as the message; for example, id 5
                    // ends here.
                    throw new AssertionError(providerId);
                }
            }
            object = new WeakHashMap();
            return (T) object;
        }
    }

}
