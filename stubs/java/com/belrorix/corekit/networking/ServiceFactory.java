// Stand-in for the Snap Kit core (com.snap.corekit, not served here, and renamed com.belrorix in
// this code): makes the kits' Retrofit services. No user is logged in, so no service
// call is ever made; the base address is this machine.
package com.belrorix.corekit.networking;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ServiceFactory {

    private final Retrofit retrofit = new Retrofit.Builder()
            .baseUrl("http://localhost/")
            .addConverterFactory(GsonConverterFactory.create())
            .build();

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
