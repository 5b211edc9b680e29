package com.belrorix.loginkit.internal.networking;

/**
 * Provider whose get builds a new CanvasApiClient on every call from the current values of both providers.
 */
public final class CanvasApiClientFactory implements javax.inject.Provider {

    private final javax.inject.Provider serviceProvider;
    private final javax.inject.Provider metricsProvider;

    public CanvasApiClientFactory(javax.inject.Provider<CanvasApiService> service, javax.inject.Provider<com.belrorix.loginkit.internal.LoginMetrics> metrics) {
        this.serviceProvider = service;
        this.metricsProvider = metrics;
    }

    /**
     * Static path used by a_2.makeCanvasApiClient, which passes ready objects instead of providers.
     */
    public static CanvasApiClient create(CanvasApiService canvasApiService, com.belrorix.loginkit.internal.LoginMetrics loginMetrics) {
        return new CanvasApiClient(canvasApiService, loginMetrics);
    }

    @Override
    public final Object get() {
        return new CanvasApiClient((CanvasApiService) this.serviceProvider.get(), (com.belrorix.loginkit.internal.LoginMetrics) this.metricsProvider.get());
    }

}
