package com.belrorix.loginkit.internal.networking;

/**
 * Provider whose get builds a new c_2 on every call from the current values of both providers.
 */
public final class d_2 implements javax.inject.Provider {

    private final javax.inject.Provider a;
    private final javax.inject.Provider b;

    public d_2(javax.inject.Provider<a_2> service, javax.inject.Provider<com.belrorix.loginkit.internal.b_2> metrics) {
        this.a = service;
        this.b = metrics;
    }

    /**
     * Static path used by a_2.k, which passes ready objects instead of providers.
     */
    public static c_2 a(a_2 canvasApiService, com.belrorix.loginkit.internal.b_2 loginMetrics) {
        return new c_2(canvasApiService, loginMetrics);
    }

    @Override
    public final Object get() {
        return new c_2((a_2) this.a.get(), (com.belrorix.loginkit.internal.b_2) this.b.get());
    }

}
