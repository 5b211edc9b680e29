package com.belrorix.loginkit.internal.networking;

import B1.e_2;

import retrofit2.http.Body;
import retrofit2.http.POST;

import retrofit2.Call;

/**
 * Retrofit service for the Canvas API GraphQL endpoint.
 */
public interface CanvasApiService {

    /**
     * Returns an unstarted call; CanvasApiClient enqueues it, so the result arrives
     * through FetchUserDataCallback.
     */
    @POST("/canvasapi/graphql")
    Call<e_2> query(@Body com.belrorix.loginkit.internal.GraphQlRequest
                                                 graphQlRequest);

}
